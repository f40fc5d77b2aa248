/*
 * Gives typed access to the no-background fragment layout: a RelativeLayout container and three
 * ViewStubProxy fields for the empty, error-refresh and loading views, which are inflated only on
 * demand. The inflate overloads without a component use DataBindingUtil.getDefaultComponent().
 * Every creation path ends in inflateInternal or bind with R.layout.fragment_base_no_bg, and the
 * concrete subclass passes the resolved views to the protected constructor.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ellevan.ponovel.R;

/**
 * Typed binding for R.layout.fragment_base_no_bg: fragment_base without a background.
 */
public abstract class FragmentBaseNoBgBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * Until its stub is inflated, the proxy holds only the ViewStub. Afterwards it exposes the
   * inflated root and any binding created for it.
   */
  @NonNull
  public final ViewStubProxy vsEmpty;

  @NonNull
  public final ViewStubProxy vsErrorRefresh;

  @NonNull
  public final ViewStubProxy vsLoading;

  /**
   * The arguments must already be built. The subclass creates each proxy from a ViewStub found in
   * the inflated tree.
   */
  protected FragmentBaseNoBgBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, ViewStubProxy vsEmpty, ViewStubProxy vsErrorRefresh, ViewStubProxy vsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.vsEmpty = vsEmpty;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  @NonNull
  public static FragmentBaseNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseNoBgBinding>inflateInternal(inflater, R.layout.fragment_base_no_bg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseNoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is unattached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentBaseNoBgBinding>inflateInternal(inflater, R.layout.fragment_base_no_bg, null, false, component);
  }

  public static FragmentBaseNoBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseNoBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_base_no_bg layout.
    return (FragmentBaseNoBgBinding)bind(component, view, R.layout.fragment_base_no_bg);
  }
}
