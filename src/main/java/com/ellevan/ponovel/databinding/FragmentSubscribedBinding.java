/*
 * Declares the typed binding for the fragment_subscribed layout. It exposes a recycler view and a
 * refresh layout as public fields, and keeps a MainViewModel and a SubscribedViewModel as bindable
 * variables. Its static inflate and bind factories have two forms. The ones without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads.
 * Those overloads pass R.layout.fragment_subscribed to ViewDataBinding, which builds the concrete
 * binding. The variable setters are abstract, so the subclass marks them dirty and requests the
 * rebind.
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

public abstract class FragmentSubscribedBinding extends ViewDataBinding {
  @NonNull
  public final me.jingbin.library.ByRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected com.ellevan.ponovel.viewmodel.MainViewModel mMainViewModel;

  /**
   * Assigned through setViewModel. getViewModel returns the last value set, or null before any
   * assignment.
   */
  @Bindable
  protected com.ellevan.ponovel.viewmodel.SubscribedViewModel mViewModel;

  /**
   * _localFieldCount is how many observed slots the subclass uses. The two views are passed in
   * already found in the inflated tree.
   */
  protected FragmentSubscribedBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable com.ellevan.ponovel.viewmodel.SubscribedViewModel viewModel);

  @Nullable
  public com.ellevan.ponovel.viewmodel.SubscribedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscribedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the
    // inflated view is also added to it.
    return ViewDataBinding.<FragmentSubscribedBinding>inflateInternal(inflater, R.layout.fragment_subscribed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view has no container layout params and is left detached.
    return ViewDataBinding.<FragmentSubscribedBinding>inflateInternal(inflater, R.layout.fragment_subscribed, null, false, component);
  }

  public static FragmentSubscribedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscribedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against fragment_subscribed and casts the result to this
    // type.
    return (FragmentSubscribedBinding)bind(component, view, R.layout.fragment_subscribed);
  }
}
