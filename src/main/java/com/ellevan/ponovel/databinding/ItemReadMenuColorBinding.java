/*
 * Typed binding for item_read_menu_color. It exposes the CircleImageView img and a bindable
 * ThemeConfig held in mConfig. The static inflate and bind factories reach ViewDataBinding with
 * the default component when none is supplied. setConfig is abstract, so the subclass decides how
 * a new config marks views dirty, and getConfig returns whatever was stored last.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public abstract class ItemReadMenuColorBinding extends ViewDataBinding {
  /**
   * Swatch image, supplied by the subclass from its mapped views and never null after
   * construction.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView img;

  /**
   * Theme entry this item shows. It may be null, and the subclass then treats its checked state as
   * false.
   */
  @Bindable
  protected com.ellevan.ponovel.reader.ThemeConfig mConfig;

  protected ItemReadMenuColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  /**
   * Implementations must write mConfig before requesting a rebind, because the binding pass reads
   * the field directly.
   */
  public abstract void setConfig(@Nullable com.ellevan.ponovel.reader.ThemeConfig config);

  @Nullable
  public com.ellevan.ponovel.reader.ThemeConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ItemReadMenuColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so both forms behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadMenuColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to that root before
    // it is returned.
    return ViewDataBinding.<ItemReadMenuColorBinding>inflateInternal(inflater, R.layout.item_read_menu_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadMenuColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadMenuColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned unattached, so the caller places it in a container.
    return ViewDataBinding.<ItemReadMenuColorBinding>inflateInternal(inflater, R.layout.item_read_menu_color, null, false, component);
  }

  public static ItemReadMenuColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadMenuColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_read_menu_color; the layout id selects the matching
    // binding.
    return (ItemReadMenuColorBinding)bind(component, view, R.layout.item_read_menu_color);
  }
}
