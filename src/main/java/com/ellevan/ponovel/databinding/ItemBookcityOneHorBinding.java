/*
 * Declares the binding for item_bookcity_one_hor. It holds one book bean and exposes the rounded
 * cover view as the public imgBook field. The subclass implements setBook, and getBook returns the
 * stored bean directly. Every inflate and bind overload resolves to this layout id, and the
 * shorter ones fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemBookcityOneHorBinding extends ViewDataBinding {
  /**
   * Cover image view, assigned once from the constructor argument.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgBook;

  /**
   * Bean shown by the item; it may be null.
   */
  @Bindable
  protected com.ellevan.ponovel.bean.BookInfoBean mBook;

  protected ItemBookcityOneHorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView imgBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBook = imgBook;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setBook(@Nullable com.ellevan.ponovel.bean.BookInfoBean book);

  @Nullable
  public com.ellevan.ponovel.bean.BookInfoBean getBook() {
    return mBook;
  }

  @NonNull
  public static ItemBookcityOneHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityOneHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemBookcityOneHorBinding>inflateInternal(inflater, R.layout.item_bookcity_one_hor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookcityOneHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityOneHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBookcityOneHorBinding>inflateInternal(inflater, R.layout.item_bookcity_one_hor, null, false, component);
  }

  /**
   * For a view already inflated from item_bookcity_one_hor.
   */
  public static ItemBookcityOneHorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookcityOneHorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookcityOneHorBinding)bind(component, view, R.layout.item_bookcity_one_hor);
  }
}
