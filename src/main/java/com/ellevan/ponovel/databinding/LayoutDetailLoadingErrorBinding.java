/*
 * Typed handle for the layout_detail_loading_error layout. It exposes the root LinearLayout as
 * llErrorLayout and provides static factories. Every inflate overload reaches ViewDataBinding's
 * inflateInternal with this layout id, and both bind overloads reach ViewDataBinding's bind with
 * the same id. Overloads without a component argument pass DataBindingUtil's default component.
 * The layout declares no variables, so nothing but the view field is held.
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

public abstract class LayoutDetailLoadingErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llErrorLayout;

  protected LayoutDetailLoadingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llErrorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llErrorLayout = llErrorLayout;
  }

  @NonNull
  public static LayoutDetailLoadingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailLoadingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailLoadingErrorBinding>inflateInternal(inflater, R.layout.layout_detail_loading_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailLoadingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and the caller must add it.
    return ViewDataBinding.<LayoutDetailLoadingErrorBinding>inflateInternal(inflater, R.layout.layout_detail_loading_error, null, false, component);
  }

  public static LayoutDetailLoadingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailLoadingErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_detail_loading_error and casts the resulting binding to
    // this type.
    return (LayoutDetailLoadingErrorBinding)bind(component, view, R.layout.layout_detail_loading_error);
  }
}
