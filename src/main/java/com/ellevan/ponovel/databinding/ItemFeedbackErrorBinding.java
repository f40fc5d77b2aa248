/*
 * Typed handle for the item_feedback_error layout: it exposes one TextView, tv, and a bindable
 * BookErrorBean. Its static inflate and bind overloads return an instance of the concrete binding
 * class picked by the data binding library. The shorter overloads supply DataBindingUtil's default
 * component and forward to the deprecated forms.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.BookErrorBean;

public abstract class ItemFeedbackErrorBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * The current bean, read by getBean and replaced by the subclass's setBean.
   */
  @Bindable
  protected BookErrorBean mBean;

  /**
   * The subclass passes its observer slot count and the tv view taken from its mapped bindings.
   */
  protected ItemFeedbackErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setBean(@Nullable BookErrorBean Bean);

  @Nullable
  public BookErrorBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFeedbackErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemFeedbackErrorBinding>inflateInternal(inflater, R.layout.item_feedback_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemFeedbackErrorBinding>inflateInternal(inflater, R.layout.item_feedback_error, null, false, component);
  }

  public static ItemFeedbackErrorBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_feedback_error. The cast assumes the view came from
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedbackErrorBinding)bind(component, view, R.layout.item_feedback_error);
  }
}
