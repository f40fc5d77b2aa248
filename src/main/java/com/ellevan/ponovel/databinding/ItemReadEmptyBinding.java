/*
 * Wraps the item_read_empty layout in a typed binding and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding, and DataBindingUtil's default component is used when the caller gives none. A
 * concrete subclass finds the root view and passes it through the protected constructor into
 * llRoot.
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

public abstract class ItemReadEmptyBinding extends ViewDataBinding {
  /**
   * Root LinearLayout of the layout. It is set once in the constructor and never null afterwards.
   */
  @NonNull
  public final android.widget.LinearLayout llRoot;

  protected ItemReadEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static ItemReadEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both forms inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadEmptyBinding>inflateInternal(inflater, R.layout.item_read_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container.
    return ViewDataBinding.<ItemReadEmptyBinding>inflateInternal(inflater, R.layout.item_read_empty, null, false, component);
  }

  public static ItemReadEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_read_empty; the layout id tells the
    // base class which binding to build.
    return (ItemReadEmptyBinding)bind(component, view, R.layout.item_read_empty);
  }
}
