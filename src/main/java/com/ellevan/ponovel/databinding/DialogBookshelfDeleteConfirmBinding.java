/*
 * Holds the typed views and variables for the dialog_bookshelf_delete_confirm layout: one title
 * TextView plus a ConfirmCallback and a Dialog that a subclass must store, since both setters are
 * abstract. The static inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a view that already uses it. The overloads that take no component pass
 * DataBindingUtil's default component. The getters return the last value set, or null before any
 * set.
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

public abstract class DialogBookshelfDeleteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * Read by the subclass when a click arrives, so it must be assigned before the user can tap.
   */
  @Bindable
  protected com.ellevan.ponovel.dialog.callback.ConfirmCallback mCallback;

  @Bindable
  protected android.app.Dialog mDialog;

  /**
   * The title view is passed in already cast, and this class only stores it; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected DialogBookshelfDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * A subclass must store the value in mCallback so that getCallback and the click handling see
   * it.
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
  public static DialogBookshelfDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookshelfDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogBookshelfDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_bookshelf_delete_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookshelfDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookshelfDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root is not attached to any parent.
    return ViewDataBinding.<DialogBookshelfDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_bookshelf_delete_confirm, null, false, component);
  }

  public static DialogBookshelfDeleteConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookshelfDeleteConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_bookshelf_delete_confirm.
    return (DialogBookshelfDeleteConfirmBinding)bind(component, view, R.layout.dialog_bookshelf_delete_confirm);
  }
}
