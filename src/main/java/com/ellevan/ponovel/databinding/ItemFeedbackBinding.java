/*
 * Typed handle for the item_feedback layout: it exposes the tvStatue view and a bindable
 * FeedbackBean. Its static inflate and bind overloads hand back an instance of the concrete
 * binding class chosen by the data binding library. The two-argument overloads fill in
 * DataBindingUtil's default component and forward to the deprecated forms.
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
import com.ellevan.ponovel.bean.FeedbackBean;

public abstract class ItemFeedbackBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvStatue;

  /**
   * Subclasses keep the current bean here. getBean returns it and setBean replaces it.
   */
  @Bindable
  protected FeedbackBean mBean;

  /**
   * The subclass passes the view from its mapped bindings and the count of observer slots it
   * needs.
   */
  protected ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatue = tvStatue;
  }

  public abstract void setBean(@Nullable FeedbackBean Bean);

  @Nullable
  public FeedbackBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, null, false, component);
  }

  public static ItemFeedbackBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_feedback. The cast assumes that layout produced the
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedbackBinding)bind(component, view, R.layout.item_feedback);
  }
}
