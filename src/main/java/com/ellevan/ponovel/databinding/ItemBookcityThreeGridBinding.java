/*
 * Typed access to the item_bookcity_three_grid layout, which has one bindable variable, a
 * BookInfoBean book. The static inflate overloads inflate that layout, and the bind overloads
 * attach to a view that is already inflated. Both return an instance whose concrete class fills
 * the views from the book when bindings run. Callers keep that instance, pass a book to setBook,
 * and reach the rounded cover image through imgBook.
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

public abstract class ItemBookcityThreeGridBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgBook;

  /**
   * Latest value given to setBook, or null until one is set. getBook and the binding pass both
   * read it.
   */
  @Bindable
  protected com.ellevan.ponovel.bean.BookInfoBean mBook;

  protected ItemBookcityThreeGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.makeramen.roundedimageview.RoundedImageView imgBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBook = imgBook;
  }

  /**
   * The subclass implements this. It stores the book, marks it dirty and schedules a rebind
   * instead of updating the views at once.
   */
  public abstract void setBook(@Nullable com.ellevan.ponovel.bean.BookInfoBean book);

  @Nullable
  public com.ellevan.ponovel.bean.BookInfoBean getBook() {
    return mBook;
  }

  @NonNull
  public static ItemBookcityThreeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component when the caller gives none, then forwards to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityThreeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands inflation to ViewDataBinding with this layout id. When attachToRoot is false, the root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemBookcityThreeGridBinding>inflateInternal(inflater, R.layout.item_bookcity_three_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookcityThreeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityThreeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemBookcityThreeGridBinding>inflateInternal(inflater, R.layout.item_bookcity_three_grid, null, false, component);
  }

  public static ItemBookcityThreeGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookcityThreeGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_bookcity_three_grid.
    return (ItemBookcityThreeGridBinding)bind(component, view, R.layout.item_bookcity_three_grid);
  }
}
