/*
 * Gives typed access to the layout_task_banner layout, exposing its RoundedImageView as img; the
 * root view is not exposed here. New instances come from the inflate overloads, which either
 * attach to a parent or return detached views. bind wraps views already inflated from this layout,
 * and overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutTaskBannerBinding extends ViewDataBinding {
  /**
   * Image view the subclass takes from bindings slot 1, located by R.id.img.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView img;

  protected LayoutTaskBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static LayoutTaskBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the views
    // itself.
    return ViewDataBinding.<LayoutTaskBannerBinding>inflateInternal(inflater, R.layout.layout_task_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskBannerBinding>inflateInternal(inflater, R.layout.layout_task_banner, null, false, component);
  }

  public static LayoutTaskBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to this type.
    return (LayoutTaskBannerBinding)bind(component, view, R.layout.layout_task_banner);
  }
}
