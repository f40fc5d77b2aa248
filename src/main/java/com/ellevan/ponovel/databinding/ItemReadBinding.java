/*
 * Abstract binding for the item_read layout that exposes its root LinearLayout and its title and
 * content text views. It declares no variables. The static inflate and bind overloads route to
 * ViewDataBinding with this layout's id and fill in the default binding component when none is
 * given.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public abstract class ItemReadBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * The root container; title and content are its children in the concrete binding.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView title;

  protected ItemReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, LinearLayout llRoot, TextView title) {
    // _localFieldCount is passed through to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.llRoot = llRoot;
    this.title = title;
  }

  @NonNull
  public static ItemReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_read; attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<ItemReadBinding>inflateInternal(inflater, R.layout.item_read, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent and left detached.
    return ViewDataBinding.<ItemReadBinding>inflateInternal(inflater, R.layout.item_read, null, false, bindingComponent);
  }

  public static ItemReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from item_read.
    return (ItemReadBinding)bind(bindingComponent, view, R.layout.item_read);
  }
}
