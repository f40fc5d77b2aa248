/*
 * Gives a typed handle on the root of the footer_task layout; it has no view fields and no
 * variables. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Every path ends in ViewDataBinding.inflateInternal or the
 * base bind with R.layout.footer_task, and the result is cast to this type.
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

public abstract class FooterTaskBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observable slots the base class allocates; the concrete
   * subclass passes 0.
   */
  protected FooterTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FooterTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterTaskBinding>inflateInternal(inflater, R.layout.footer_task, root, attachToRoot, component);
  }

  @NonNull
  public static FooterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // it.
    return ViewDataBinding.<FooterTaskBinding>inflateInternal(inflater, R.layout.footer_task, null, false, component);
  }

  public static FooterTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterTaskBinding)bind(component, view, R.layout.footer_task);
  }
}
