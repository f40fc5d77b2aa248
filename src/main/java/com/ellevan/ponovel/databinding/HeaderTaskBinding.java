/*
 * Holds typed references to the Banner and its RectangleIndicator in the header_task layout. It
 * also offers static factories that inflate that layout or bind an already inflated view to it.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overloads that take one. Those overloads pass R.layout.header_task to ViewDataBinding. The
 * subclass supplies both views through the protected constructor.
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

public abstract class HeaderTaskBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final com.youth.banner.indicator.RectangleIndicator indicator;

  protected HeaderTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      com.youth.banner.indicator.RectangleIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
  }

  @NonNull
  public static HeaderTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<HeaderTaskBinding>inflateInternal(inflater, R.layout.header_task, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<HeaderTaskBinding>inflateInternal(inflater, R.layout.header_task, null, false, component);
  }

  public static HeaderTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_task.
    return (HeaderTaskBinding)bind(component, view, R.layout.header_task);
  }
}
