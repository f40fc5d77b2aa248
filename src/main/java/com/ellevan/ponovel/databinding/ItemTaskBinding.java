/*
 * Abstract binding for the item_task layout that exposes the btn text view and holds one bindable
 * TaskBean in mBean. The subclass implements setBean, and getBean returns the last value set,
 * possibly null. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.item_task. The short forms use DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btn;

  @Bindable
  protected com.ellevan.ponovel.bean.TaskBean mBean;

  /**
   * ItemTaskBindingImpl passes 3 as _localFieldCount, one slot for each ObservableField it
   * watches, and passes bindings[5] as btn.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  public abstract void setBean(@Nullable com.ellevan.ponovel.bean.TaskBean bean);

  @Nullable
  public com.ellevan.ponovel.bean.TaskBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the row is also
    // added to root.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is not attached to any parent, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_task.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
