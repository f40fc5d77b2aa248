/*
 * Typed handle for the money info layout, exposing a MagicIndicator strip, a gold text view and a
 * ViewPager as final fields. Instances come from the inflate overloads, which inflate
 * R.layout.activity_money_info with a given or default component. They can also come from bind,
 * which wraps an existing view.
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

public abstract class ActivityMoneyInfoBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tab;

  @NonNull
  public final android.widget.TextView tvGold;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Receives the three views already located by a subclass and keeps them for direct access.
   */
  protected ActivityMoneyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator tab,
      android.widget.TextView tvGold,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.tvGold = tvGold;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMoneyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ActivityMoneyInfoBinding>inflateInternal(inflater, R.layout.activity_money_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout parameters are applied and the
    // caller attaches the root.
    return ViewDataBinding.<ActivityMoneyInfoBinding>inflateInternal(inflater, R.layout.activity_money_info, null, false, component);
  }

  public static ActivityMoneyInfoBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding for this layout id to this class.
    return (ActivityMoneyInfoBinding)bind(component, view, R.layout.activity_money_info);
  }
}
