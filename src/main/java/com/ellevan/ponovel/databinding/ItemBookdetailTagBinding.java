/*
 * Typed handle on the item_bookdetail_tag layout, whose only referenced view is the TextView tv.
 * It declares no bindable variables, so callers inflate or bind it and set tv's content
 * themselves. Every inflate and bind overload resolves to ViewDataBinding with this layout id, and
 * the shorter forms supply the default binding component.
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

public abstract class ItemBookdetailTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tv;

  protected ItemBookdetailTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    // tv is also the layout's root view, since the subclass takes it from slot 0 of the mapped
    // views.
    this.tv = tv;
  }

  @NonNull
  public static ItemBookdetailTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookdetailTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemBookdetailTagBinding>inflateInternal(inflater, R.layout.item_bookdetail_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookdetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookdetailTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view is neither attached to nor sized by a container.
    return ViewDataBinding.<ItemBookdetailTagBinding>inflateInternal(inflater, R.layout.item_bookdetail_tag, null, false, component);
  }

  public static ItemBookdetailTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookdetailTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for this layout id.
    return (ItemBookdetailTagBinding)bind(component, view, R.layout.item_bookdetail_tag);
  }
}
