/*
 * Declares the typed binding for the update dialog layout, exposing its title TextView and three
 * bindable variables, a callback, an UpdateInfo and a dialog, whose setters a concrete subclass
 * implements. The getters return whatever was last stored. Static inflate and bind factories go to
 * the library for R.layout.dialog_update, and each overload without a component passes
 * DataBindingUtil's default one to its deprecated twin.
 */
package com.ellevan.ponovel.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.UpdateInfo;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the subclass's view slot, so it always refers to
   * the same TextView.
   */
  @NonNull
  public final TextView title;

  @Bindable
  protected ConfirmCallback mCallback;

  /**
   * Held for the subclass to bind into the layout, and null until set.
   */
  @Bindable
  protected UpdateInfo mUpdateInfo;

  @Bindable
  protected Dialog mDialog;

  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setCallback(@Nullable ConfirmCallback callback);

  @Nullable
  public ConfirmCallback getCallback() {
    return mCallback;
  }

  /**
   * Abstract so the subclass decides which views refresh and whether a rebind is requested.
   */
  public abstract void setUpdateInfo(@Nullable UpdateInfo updateInfo);

  @Nullable
  public UpdateInfo getUpdateInfo() {
    // Returns the info last set, or null if none has been set.
    return mUpdateInfo;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and a null root leaves the XML
    // layout parameters unapplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_update, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the library's binding for it, typed as
    // this class.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_update, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the root-taking overload with no parent and no attach.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from dialog_update, and ViewDataBinding's
    // static bind does the lookup.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
