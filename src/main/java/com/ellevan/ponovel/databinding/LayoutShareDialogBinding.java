/*
 * Base binding for the layout_share_dialog layout, carrying one bindable variable: the
 * ShareDialogFragment whose methods the clickable views call. Subclasses implement setShareDialog
 * to store the fragment and schedule a rebind, while getShareDialog just returns what was stored.
 * The inflate and bind statics create or wrap views for this layout, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutShareDialogBinding extends ViewDataBinding {
  @Bindable
  protected com.ellevan.ponovel.dialog.ShareDialogFragment mShareDialog;

  protected LayoutShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Clicks have no effect until this is called; passing null makes later clicks do nothing.
   */
  public abstract void setShareDialog(@Nullable com.ellevan.ponovel.dialog.ShareDialogFragment shareDialog);

  @Nullable
  public com.ellevan.ponovel.dialog.ShareDialogFragment getShareDialog() {
    // Returns null if setShareDialog has never been called or was given null.
    return mShareDialog;
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareDialogBinding>inflateInternal(inflater, R.layout.layout_share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareDialogBinding>inflateInternal(inflater, R.layout.layout_share_dialog, null, false, component);
  }

  public static LayoutShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareDialogBinding)bind(component, view, R.layout.layout_share_dialog);
  }
}
