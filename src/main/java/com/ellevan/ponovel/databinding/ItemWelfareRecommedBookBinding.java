/*
 * Typed handle for the item_welfare_recommed_book layout. It carries one BookInfoBean and has
 * static factories that either inflate the layout or wrap a view already inflated from it. Each
 * factory ends in ViewDataBinding's inflateInternal or bind with this layout id. The overloads
 * without a component argument pass DataBindingUtil's default component. The book is written only
 * through setBook, which the concrete subclass implements.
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

public abstract class ItemWelfareRecommedBookBinding extends ViewDataBinding {
  @Bindable
  protected com.ellevan.ponovel.bean.BookInfoBean mBook;

  protected ItemWelfareRecommedBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the book, mark it changed and request a binding pass, so the views pick
   * up its fields later rather than at once.
   */
  public abstract void setBook(@Nullable com.ellevan.ponovel.bean.BookInfoBean book);

  @Nullable
  public com.ellevan.ponovel.bean.BookInfoBean getBook() {
    return mBook;
  }

  @NonNull
  public static ItemWelfareRecommedBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareRecommedBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareRecommedBookBinding>inflateInternal(inflater, R.layout.item_welfare_recommed_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareRecommedBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareRecommedBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the inflated root comes back detached
    // and the caller must add it to a container.
    return ViewDataBinding.<ItemWelfareRecommedBookBinding>inflateInternal(inflater, R.layout.item_welfare_recommed_book, null, false, component);
  }

  public static ItemWelfareRecommedBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareRecommedBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout and casts the result to this type.
    return (ItemWelfareRecommedBookBinding)bind(component, view, R.layout.item_welfare_recommed_book);
  }
}
