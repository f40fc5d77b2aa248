/*
 * Typed handle for layout_home_last_read. It exposes two TextViews, close and tvRead, and carries
 * one BookBean. Static factories inflate the layout or bind an existing view, all through
 * ViewDataBinding with this layout id. The short overloads supply DataBindingUtil's default
 * component. The bean is written only by setBean in the concrete subclass, which also schedules a
 * rebind, while getBean just returns the stored value.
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

public abstract class LayoutHomeLastReadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView close;

  @NonNull
  public final android.widget.TextView tvRead;

  @Bindable
  protected com.ellevan.ponovel.bean.BookBean mBean;

  protected LayoutHomeLastReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView close,
      android.widget.TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.tvRead = tvRead;
  }

  /**
   * Implementations store the bean, mark it changed and request a binding pass.
   */
  public abstract void setBean(@Nullable com.ellevan.ponovel.bean.BookBean bean);

  @Nullable
  public com.ellevan.ponovel.bean.BookBean getBean() {
    return mBean;
  }

  @NonNull
  public static LayoutHomeLastReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeLastReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeLastReadBinding>inflateInternal(inflater, R.layout.layout_home_last_read, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeLastReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeLastReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the view.
    return ViewDataBinding.<LayoutHomeLastReadBinding>inflateInternal(inflater, R.layout.layout_home_last_read, null, false, component);
  }

  public static LayoutHomeLastReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeLastReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding obtained for an existing view of this layout.
    return (LayoutHomeLastReadBinding)bind(component, view, R.layout.layout_home_last_read);
  }
}
