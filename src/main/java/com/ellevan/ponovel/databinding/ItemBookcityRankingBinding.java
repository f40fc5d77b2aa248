/*
 * Declares the binding for item_bookcity_ranking. It holds a book bean and a boxed position, which
 * the subclass turns into a rank resource and a rank text. The getters return the stored values
 * directly, and the setters are left to the subclass. The inflate and bind overloads resolve to
 * this layout id, and the shorter ones fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemBookcityRankingBinding extends ViewDataBinding {
  /**
   * Book whose cover, name and author fill the row; it may be null.
   */
  @Bindable
  protected com.ellevan.ponovel.bean.BookInfoBean mBook;

  /**
   * Position given to the book's rank lookups; a null value is unboxed to 0 there.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  protected ItemBookcityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean, sets its dirty bit and requests a rebind.
   */
  public abstract void setBook(@Nullable com.ellevan.ponovel.bean.BookInfoBean book);

  @Nullable
  public com.ellevan.ponovel.bean.BookInfoBean getBook() {
    return mBook;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemBookcityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemBookcityRankingBinding>inflateInternal(inflater, R.layout.item_bookcity_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookcityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBookcityRankingBinding>inflateInternal(inflater, R.layout.item_bookcity_ranking, null, false, component);
  }

  /**
   * For an existing view inflated from item_bookcity_ranking.
   */
  public static ItemBookcityRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookcityRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookcityRankingBinding)bind(component, view, R.layout.item_bookcity_ranking);
  }
}
