/*
 * Abstract binding for the item_reader_end layout. It exposes the layout's 19 views as final
 * fields and holds up to three BookInfoBean values for a subclass to render. The static inflate
 * and bind factories resolve that layout through ViewDataBinding and cast the result to this type.
 * Overloads without a component pass the default data-binding component. The setters are abstract
 * so the implementing class can mark its own dirty bits and request a rebind. The getters only
 * return the stored fields.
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

public abstract class ItemReaderEndBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout book1;

  @NonNull
  public final LinearLayout book2;

  @NonNull
  public final LinearLayout book3;

  @NonNull
  public final RoundedImageView imgBook1;

  @NonNull
  public final RoundedImageView imgBook2;

  @NonNull
  public final RoundedImageView imgBook3;

  @NonNull
  public final LinearLayout llAllComment;

  @NonNull
  public final LinearLayout llBookstore;

  @NonNull
  public final LinearLayout llReading;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBook1;

  @NonNull
  public final TextView tvBook2;

  @NonNull
  public final TextView tvBook3;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvHint4;

  /**
   * Each book may be null; the implementation then clears the book's name and, for books 2 and 3,
   * passes false to the row's visibility adapter.
   */
  @Bindable
  protected BookInfoBean mBook1;

  @Bindable
  protected BookInfoBean mBook2;

  @Bindable
  protected BookInfoBean mBook3;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 0 because the books are plain fields. Every view arrives already resolved from the
   * mapped bindings array.
   */
  protected ItemReaderEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout book1, LinearLayout book2, LinearLayout book3, RoundedImageView imgBook1,
      RoundedImageView imgBook2, RoundedImageView imgBook3, LinearLayout llAllComment,
      LinearLayout llBookstore, LinearLayout llReading, LinearLayout llRoot, TextView tvBook1,
      TextView tvBook2, TextView tvBook3, TextView tvComment, TextView tvDesc, TextView tvHint1,
      TextView tvHint2, TextView tvHint3, TextView tvHint4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.book1 = book1;
    this.book2 = book2;
    this.book3 = book3;
    this.imgBook1 = imgBook1;
    this.imgBook2 = imgBook2;
    this.imgBook3 = imgBook3;
    this.llAllComment = llAllComment;
    this.llBookstore = llBookstore;
    this.llReading = llReading;
    this.llRoot = llRoot;
    this.tvBook1 = tvBook1;
    this.tvBook2 = tvBook2;
    this.tvBook3 = tvBook3;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
  }

  public abstract void setBook1(@Nullable BookInfoBean book1);

  @Nullable
  public BookInfoBean getBook1() {
    return mBook1;
  }

  public abstract void setBook2(@Nullable BookInfoBean book2);

  @Nullable
  public BookInfoBean getBook2() {
    return mBook2;
  }

  public abstract void setBook3(@Nullable BookInfoBean book3);

  @Nullable
  public BookInfoBean getBook3() {
    return mBook3;
  }

  @NonNull
  public static ItemReaderEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters. Both cases defer to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReaderEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_reader_end and returns the binding built for that
    // layout, cast to this type.
    return ViewDataBinding.<ItemReaderEndBinding>inflateInternal(inflater, R.layout.item_reader_end, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReaderEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReaderEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<ItemReaderEndBinding>inflateInternal(inflater, R.layout.item_reader_end, null, false, component);
  }

  public static ItemReaderEndBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one; it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReaderEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_reader_end.
    return (ItemReaderEndBinding)bind(component, view, R.layout.item_reader_end);
  }
}
