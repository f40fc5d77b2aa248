/*
 * Declares a binding that exposes a close TextView and an ImageView named img, with factories for
 * R.layout.dialog_app_action. Inflate overloads end in inflateInternal and bind overloads end in
 * the library's bind, both keyed by that layout id. Overloads without a component argument forward
 * DataBindingUtil's default component.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public abstract class DialogAppActionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView close;

  @NonNull
  public final android.widget.ImageView img;

  /**
   * The subclass supplies both views after mapping, and the final fields keep them fixed from then
   * on.
   */
  protected DialogAppActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView close,
      android.widget.ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.img = img;
  }

  @NonNull
  public static DialogAppActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppActionBinding>inflateInternal(inflater, R.layout.dialog_app_action, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, because the overload it delegates to passes null and false.
   */
  @NonNull
  public static DialogAppActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAppActionBinding>inflateInternal(inflater, R.layout.dialog_app_action, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that already exists, rather than inflating a new one.
   */
  public static DialogAppActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppActionBinding)bind(component, view, R.layout.dialog_app_action);
  }
}
