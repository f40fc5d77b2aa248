/*
 * Exposes the reader's brightness menu layout, reader_menu_light, as a typed binding over a check
 * box, a seek bar, two image views and two linear layouts, plus a nullable night-mode flag. The
 * inflate overloads create a new view tree, and bind wraps one already inflated from that layout.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which accept it as Object and delegate to ViewDataBinding. The flag can be changed only
 * through the abstract setIsNightModel, so the concrete subclass controls how views refresh.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public abstract class ReaderMenuLightBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutoLock;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout menuLight;

  @NonNull
  public final ImageView menuLightLarger;

  @NonNull
  public final ImageView menuLightSmaller;

  @NonNull
  public final SeekBar sbMenuViewGroupLight;

  /**
   * The last value given to setIsNightModel; it may be null, and the getter returns it without
   * converting it to false.
   */
  @Bindable
  protected Boolean mIsNightModel;

  protected ReaderMenuLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAutoLock, LinearLayout llLight, LinearLayout menuLight, ImageView menuLightLarger,
      ImageView menuLightSmaller, SeekBar sbMenuViewGroupLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoLock = cbAutoLock;
    this.llLight = llLight;
    this.menuLight = menuLight;
    this.menuLightLarger = menuLightLarger;
    this.menuLightSmaller = menuLightSmaller;
    this.sbMenuViewGroupLight = sbMenuViewGroupLight;
  }

  /**
   * Left abstract so the subclass can record the value and queue a rebind together; the field
   * alone does not restyle anything.
   */
  public abstract void setIsNightModel(@Nullable Boolean isNightModel);

  @Nullable
  public Boolean getIsNightModel() {
    return mIsNightModel;
  }

  @NonNull
  public static ReaderMenuLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so the default binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReaderMenuLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates reader_menu_light and adds it to root only when attachToRoot is true; the cast
    // expects the binding built for that layout to extend this class.
    return (ReaderMenuLightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_menu_light, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReaderMenuLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller receives a detached tree and must attach getRoot() itself.
    return (ReaderMenuLightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_menu_light, null, false, component);
  }

  public static ReaderMenuLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReaderMenuLightBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from reader_menu_light rather than inflating new ones.
    return (ReaderMenuLightBinding)bind(component, view, R.layout.reader_menu_light);
  }
}
