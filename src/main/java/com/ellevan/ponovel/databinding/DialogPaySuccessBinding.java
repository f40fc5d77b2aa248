/*
 * Declares the typed binding for the payment-success dialog layout, holding three bindable
 * variables (a callback, a StoreBean and a dialog) whose setters a concrete subclass implements.
 * It exposes no named view fields, so callers reach the layout only through these variables or the
 * root view. Static inflate and bind factories go to the library for R.layout.dialog_pay_success,
 * using DataBindingUtil's default component unless one is passed.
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
import com.ellevan.ponovel.bean.StoreBean;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;

public abstract class DialogPaySuccessBinding extends ViewDataBinding {
  @Bindable
  protected ConfirmCallback mCallback;

  @Bindable
  protected StoreBean mBean;

  @Bindable
  protected Dialog mDialog;

  protected DialogPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed up, because this binding exposes no named views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable ConfirmCallback callback);

  @Nullable
  public ConfirmCallback getCallback() {
    return mCallback;
  }

  /**
   * Abstract so the subclass can set the bean bit and refresh the texts.
   */
  public abstract void setBean(@Nullable StoreBean bean);

  @Nullable
  public StoreBean getBean() {
    // Returns the bean last set, or null if none has been set.
    return mBean;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and a null root leaves the XML
    // layout parameters unapplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_pay_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the library's binding for it, typed as
    // this class.
    return ViewDataBinding.<DialogPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_pay_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the root-taking overload with no parent and no attach.
    return ViewDataBinding.<DialogPaySuccessBinding>inflateInternal(inflater, R.layout.dialog_pay_success, null, false, component);
  }

  @NonNull
  public static DialogPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static DialogPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from dialog_pay_success, and ViewDataBinding's
    // static bind does the lookup.
    return (DialogPaySuccessBinding)bind(component, view, R.layout.dialog_pay_success);
  }
}
