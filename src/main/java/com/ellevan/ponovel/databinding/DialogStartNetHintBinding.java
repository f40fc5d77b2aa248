/*
 * Declares the typed binding for the start-network-hint dialog layout, holding the bindable
 * callback and dialog variables whose setters a concrete subclass implements. It exposes no named
 * view fields. Static inflate and bind factories go to the library for
 * R.layout.dialog_start_net_hint, and each overload without a component passes DataBindingUtil's
 * default one to its deprecated twin.
 */
package com.ellevan.ponovel.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;

public abstract class DialogStartNetHintBinding extends ViewDataBinding {
  @Bindable
  protected ConfirmCallback mCallback;

  @Bindable
  protected Dialog mDialog;

  protected DialogStartNetHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed up, and the subclass passes 0 tracked observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass decides whether setting it marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setCallback(@Nullable ConfirmCallback callback);

  @Nullable
  public ConfirmCallback getCallback() {
    // Returns the callback last set, or null if none has been set.
    return mCallback;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogStartNetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and a null root leaves the XML
    // layout parameters unapplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_start_net_hint, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogStartNetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the library's binding for it, typed as
    // this class.
    return ViewDataBinding.<DialogStartNetHintBinding>inflateInternal(inflater, R.layout.dialog_start_net_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStartNetHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_start_net_hint, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogStartNetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the root-taking overload with no parent and no attach.
    return ViewDataBinding.<DialogStartNetHintBinding>inflateInternal(inflater, R.layout.dialog_start_net_hint, null, false, component);
  }

  @NonNull
  public static DialogStartNetHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static DialogStartNetHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from dialog_start_net_hint, and
    // ViewDataBinding's static bind does the lookup.
    return (DialogStartNetHintBinding)bind(component, view, R.layout.dialog_start_net_hint);
  }
}
