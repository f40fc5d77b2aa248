/*
 * Base binding for the item_author_book layout, holding the llItem LinearLayout and one bindable
 * BookInfoBean. It also offers the static factories that inflate that layout or bind an existing
 * view to it. The subclass implements setBook so that storing a book also schedules a view
 * refresh. getBook returns the last stored book, which is null until setBook runs. Overloads
 * without a component fetch DataBindingUtil's default component and delegate.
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

public abstract class ItemAuthorBookBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llItem;

  @Bindable
  protected com.ellevan.ponovel.bean.BookInfoBean mBook;

  protected ItemAuthorBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
  }

  /**
   * Null is accepted; the views then receive null values on the next pass.
   */
  public abstract void setBook(@Nullable com.ellevan.ponovel.bean.BookInfoBean book);

  @Nullable
  public com.ellevan.ponovel.bean.BookInfoBean getBook() {
    return mBook;
  }

  @NonNull
  public static ItemAuthorBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<ItemAuthorBookBinding>inflateInternal(inflater, R.layout.item_author_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthorBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemAuthorBookBinding>inflateInternal(inflater, R.layout.item_author_book, null, false, component);
  }

  public static ItemAuthorBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_author_book.
    return (ItemAuthorBookBinding)bind(component, view, R.layout.item_author_book);
  }
}
