/*
 * Holds typed references to the four views of the fragment_bookmark layout and provides static
 * factories that inflate or bind that layout. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and pass it to the overloads that take one.
 * Those overloads hand R.layout.fragment_bookmark to ViewDataBinding, which creates the binding. A
 * subclass supplies the views through the protected constructor, and each field is final and set
 * only there.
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

public abstract class FragmentBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgEmpty;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final me.jingbin.library.ByRecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvTipEmpty;

  /**
   * A subclass calls this once it has located the views. The local field count is passed through
   * to ViewDataBinding unchanged, and the four views are stored in the matching fields.
   */
  protected FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgEmpty,
      android.widget.LinearLayout llEmpty,
      me.jingbin.library.ByRecyclerView recyclerView,
      android.widget.TextView tvTipEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvTipEmpty = tvTipEmpty;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When root is null, nothing is
    // attached and no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so each binding they return covers
    // fragment_bookmark.
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the result is detached until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, null, false, component);
  }

  public static FragmentBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_bookmark layout, because
    // ViewDataBinding.bind looks the binding up by that layout id.
    return (FragmentBookmarkBinding)bind(component, view, R.layout.fragment_bookmark);
  }
}
