/*
 * Holds typed references to eight views in the dialog_vip_unlock layout: the unlock button, the
 * auto-buy CheckBox, its LinearLayout, and five TextViews. It declares no bindable variables, so
 * callers set text, checks and listeners on these fields directly. The static inflate overloads
 * build the tree from that layout, and the bind overloads wrap an existing view that uses it. The
 * forms with no component pass DataBindingUtil's default component.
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

public abstract class DialogVipUnlockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnUnlock;

  @NonNull
  public final android.widget.CheckBox cbAutoBuy;

  @NonNull
  public final android.widget.LinearLayout llAutoLock;

  @NonNull
  public final android.widget.TextView tvCoin;

  @NonNull
  public final android.widget.TextView tvGoldHint;

  @NonNull
  public final android.widget.TextView tvGoldHint2;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUserIcon;

  /**
   * A subclass hands the views over by position in this exact order, so a reorder here must be
   * mirrored where they are cast.
   */
  protected DialogVipUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnUnlock,
      android.widget.CheckBox cbAutoBuy,
      android.widget.LinearLayout llAutoLock,
      android.widget.TextView tvCoin,
      android.widget.TextView tvGoldHint,
      android.widget.TextView tvGoldHint2,
      android.widget.TextView tvTitle,
      android.widget.TextView tvUserIcon) {
    // _localFieldCount goes to ViewDataCBinding; with no observable fields a subclass can pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlock = btnUnlock;
    this.cbAutoBuy = cbAutoBuy;
    this.llAutoLock = llAutoLock;
    this.tvCoin = tvCoin;
    this.tvGoldHint = tvGoldHint;
    this.tvGoldHint2 = tvGoldHint2;
    this.tvTitle = tvTitle;
    this.tvUserIcon = tvUserIcon;
  }

  @NonNull
  public static DialogVipUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogVipUnlockBinding>inflateInternal(inflater, R.layout.dialog_vip_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and false, so the root view is returned without a parent.
    return ViewDataBinding.<DialogVipUnlockBinding>inflateInternal(inflater, R.layout.dialog_vip_unlock, null, false, component);
  }

  public static DialogVipUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from dialog_vip_unlock.
    return (DialogVipUnlockBinding)bind(component, view, R.layout.dialog_vip_unlock);
  }
}
