/*
 * Declares the binding for item_bookcity_card_recyc. It carries no data variables and exposes its
 * ByRecyclerView as the public final recyc field. The shorter inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with this layout id. bind casts
 * the result of the base lookup for an existing view.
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

public abstract class ItemBookcityCardRecycBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the mapped view slot and never reassigned.
   */
  @NonNull
  public final me.jingbin.library.ByRecyclerView recyc;

  protected ItemBookcityCardRecycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      me.jingbin.library.ByRecyclerView recyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyc = recyc;
  }

  @NonNull
  public static ItemBookcityCardRecycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityCardRecycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemBookcityCardRecycBinding>inflateInternal(inflater, R.layout.item_bookcity_card_recyc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookcityCardRecycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityCardRecycBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, attachToRoot is fixed to false and the view is returned detached.
    return ViewDataBinding.<ItemBookcityCardRecycBinding>inflateInternal(inflater, R.layout.item_bookcity_card_recyc, null, false, component);
  }

  public static ItemBookcityCardRecycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookcityCardRecycBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookcityCardRecycBinding)bind(component, view, R.layout.item_bookcity_card_recyc);
  }
}
