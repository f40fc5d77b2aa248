/*
 * Binding type for item_read_recommend that exposes no view fields and no variables. It serves
 * only to inflate the layout and hold its root. The static factories pass the item_read_recommend
 * layout id to ViewDataBinding, using DataBindingUtil's default component unless one is given, and
 * bind casts the result for a view that is already inflated.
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

public abstract class ItemReadRecommendBinding extends ViewDataBinding {
  /**
   * Passes only the base arguments, since this layout has no views to store.
   */
  protected ItemReadRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReadRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadRecommendBinding>inflateInternal(inflater, R.layout.item_read_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root; the caller must add it to a container.
    return ViewDataBinding.<ItemReadRecommendBinding>inflateInternal(inflater, R.layout.item_read_recommend, null, false, component);
  }

  public static ItemReadRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_read_recommend.
    return (ItemReadRecommendBinding)bind(component, view, R.layout.item_read_recommend);
  }
}
