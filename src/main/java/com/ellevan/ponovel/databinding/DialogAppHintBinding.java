/*
 * Declares a dialog binding that exposes title and content TextViews, negative and positive button
 * TextViews, and two observable variables: a ConfirmCallback and the Dialog it acts on. Setters
 * are left to the subclass, which stores the value, flags it dirty and notifies observers, while
 * the getters return the stored fields. Static factories inflate or bind R.layout.dialog_app_hint
 * and default the component to DataBindingUtil's.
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

public abstract class DialogAppHintBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnNegative;

  @NonNull
  public final android.widget.TextView btnPositive;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Read when a button is clicked; while it is null, clicks on both buttons are ignored.
   */
  @Bindable
  protected com.ellevan.ponovel.dialog.callback.ConfirmCallback mCallback;

  /**
   * Handed unchanged to the callback, so the callback may receive null.
   */
  @Bindable
  protected android.app.Dialog mDialog;

  /**
   * The subclass passes the four views in this order from its mapped slots 1, 2, 4 and 3.
   */
  protected DialogAppHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnNegative,
      android.widget.TextView btnPositive,
      android.widget.TextView content,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.content = content;
    this.title = title;
  }

  public abstract void setCallback(@Nullable com.ellevan.ponovel.dialog.callback.ConfirmCallback callback);

  @Nullable
  public com.ellevan.ponovel.dialog.callback.ConfirmCallback getCallback() {
    return mCallback;
  }

  /**
   * The subclass implements this so the change is flagged and observers are notified; assigning
   * mDialog directly skips both.
   */
  public abstract void setDialog(@Nullable android.app.Dialog dialog);

  @Nullable
  public android.app.Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogAppHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppHintBinding>inflateInternal(inflater, R.layout.dialog_app_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAppHintBinding>inflateInternal(inflater, R.layout.dialog_app_hint, null, false, component);
  }

  /**
   * Wraps a view tree that already exists; callback and dialog start null until they are set.
   */
  public static DialogAppHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppHintBinding)bind(component, view, R.layout.dialog_app_hint);
  }
}
