/*
 * Abstract binding for the item_subscribed layout that holds one bindable BookShelfBean in mBook.
 * The subclass implements setBook, which stores the book and schedules a rebind, and getBook
 * returns whatever was set last, possibly null. Every static inflate and bind overload routes to
 * ViewDataBinding with R.layout.item_subscribed. The short forms use
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemSubscribedBinding extends ViewDataBinding {
  @Bindable
  protected com.ellevan.ponovel.bean.BookShelfBean mBook;

  /**
   * _localFieldCount is the number of observed slots, and ItemSubscribedBindingImpl passes 2, one
   * for each LiveData it watches.
   */
  protected ItemSubscribedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBook(@Nullable com.ellevan.ponovel.bean.BookShelfBean book);

  @Nullable
  public com.ellevan.ponovel.bean.BookShelfBean getBook() {
    return mBook;
  }

  @NonNull
  public static ItemSubscribedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the row is also
    // added to root.
    return ViewDataBinding.<ItemSubscribedBinding>inflateInternal(inflater, R.layout.item_subscribed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is not attached to any parent, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ItemSubscribedBinding>inflateInternal(inflater, R.layout.item_subscribed, null, false, component);
  }

  public static ItemSubscribedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_subscribed.
    return (ItemSubscribedBinding)bind(component, view, R.layout.item_subscribed);
  }
}
