/*
 * Declares the binding for item_bookcity_hor_recyc. It has no data variables; its one exposed view
 * is the ByRecyclerView in the public final recyc field. The shorter inflate overloads add
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with this layout id, and bind
 * casts the base lookup for an existing view.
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

public abstract class ItemBookcityHorRecycBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument and never reassigned.
   */
  @NonNull
  public final me.jingbin.library.ByRecyclerView recyc;

  protected ItemBookcityHorRecycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      me.jingbin.library.ByRecyclerView recyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyc = recyc;
  }

  @NonNull
  public static ItemBookcityHorRecycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityHorRecycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemBookcityHorRecycBinding>inflateInternal(inflater, R.layout.item_bookcity_hor_recyc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookcityHorRecycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityHorRecycBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the view comes back detached.
    return ViewDataBinding.<ItemBookcityHorRecycBinding>inflateInternal(inflater, R.layout.item_bookcity_hor_recyc, null, false, component);
  }

  /**
   * Uses the default component for a view already inflated from this layout.
   */
  public static ItemBookcityHorRecycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookcityHorRecycBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookcityHorRecycBinding)bind(component, view, R.layout.item_bookcity_hor_recyc);
  }
}
