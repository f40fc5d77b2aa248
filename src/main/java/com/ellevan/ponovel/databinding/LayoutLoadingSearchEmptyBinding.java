/*
 * Gives typed access to the layout_loading_search_empty layout through one LinearLayout field,
 * llEmpty. The static inflate overloads create views from that layout id, and bind wraps a view
 * that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so every route ends in
 * ViewDataBinding.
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

public abstract class LayoutLoadingSearchEmptyBinding extends ViewDataBinding {
  /**
   * Root view of the layout, set once in the constructor from the view the subclass maps.
   */
  @NonNull
  public final android.widget.LinearLayout llEmpty;

  protected LayoutLoadingSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static LayoutLoadingSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Views are added to root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutLoadingSearchEmptyBinding>inflateInternal(inflater, R.layout.layout_loading_search_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned views are not attached to any hierarchy.
    return ViewDataBinding.<LayoutLoadingSearchEmptyBinding>inflateInternal(inflater, R.layout.layout_loading_search_empty, null, false, component);
  }

  public static LayoutLoadingSearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for view under this layout's id and narrows it to this type.
    return (LayoutLoadingSearchEmptyBinding)bind(component, view, R.layout.layout_loading_search_empty);
  }
}
