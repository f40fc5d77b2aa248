/*
 * Holds typed references to nine views of the fragment_my layout, plus two bindable variables: a
 * MyFragment and a MyViewModel. It provides static factories that inflate or bind the layout. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the overloads that take one, which pass R.layout.fragment_my to ViewDataBinding. Setting the
 * variables is left to a subclass through the abstract setters, while the getters here only return
 * the protected fields. The view fields are final and set once in the protected constructor.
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

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView appTest;

  @NonNull
  public final android.widget.FrameLayout ffLogin;

  @NonNull
  public final android.widget.LinearLayout llGoldInfo;

  @NonNull
  public final android.widget.RelativeLayout relFeedback;

  @NonNull
  public final android.widget.RelativeLayout relHistory;

  @NonNull
  public final android.widget.RelativeLayout relKefu;

  @NonNull
  public final android.widget.RelativeLayout relPay;

  @NonNull
  public final android.widget.RelativeLayout relSet;

  @NonNull
  public final android.widget.RelativeLayout relWrite;

  /**
   * Returned by getFragment. This class never assigns it, so it stays null unless a subclass sets
   * it.
   */
  @Bindable
  protected com.ellevan.ponovel.fragment.MyFragment mFragment;

  /**
   * Returned by getViewmodel. Like mFragment, it is left for a subclass to assign.
   */
  @Bindable
  protected com.ellevan.ponovel.viewmodel.MyViewModel mViewmodel;

  /**
   * A subclass calls this with the nine views in the order listed. The local field count passes
   * through to ViewDataBinding unchanged.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView appTest,
      android.widget.FrameLayout ffLogin,
      android.widget.LinearLayout llGoldInfo,
      android.widget.RelativeLayout relFeedback,
      android.widget.RelativeLayout relHistory,
      android.widget.RelativeLayout relKefu,
      android.widget.RelativeLayout relPay,
      android.widget.RelativeLayout relSet,
      android.widget.RelativeLayout relWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTest = appTest;
    this.ffLogin = ffLogin;
    this.llGoldInfo = llGoldInfo;
    this.relFeedback = relFeedback;
    this.relHistory = relHistory;
    this.relKefu = relKefu;
    this.relPay = relPay;
    this.relSet = relSet;
    this.relWrite = relWrite;
  }

  /**
   * Abstract, so how a fragment is stored and what it triggers is up to the concrete binding.
   * getFragment reads only mFragment.
   */
  public abstract void setFragment(@Nullable com.ellevan.ponovel.fragment.MyFragment fragment);

  @Nullable
  public com.ellevan.ponovel.fragment.MyFragment getFragment() {
    // Returns whatever a subclass last stored, and null before that.
    return mFragment;
  }

  /**
   * Abstract, like setFragment. getViewmodel sees the value only if the implementation writes
   * mViewmodel.
   */
  public abstract void setViewmodel(@Nullable com.ellevan.ponovel.viewmodel.MyViewModel viewmodel);

  @Nullable
  public com.ellevan.ponovel.viewmodel.MyViewModel getViewmodel() {
    // Returns the stored view model, or null if none was stored.
    return mViewmodel;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When root is null, nothing is
    // attached and no parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both inflate paths end here or in the overload above with the fragment_my id.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_my layout, because
    // ViewDataBinding.bind resolves the binding by that layout id.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
