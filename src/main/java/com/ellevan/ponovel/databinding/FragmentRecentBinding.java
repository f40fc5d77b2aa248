/*
 * Declares the typed binding for the fragment_recent layout. It exposes the recycler view and the
 * refresh layout as public fields, holds a MainViewModel and a RecentViewModel variable, and
 * offers static inflate and bind factories. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload. That overload hands
 * R.layout.fragment_recent to the ViewDataBinding base class, which builds the binding. The
 * setters are abstract, so the subclass decides how assigning a model schedules a rebind.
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

public abstract class FragmentRecentBinding extends ViewDataBinding {
  @NonNull
  public final me.jingbin.library.ByRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Assigned through setMainViewModel. The getter returns the last value set, or null before any
   * assignment.
   */
  @Bindable
  protected com.ellevan.ponovel.viewmodel.MainViewModel mMainViewModel;

  @Bindable
  protected com.ellevan.ponovel.viewmodel.RecentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass watches. Both views arrive
   * already found in the inflated tree.
   */
  protected FragmentRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      me.jingbin.library.ByRecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setMainViewModel(@Nullable com.ellevan.ponovel.viewmodel.MainViewModel mainViewModel);

  @Nullable
  public com.ellevan.ponovel.viewmodel.MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable com.ellevan.ponovel.viewmodel.RecentViewModel viewModel);

  @Nullable
  public com.ellevan.ponovel.viewmodel.RecentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the
    // inflated view is also added to it.
    return ViewDataBinding.<FragmentRecentBinding>inflateInternal(inflater, R.layout.fragment_recent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated without container layout params and left
    // detached.
    return ViewDataBinding.<FragmentRecentBinding>inflateInternal(inflater, R.layout.fragment_recent, null, false, component);
  }

  public static FragmentRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against fragment_recent and casts the result to this type.
    return (FragmentRecentBinding)bind(component, view, R.layout.fragment_recent);
  }
}
