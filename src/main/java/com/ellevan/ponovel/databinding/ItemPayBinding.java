/*
 * Abstract binding for the item_pay layout that exposes its root FrameLayout and holds the
 * StoreBean shown by the row. The static inflate and bind overloads route to ViewDataBinding with
 * this layout's id and fill in the default binding component when none is given. The concrete
 * subclass implements setBean to store the bean and schedule view updates.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.StoreBean;

public abstract class ItemPayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * Assigned by the subclass's setBean and read back by getBean; null until set.
   */
  @Bindable
  protected StoreBean mBean;

  protected ItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    // _localFieldCount is the number of observable fields watched by the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setBean(@Nullable StoreBean Bean);

  @Nullable
  public StoreBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_pay; attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<ItemPayBinding>inflateInternal(inflater, R.layout.item_pay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent and left detached.
    return ViewDataBinding.<ItemPayBinding>inflateInternal(inflater, R.layout.item_pay, null, false, bindingComponent);
  }

  public static ItemPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from item_pay.
    return (ItemPayBinding)bind(bindingComponent, view, R.layout.item_pay);
  }
}
