/*
 * Gives typed access to the layout_loading_empty views: imgEmpty and tvEmpty, both fixed at
 * construction. Static factories either inflate the layout or attach to a view already inflated
 * from it, and each one ends in ViewDataBinding with this layout id. Overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

/**
 * Typed binding for R.layout.layout_loading_empty: the empty state, an icon and a text.
 */
public abstract class LayoutLoadingEmptyBinding extends ViewDataBinding {
  /**
   * Found by resource id in the concrete binding. No binding pass writes to it, so any change to
   * its image comes from the caller.
   */
  @NonNull
  public final ImageView imgEmpty;

  /**
   * Also found by resource id; its text is likewise never set by a binding pass.
   */
  @NonNull
  public final TextView tvEmpty;

  protected LayoutLoadingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<LayoutLoadingEmptyBinding>inflateInternal(inflater, R.layout.layout_loading_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is returned detached.
    return ViewDataBinding.<LayoutLoadingEmptyBinding>inflateInternal(inflater, R.layout.layout_loading_empty, null, false, component);
  }

  public static LayoutLoadingEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding obtained for an existing view of this layout.
    return (LayoutLoadingEmptyBinding)bind(component, view, R.layout.layout_loading_empty);
  }
}
