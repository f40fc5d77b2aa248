/*
 * Gives typed access to the reader_menu_add_bookshelf layout. The inflate overloads build a new
 * view tree from that layout, and the bind overloads wrap a view tree that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the overloads
 * that take one, so every path uses the same layout id.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public abstract class ReaderMenuAddBookshelfBinding extends ViewDataBinding {
  protected ReaderMenuAddBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReaderMenuAddBookshelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters, or nothing if it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuAddBookshelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderMenuAddBookshelfBinding>inflateInternal(inflater, R.layout.reader_menu_add_bookshelf, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuAddBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderMenuAddBookshelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mean the top view gets no parent layout parameters and is returned
    // detached.
    return ViewDataBinding.<ReaderMenuAddBookshelfBinding>inflateInternal(inflater, R.layout.reader_menu_add_bookshelf, null, false, component);
  }

  public static ReaderMenuAddBookshelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuAddBookshelfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMenuAddBookshelfBinding)bind(component, view, R.layout.reader_menu_add_bookshelf);
  }
}
