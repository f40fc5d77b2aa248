/*
 * Typed binding for the item_bookcity_three_recyc layout, which exposes one ByRecyclerView and
 * declares no bindable variables. Callers get an instance from inflate, which builds a new view
 * tree, or from bind, which wraps a view already inflated from that layout. Every overload ends in
 * the data binding runtime with this layout id, and the concrete subclass finds the views.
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

import me.jingbin.library.ByRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ItemBookcityThreeRecycBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id recyc, and never reassigned.
   */
  @NonNull
  public final ByRecyclerView recyc;

  /**
   * Only subclasses call this; they pass the list view found in the layout and their count of
   * observed local fields.
   */
  protected ItemBookcityThreeRecycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView recyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyc = recyc;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the new tree is added to root;
   * when false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemBookcityThreeRecycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityThreeRecycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the runtime returns the binding registered for
    // item_bookcity_three_recyc.
    return (ItemBookcityThreeRecycBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bookcity_three_recyc, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static ItemBookcityThreeRecycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityThreeRecycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBookcityThreeRecycBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bookcity_three_recyc, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The view must come from
   * item_bookcity_three_recyc, since the lookup is keyed by that layout id.
   */
  @NonNull
  public static ItemBookcityThreeRecycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityThreeRecycBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookcityThreeRecycBinding)bind(component, view, R.layout.item_bookcity_three_recyc);
  }
}
