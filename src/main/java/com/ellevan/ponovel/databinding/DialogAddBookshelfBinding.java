/*
 * Declares a dialog binding that holds two observable variables, a ConfirmCallback and the Dialog
 * it acts on, with factories for R.layout.dialog_add_bookshelf. Setters are left to the subclass,
 * which stores the value, flags it dirty and notifies observers, while the getters here just
 * return the stored fields. Factory overloads without a component argument forward
 * DataBindingUtil's default component.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public abstract class DialogAddBookshelfBinding extends ViewDataBinding {
  /**
   * Read by the subclass at click time; while it is null, clicks on either button do nothing.
   */
  @Bindable
  protected com.ellevan.ponovel.dialog.callback.ConfirmCallback mCallback;

  /**
   * Passed unchanged to the callback, so the callback may receive null.
   */
  @Bindable
  protected android.app.Dialog mDialog;

  protected DialogAddBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass updates mCallback here; assigning the field directly would skip the dirty flag
   * and the change notification.
   */
  public abstract void setCallback(@Nullable com.ellevan.ponovel.dialog.callback.ConfirmCallback callback);

  @Nullable
  public com.ellevan.ponovel.dialog.callback.ConfirmCallback getCallback() {
    return mCallback;
  }

  public abstract void setDialog(@Nullable android.app.Dialog dialog);

  @Nullable
  public android.app.Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogAddBookshelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddBookshelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddBookshelfBinding>inflateInternal(inflater, R.layout.dialog_add_bookshelf, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddBookshelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAddBookshelfBinding>inflateInternal(inflater, R.layout.dialog_add_bookshelf, null, false, component);
  }

  /**
   * Wraps a dialog view tree that already exists; callback and dialog stay null until they are
   * set.
   */
  public static DialogAddBookshelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddBookshelfBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddBookshelfBinding)bind(component, view, R.layout.dialog_add_bookshelf);
  }
}
