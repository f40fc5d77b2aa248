/*
 * Holds the typed views and variables for the dialog_market_score layout: three TextViews named
 * tvComplain, tvEncourage and tvLater, plus a ConfirmCallback and a Dialog whose setters a
 * subclass must supply. The static inflate overloads build the view tree from that layout, and the
 * bind overloads wrap an existing view that uses it. Overloads with no component argument pass
 * DataBindingUtil's default component. The getters return the last value stored, or null.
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

public abstract class DialogMarketScoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvComplain;

  @NonNull
  public final android.widget.TextView tvEncourage;

  @NonNull
  public final android.widget.TextView tvLater;

  @Bindable
  protected com.ellevan.ponovel.dialog.callback.ConfirmCallback mCallback;

  @Bindable
  protected android.app.Dialog mDialog;

  /**
   * A subclass passes the three views by position, so the argument order here must match the order
   * it casts them in.
   */
  protected DialogMarketScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvComplain,
      android.widget.TextView tvEncourage,
      android.widget.TextView tvLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComplain = tvComplain;
    this.tvEncourage = tvEncourage;
    this.tvLater = tvLater;
  }

  /**
   * A subclass must store the value in mCallback so that getCallback returns it.
   */
  public abstract void setCallback(@Nullable com.ellevan.ponovel.dialog.callback.ConfirmCallback callback);

  @Nullable
  public com.ellevan.ponovel.dialog.callback.ConfirmCallback getCallback() {
    return mCallback;
  }

  /**
   * A subclass must store the value in mDialog so that getDialog returns it.
   */
  public abstract void setDialog(@Nullable android.app.Dialog dialog);

  @Nullable
  public android.app.Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogMarketScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogMarketScoreBinding>inflateInternal(inflater, R.layout.dialog_market_score, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and false, so the returned root view has no parent.
    return ViewDataBinding.<DialogMarketScoreBinding>inflateInternal(inflater, R.layout.dialog_market_score, null, false, component);
  }

  public static DialogMarketScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_market_score.
    return (DialogMarketScoreBinding)bind(component, view, R.layout.dialog_market_score);
  }
}
