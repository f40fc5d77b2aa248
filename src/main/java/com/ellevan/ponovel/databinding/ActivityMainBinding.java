/*
 * Typed handle for the main screen layout, with final fields for its container, action and tab
 * views and the MainViewModel variable the layout reads. A subclass fills the view fields through
 * the constructor and implements setMainViewModel. getMainViewModel returns whatever was last
 * stored in mMainViewModel. Callers get an instance by inflating activity_main through the inflate
 * overloads or by wrapping an existing view tree through bind. The default component is supplied
 * when none is given.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final android.widget.ImageView imgAction;

  @NonNull
  public final com.ellevan.ponovel.view.CheckableFrameLayout radBook;

  @NonNull
  public final com.ellevan.ponovel.view.CheckableFrameLayout radBookshelf;

  @NonNull
  public final com.ellevan.ponovel.view.CheckableFrameLayout radMy;

  @NonNull
  public final com.ellevan.ponovel.view.CheckableFrameLayout radTask;

  @NonNull
  public final android.widget.LinearLayout rgTab;

  @Bindable
  protected com.ellevan.ponovel.viewmodel.MainViewModel mMainViewModel;

  /**
   * The count passed to super is the number of observable fields the subclass watches, and the
   * views arrive already located and cast. For example, ActivityMainBindingImpl passes 1 for its
   * one LiveData.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentContainer,
      android.widget.ImageView imgAction,
      com.ellevan.ponovel.view.CheckableFrameLayout radBook,
      com.ellevan.ponovel.view.CheckableFrameLayout radBookshelf,
      com.ellevan.ponovel.view.CheckableFrameLayout radMy,
      com.ellevan.ponovel.view.CheckableFrameLayout radTask,
      android.widget.LinearLayout rgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.imgAction = imgAction;
    this.radBook = radBook;
    this.radBookshelf = radBookshelf;
    this.radMy = radMy;
    this.radTask = radTask;
    this.rgTab = rgTab;
  }

  /**
   * Left to the subclass. ActivityMainBindingImpl stores the model, sets a dirty bit, notifies
   * listeners and schedules a rebind.
   */
  public abstract void setMainViewModel(@Nullable com.ellevan.ponovel.viewmodel.MainViewModel mainViewModel);

  @Nullable
  public com.ellevan.ponovel.viewmodel.MainViewModel getMainViewModel() {
    // Returns null until setMainViewModel has been called with a model.
    return mMainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for activity_main to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
