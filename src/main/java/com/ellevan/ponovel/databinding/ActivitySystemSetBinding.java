/*
 * Typed handle for the activity_system_set layout, exposing a CheckBox, three RelativeLayout rows
 * and three TextViews as public final fields. Instances come either from the static inflate
 * overloads, which inflate the layout, or from bind on an existing root. All of these end in
 * ViewDataBinding, which returns the concrete subclass with the fields set. No variables are
 * declared, so callers only read the fields.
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

public abstract class ActivitySystemSetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAutoLock;

  @NonNull
  public final android.widget.RelativeLayout relClearCache;

  @NonNull
  public final android.widget.RelativeLayout relService;

  @NonNull
  public final android.widget.RelativeLayout relYszc;

  @NonNull
  public final android.widget.TextView tvCache;

  @NonNull
  public final android.widget.TextView tvExitLogin;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * The seven views are taken in field declaration order: cbAutoLock, relClearCache, relService,
   * relYszc, tvCache, tvExitLogin, tvVersion. A subclass must pass them in this order, whatever
   * array slots they came from.
   */
  protected ActivitySystemSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbAutoLock,
      android.widget.RelativeLayout relClearCache,
      android.widget.RelativeLayout relService,
      android.widget.RelativeLayout relYszc,
      android.widget.TextView tvCache,
      android.widget.TextView tvExitLogin,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoLock = cbAutoLock;
    this.relClearCache = relClearCache;
    this.relService = relService;
    this.relYszc = relYszc;
    this.tvCache = tvCache;
    this.tvExitLogin = tvExitLogin;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Every non-deprecated entry point ends in a deprecated overload, passing DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemSetBinding>inflateInternal(inflater, R.layout.activity_system_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached.
    return ViewDataBinding.<ActivitySystemSetBinding>inflateInternal(inflater, R.layout.activity_system_set, null, false, component);
  }

  public static ActivitySystemSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemSetBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses an already inflated view as the root instead of inflating the layout again.
    return (ActivitySystemSetBinding)bind(component, view, R.layout.activity_system_set);
  }
}
