/*
 * Abstract binding for the item_pay_hint layout, whose only exposed view is the hint TextView. It
 * declares no variables. The static inflate and bind overloads route to ViewDataBinding with this
 * layout's id and fill in the default binding component when none is given.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public abstract class ItemPayHintBinding extends ViewDataBinding {
  /**
   * The hint text view, which is also the layout's root in the concrete binding.
   */
  @NonNull
  public final TextView tvHint;

  protected ItemPayHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHint) {
    // _localFieldCount is passed through to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
  }

  @NonNull
  public static ItemPayHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates item_pay_hint; attachToRoot decides whether the new view is added
    // to root.
    return ViewDataBinding.<ItemPayHintBinding>inflateInternal(inflater, R.layout.item_pay_hint, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPayHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent and left detached.
    return ViewDataBinding.<ItemPayHintBinding>inflateInternal(inflater, R.layout.item_pay_hint, null, false, bindingComponent);
  }

  public static ItemPayHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayHintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from item_pay_hint.
    return (ItemPayHintBinding)bind(bindingComponent, view, R.layout.item_pay_hint);
  }
}
