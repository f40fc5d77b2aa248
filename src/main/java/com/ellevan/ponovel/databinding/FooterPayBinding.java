/*
 * Gives typed access to the views of the footer_pay layout: a ByRecyclerView and two text views,
 * held as final fields. Each static inflate or bind call ends in ViewDataBinding.inflateInternal
 * or the base bind lookup with R.layout.footer_pay. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views in the inflated
 * tree and hands them to the protected constructor.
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

public abstract class FooterPayBinding extends ViewDataBinding {
  @NonNull
  public final me.jingbin.library.ByRecyclerView recyc;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvPayErrorHint;

  /**
   * The views arrive already resolved from the inflated tree, so each field is a direct reference
   * and no lookup happens on access.
   */
  protected FooterPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      me.jingbin.library.ByRecyclerView recyc,
      android.widget.TextView tvHint,
      android.widget.TextView tvPayErrorHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyc = recyc;
    this.tvHint = tvHint;
    this.tvPayErrorHint = tvPayErrorHint;
  }

  @NonNull
  public static FooterPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterPayBinding>inflateInternal(inflater, R.layout.footer_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FooterPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent layout
    // parameters and the caller must attach it.
    return ViewDataBinding.<FooterPayBinding>inflateInternal(inflater, R.layout.footer_pay, null, false, component);
  }

  public static FooterPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a footer_pay layout, found through the data binding
    // lookup for that layout id.
    return (FooterPayBinding)bind(component, view, R.layout.footer_pay);
  }
}
