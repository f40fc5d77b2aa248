/*
 * Abstract binding for activity_base. It holds the title-bar views, the content container, three
 * stubbed placeholders for the empty, error and loading states, and one bindable NavBarRightButton
 * variable. Subclasses implement setNavBarRightButton so that a new value reaches the right-side
 * icon and text. Each inflate and bind overload without a component delegates with
 * DataBindingUtil.getDefaultComponent(), and all of them resolve to the activity_base layout id.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.view.NavBarRightButton;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewTp;

  /**
   * Each ViewStubProxy wraps a ViewStub whose layout is inflated only on request. Until then,
   * getBinding returns null.
   */
  @NonNull
  public final ViewStubProxy vsEmpty;

  @NonNull
  public final ViewStubProxy vsErrorRefresh;

  @NonNull
  public final ViewStubProxy vsLoading;

  @Bindable
  protected NavBarRightButton mNavBarRightButton;

  /**
   * The subclass supplies all eleven views after mapping, and each one is assigned exactly once.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageButton btnRight, RelativeLayout container, LinearLayout llRoot,
      RelativeLayout relTitle, TextView title, TextView tvRight, View viewTp,
      ViewStubProxy vsEmpty, ViewStubProxy vsErrorRefresh, ViewStubProxy vsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnRight = btnRight;
    this.container = container;
    this.llRoot = llRoot;
    this.relTitle = relTitle;
    this.title = title;
    this.tvRight = tvRight;
    this.viewTp = viewTp;
    this.vsEmpty = vsEmpty;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  /**
   * The concrete implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setNavBarRightButton(@Nullable NavBarRightButton navBarRightButton);

  @Nullable
  public NavBarRightButton getNavBarRightButton() {
    return mNavBarRightButton;
  }

  /**
   * The overload without a component delegates to the deprecated one using the default component.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  /**
   * Binds an existing view hierarchy that must have been inflated from activity_base.
   */
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
