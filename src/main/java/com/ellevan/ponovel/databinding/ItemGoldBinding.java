/*
 * Typed handle for the item_gold layout. It exposes no views, only a bindable GoldBean that the
 * subclass's setBean fills. Its static inflate and bind overloads return an instance of the
 * concrete binding class picked by the data binding library. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.GoldBean;

public abstract class ItemGoldBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Kept for subclasses and returned by getBean. It stays null until setBean is called.
   */
  @Bindable
  protected GoldBean mBean;

  /**
   * Only the observer slot count is passed up, since this layout exposes no view fields.
   */
  protected ItemGoldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable GoldBean Bean);

  @Nullable
  public GoldBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemGoldBinding>inflateInternal(inflater, R.layout.item_gold, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    return androidx.databinding.ViewDataBinding.<ItemGoldBinding>inflateInternal(inflater, R.layout.item_gold, null, false, component);
  }

  public static ItemGoldBinding bind(@NonNull View view) {
    // Binds an existing view from item_gold. The cast assumes it came from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoldBinding)bind(component, view, R.layout.item_gold);
  }
}
