/*
 * Abstract binding for the item_smooth_text layout that exposes its bookmark image and content
 * text view as public final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_smooth_text. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() as the component. A concrete subclass supplies
 * both views through the protected constructor.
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

public abstract class ItemSmoothTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBookmark;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and
   * ItemSmoothTextBindingImpl passes 0.
   */
  protected ItemSmoothTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBookmark,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookmark = imgBookmark;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemSmoothTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmoothTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmoothTextBinding>inflateInternal(inflater, R.layout.item_smooth_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmoothTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmoothTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ItemSmoothTextBinding>inflateInternal(inflater, R.layout.item_smooth_text, null, false, component);
  }

  public static ItemSmoothTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmoothTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_smooth_text, since bind maps the view by
    // that layout id.
    return (ItemSmoothTextBinding)bind(component, view, R.layout.item_smooth_text);
  }
}
