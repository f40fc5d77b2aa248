/*
 * Abstract binding for the item_normal_book layout that exposes its cover image, row container and
 * name view and holds the BookInfoBean shown by the row. The static inflate and bind overloads all
 * route to ViewDataBinding with this layout's id, filling in DataBindingUtil's default component
 * when none is given. The concrete subclass implements setBook to store the book and schedule view
 * updates.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.BookInfoBean;

public abstract class ItemNormalBookBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  /**
   * Assigned by the subclass's setBook and read back by getBook; null until a book is set.
   */
  @Bindable
  protected BookInfoBean mBook;

  protected ItemNormalBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivIcon, LinearLayout llItem, TextView tvName) {
    // _localFieldCount is the number of observable fields this binding watches, handed to the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  public abstract void setBook(@Nullable BookInfoBean Book);

  @Nullable
  public BookInfoBean getBook() {
    return mBook;
  }

  @NonNull
  public static ItemNormalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_normal_book and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ItemNormalBookBinding>inflateInternal(inflater, R.layout.item_normal_book, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNormalBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the view is inflated detached, so no parent
    // layout params are applied.
    return ViewDataBinding.<ItemNormalBookBinding>inflateInternal(inflater, R.layout.item_normal_book, null, false, bindingComponent);
  }

  public static ItemNormalBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNormalBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from item_normal_book.
    return (ItemNormalBookBinding)bind(bindingComponent, view, R.layout.item_normal_book);
  }
}
