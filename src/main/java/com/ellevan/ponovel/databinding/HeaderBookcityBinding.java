/*
 * Holds a typed reference to the Banner in the header_bookcity layout. It also offers static
 * factories that either inflate that layout or bind an already inflated view to it. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those overloads pass R.layout.header_bookcity to ViewDataBinding. The
 * subclass finds the banner and supplies it through the protected constructor.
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

public abstract class HeaderBookcityBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  protected HeaderBookcityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static HeaderBookcityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBookcityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<HeaderBookcityBinding>inflateInternal(inflater, R.layout.header_bookcity, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBookcityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBookcityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<HeaderBookcityBinding>inflateInternal(inflater, R.layout.header_bookcity, null, false, component);
  }

  public static HeaderBookcityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBookcityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_bookcity.
    return (HeaderBookcityBinding)bind(component, view, R.layout.header_bookcity);
  }
}
