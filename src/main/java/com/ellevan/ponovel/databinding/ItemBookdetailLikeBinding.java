/*
 * Typed binding for the item_bookdetail_like layout: it exposes an imgBook RoundedImageView and an
 * llContent LinearLayout, and holds one bindable BookInfoBean. The book is written only through
 * the abstract setBook, so the concrete subclass can track the change and rebind, while getBook
 * returns the stored value or null. The inflate and bind factories pass the item_bookdetail_like
 * layout id to the data binding runtime and use the default component unless one is given.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.BookInfoBean;

@SuppressWarnings("unchecked")
public abstract class ItemBookdetailLikeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgBook;

  @NonNull
  public final LinearLayout llContent;

  @Bindable
  protected BookInfoBean mBook;

  /**
   * The subclass passes the two views it found in the layout and its count of observed fields.
   */
  protected ItemBookdetailLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgBook, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBook = imgBook;
    this.llContent = llContent;
  }

  /**
   * Implementations store mBook and request a rebind. Assigning mBook directly would not refresh
   * the views.
   */
  public abstract void setBook(@Nullable BookInfoBean book);

  @Nullable
  public BookInfoBean getBook() {
    return mBook;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemBookdetailLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookdetailLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBookdetailLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bookdetail_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookdetailLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookdetailLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBookdetailLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bookdetail_like, null, false, component);
  }

  /**
   * The view must have been inflated from item_bookdetail_like.
   */
  @NonNull
  public static ItemBookdetailLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookdetailLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookdetailLikeBinding)bind(component, view, R.layout.item_bookdetail_like);
  }
}
