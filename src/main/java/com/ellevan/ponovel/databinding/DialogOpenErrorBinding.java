/*
 * Declares the typed binding for the open-error dialog layout, exposing its title and content
 * TextViews and the bindable callback and dialog variables whose setters a concrete subclass
 * implements. Static inflate and bind factories build or attach the binding for
 * R.layout.dialog_open_error. Each factory without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component, and the twin calls the library.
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
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;

public abstract class DialogOpenErrorBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the view slots found by mapBindings, and final, so it refers to
   * the same view for the binding's whole life.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * In DialogOpenErrorBindingImpl this is read when the button is clicked, and a null value makes
   * the click do nothing.
   */
  @Bindable
  protected ConfirmCallback mCallback;

  @Bindable
  protected Dialog mDialog;

  protected DialogOpenErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView title) {
    // _localFieldCount tells the base class how many observable fields to track, and the subclass
    // in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  /**
   * Abstract so the subclass decides whether setting the callback marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setCallback(@Nullable ConfirmCallback callback);

  @Nullable
  public ConfirmCallback getCallback() {
    // Returns the value last set, or null if none has been set.
    return mCallback;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogOpenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and with a null root the XML
    // layout parameters of the top view are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_open_error, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogOpenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding the library creates for
    // it, typed as this class.
    return ViewDataBinding.<DialogOpenErrorBinding>inflateInternal(inflater, R.layout.dialog_open_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_open_error, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogOpenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the root-taking overload with no parent and no attach.
    return ViewDataBinding.<DialogOpenErrorBinding>inflateInternal(inflater, R.layout.dialog_open_error, null, false, component);
  }

  @NonNull
  public static DialogOpenErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static DialogOpenErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from dialog_open_error, and ViewDataBinding's
    // static bind does the lookup.
    return (DialogOpenErrorBinding)bind(component, view, R.layout.dialog_open_error);
  }
}
