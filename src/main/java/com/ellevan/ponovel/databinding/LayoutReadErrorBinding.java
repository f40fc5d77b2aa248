/*
 * Gives typed access to the layout_read_error layout, exposing its root LinearLayout as errorLl
 * and a TextView named tips so callers can reach them without findViewById. The inflate overloads
 * build a new instance from the layout, and bind wraps existing views. The variants without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutReadErrorBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass passes bindings slot 0 here.
   */
  @NonNull
  public final android.widget.LinearLayout errorLl;

  /**
   * Child view located by R.id.tips during mapping; the subclass passes bindings slot 1.
   */
  @NonNull
  public final android.widget.TextView tips;

  protected LayoutReadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout errorLl,
      android.widget.TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLl = errorLl;
    this.tips = tips;
  }

  @NonNull
  public static LayoutReadErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReadErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false only borrows its layout parameters.
    return ViewDataBinding.<LayoutReadErrorBinding>inflateInternal(inflater, R.layout.layout_read_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReadErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutReadErrorBinding>inflateInternal(inflater, R.layout.layout_read_error, null, false, component);
  }

  public static LayoutReadErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReadErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for view under this layout's id and narrows it to this type.
    return (LayoutReadErrorBinding)bind(component, view, R.layout.layout_read_error);
  }
}
