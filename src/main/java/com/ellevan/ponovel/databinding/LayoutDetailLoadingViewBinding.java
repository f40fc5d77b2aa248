/*
 * Typed handle for layout_detail_loading_view that exposes its root LinearLayout as llLoading. The
 * static inflate and bind methods all route to ViewDataBinding with this layout id. Overloads
 * lacking a component argument take it from DataBindingUtil.getDefaultComponent(). No bindable
 * variable is declared, so callers reach only the view field.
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

public abstract class LayoutDetailLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llLoading;

  protected LayoutDetailLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoading = llLoading;
  }

  @NonNull
  public static LayoutDetailLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDetailLoadingViewBinding>inflateInternal(inflater, R.layout.layout_detail_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root's layout attributes and the view stays
    // detached.
    return ViewDataBinding.<LayoutDetailLoadingViewBinding>inflateInternal(inflater, R.layout.layout_detail_loading_view, null, false, component);
  }

  public static LayoutDetailLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout and casts the result.
    return (LayoutDetailLoadingViewBinding)bind(component, view, R.layout.layout_detail_loading_view);
  }
}
