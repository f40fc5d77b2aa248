/*
 * Typed binding for item_read_title that gives direct access to the root LinearLayout llRoot and
 * the TextView title. It has no bindable variables, so it mainly provides the static inflate and
 * bind factories. These hand the item_read_title layout id to ViewDataBinding and use the default
 * binding component when the caller gives none.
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

public abstract class ItemReadTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Protected, so only a subclass that has located both views can build the binding. Both fields
   * are final and set once.
   */
  protected ItemReadTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llRoot,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.title = title;
  }

  @NonNull
  public static ItemReadTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so both forms produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadTitleBinding>inflateInternal(inflater, R.layout.item_read_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root.
    return ViewDataBinding.<ItemReadTitleBinding>inflateInternal(inflater, R.layout.item_read_title, null, false, component);
  }

  public static ItemReadTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_read_title; the layout id selects the
    // binding.
    return (ItemReadTitleBinding)bind(component, view, R.layout.item_read_title);
  }
}
