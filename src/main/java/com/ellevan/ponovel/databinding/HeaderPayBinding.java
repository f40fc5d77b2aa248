/*
 * Holds a typed reference to the header_banner ImageView in the header_pay layout. It also offers
 * static factories that inflate that layout or bind an already inflated view to it. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those overloads pass R.layout.header_pay to ViewDataBinding. The
 * subclass supplies the ImageView through the protected constructor.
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

public abstract class HeaderPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView headerBanner;

  protected HeaderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView headerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBanner = headerBanner;
  }

  @NonNull
  public static HeaderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<HeaderPayBinding>inflateInternal(inflater, R.layout.header_pay, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<HeaderPayBinding>inflateInternal(inflater, R.layout.header_pay, null, false, component);
  }

  public static HeaderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from header_pay.
    return (HeaderPayBinding)bind(component, view, R.layout.header_pay);
  }
}
