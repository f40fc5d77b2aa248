/*
 * Abstract data-binding class for the feedback layout. It exposes the layout's id-bearing views as
 * final fields and holds the FeedbackViewModel variable, leaving setViewmodel to the generated
 * subclass. The static inflate overloads build the view tree from R.layout.activity_feedback, and
 * the bind overloads wrap a view that was already inflated. The shorter overloads only fill in
 * DataBindingUtil's default component and then delegate to the deprecated ones that take a
 * component explicitly.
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

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  /**
   * There are three numbered slots, and each one is made of a frame, an icon view and a close view
   * that share its number.
   */
  @NonNull
  public final android.widget.FrameLayout ffIcon1;

  @NonNull
  public final android.widget.FrameLayout ffIcon2;

  @NonNull
  public final android.widget.FrameLayout ffIcon3;

  @NonNull
  public final android.widget.ImageView imgClose1;

  @NonNull
  public final android.widget.ImageView imgClose2;

  @NonNull
  public final android.widget.ImageView imgClose3;

  @NonNull
  public final android.widget.ImageView imgIcon1;

  @NonNull
  public final android.widget.ImageView imgIcon2;

  @NonNull
  public final android.widget.ImageView imgIcon3;

  @NonNull
  public final android.widget.TextView tvMyfeedback;

  @Bindable
  protected com.ellevan.ponovel.viewmodel.FeedbackViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding may attach
   * listeners to. The subclass passes one slot for each ObservableField it watches.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.FrameLayout ffIcon1,
      android.widget.FrameLayout ffIcon2,
      android.widget.FrameLayout ffIcon3,
      android.widget.ImageView imgClose1,
      android.widget.ImageView imgClose2,
      android.widget.ImageView imgClose3,
      android.widget.ImageView imgIcon1,
      android.widget.ImageView imgIcon2,
      android.widget.ImageView imgIcon3,
      android.widget.TextView tvMyfeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ffIcon1 = ffIcon1;
    this.ffIcon2 = ffIcon2;
    this.ffIcon3 = ffIcon3;
    this.imgClose1 = imgClose1;
    this.imgClose2 = imgClose2;
    this.imgClose3 = imgClose3;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgIcon3 = imgIcon3;
    this.tvMyfeedback = tvMyfeedback;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable com.ellevan.ponovel.viewmodel.FeedbackViewModel viewmodel);

  @Nullable
  public com.ellevan.ponovel.viewmodel.FeedbackViewModel getViewmodel() {
    // Returns the last model set, which may be null.
    return mViewmodel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil returns null here when no default component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that the data-binding mapper created for it.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back unattached and the
    // caller must add it to a container.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_feedback instead of inflating a new one.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
