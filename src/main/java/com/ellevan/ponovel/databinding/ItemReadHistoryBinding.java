/*
 * Typed access to the item_read_history layout: its root llItem and a bindable BookInfoBean kept
 * in mBook. Static inflate and bind factories load or attach the layout through ViewDataBinding,
 * using the default component when none is passed. setBook is abstract, so the concrete subclass
 * records the bean and schedules a rebind, while getBook just returns the stored field.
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

public abstract class ItemReadHistoryBinding extends ViewDataBinding {
  /**
   * Root of the history row, passed in by the subclass and never null.
   */
  @NonNull
  public final android.widget.LinearLayout llItem;

  /**
   * Book shown by the row. Null is allowed; the subclass then binds null strings to its views.
   */
  @Bindable
  protected com.ellevan.ponovel.bean.BookInfoBean mBook;

  protected ItemReadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
  }

  /**
   * Implementations must store the value in mBook before a rebind runs, because getBook and the
   * binding pass both read that field.
   */
  public abstract void setBook(@Nullable com.ellevan.ponovel.bean.BookInfoBean book);

  @Nullable
  public com.ellevan.ponovel.bean.BookInfoBean getBook() {
    return mBook;
  }

  @NonNull
  public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the overload that takes a component, passing DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadHistoryBinding>inflateInternal(inflater, R.layout.item_read_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and the caller adds
    // it to a container.
    return ViewDataBinding.<ItemReadHistoryBinding>inflateInternal(inflater, R.layout.item_read_history, null, false, component);
  }

  public static ItemReadHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_read_history; the layout id chooses the matching
    // binding.
    return (ItemReadHistoryBinding)bind(component, view, R.layout.item_read_history);
  }
}
