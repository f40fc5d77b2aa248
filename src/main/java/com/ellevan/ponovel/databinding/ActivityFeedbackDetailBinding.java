/*
 * Abstract data-binding class for the feedback detail layout. It exposes three icon ImageViews and
 * a FeedbackBean variable, whose setter the generated subclass implements. The inflate overloads
 * create the tree from R.layout.activity_feedback_detail, either attached to a parent or
 * standalone. The bind overloads wrap a view already inflated from that layout, and the versions
 * without a component use DataBindingUtil's default.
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

public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgIcon1;

  @NonNull
  public final android.widget.ImageView imgIcon2;

  @NonNull
  public final android.widget.ImageView imgIcon3;

  /**
   * This is null until setBean runs. The subclass then binds null strings, false and 0.
   */
  @Bindable
  protected com.ellevan.ponovel.bean.FeedbackBean mBean;

  /**
   * The subclass passes 0 local fields because the bean is a plain object. No listeners are
   * registered on it, so only setBean or invalidateAll causes a rebind.
   */
  protected ActivityFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgIcon1,
      android.widget.ImageView imgIcon2,
      android.widget.ImageView imgIcon3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgIcon3 = imgIcon3;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable com.ellevan.ponovel.bean.FeedbackBean bean);

  @Nullable
  public com.ellevan.ponovel.bean.FeedbackBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout unattached, so the caller must add the root to a parent.
    return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, null, false, component);
  }

  public static ActivityFeedbackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from activity_feedback_detail instead of inflating a new one.
    return (ActivityFeedbackDetailBinding)bind(component, view, R.layout.activity_feedback_detail);
  }
}
