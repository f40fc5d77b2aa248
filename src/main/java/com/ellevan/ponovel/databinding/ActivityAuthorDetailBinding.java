/*
 * Abstract data-binding class for the activity_author_detail layout, exposing its refresh layout,
 * refresh header and recycler view as final fields. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, and the object returned is a
 * concrete subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to their deprecated counterparts.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ellevan.ponovel.R;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivityAuthorDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader freshHeader;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes in the views it found while mapping the layout. Each one is assigned once
   * here, so the fields never change after construction.
   */
  protected ActivityAuthorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader freshHeader, ByRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freshHeader = freshHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorDetailBinding>inflateInternal(inflater, R.layout.activity_author_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorDetailBinding>inflateInternal(inflater, R.layout.activity_author_detail, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_author_detail; it binds that existing hierarchy
   * instead of inflating a new one.
   */
  public static ActivityAuthorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorDetailBinding)bind(component, view, R.layout.activity_author_detail);
  }
}
