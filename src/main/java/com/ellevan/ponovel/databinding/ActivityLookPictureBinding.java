/*
 * Typed handle for the picture-viewing layout, exposing its one image view as a final field. The
 * inflate overloads inflate the layout with a given or default binding component. The bind
 * overloads wrap a view tree that already exists. Each path ends in a ViewDataBinding call keyed
 * by R.layout.activity_look_picture.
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

public abstract class ActivityLookPictureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  /**
   * Stores the image view passed in by a subclass, after the superclass has recorded the
   * component, the root and the count of observed fields.
   */
  protected ActivityLookPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ActivityLookPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookPictureBinding>inflateInternal(inflater, R.layout.activity_look_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<ActivityLookPictureBinding>inflateInternal(inflater, R.layout.activity_look_picture, null, false, component);
  }

  public static ActivityLookPictureBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id to this type.
    return (ActivityLookPictureBinding)bind(component, view, R.layout.activity_look_picture);
  }
}
