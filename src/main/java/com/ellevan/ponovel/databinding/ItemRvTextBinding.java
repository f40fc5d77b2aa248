/*
 * Abstract binding for the item_rv_text layout, exposing two linear layouts, the root and an inner
 * frame, and no variables. The static factories inflate or bind that layout and cast the result to
 * this type, supplying the default component when none is passed.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public abstract class ItemRvTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final LinearLayout root;

  /**
   * The implementation passes 0 local fields because the layout observes nothing.
   */
  protected ItemRvTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frame, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.root = root;
  }

  @NonNull
  public static ItemRvTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_rv_text into the parent, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemRvTextBinding>inflateInternal(inflater, R.layout.item_rv_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemRvTextBinding>inflateInternal(inflater, R.layout.item_rv_text, null, false, component);
  }

  public static ItemRvTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_rv_text.
    return (ItemRvTextBinding)bind(component, view, R.layout.item_rv_text);
  }
}
