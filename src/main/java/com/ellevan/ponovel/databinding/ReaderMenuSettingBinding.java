/*
 * Exposes the reader's settings menu layout, reader_menu_setting, as a typed binding that holds
 * the text size buttons and slider, two page-turning radio buttons, a color list and two
 * containers, plus a nullable night-mode flag. The slider is a RangeSeekBar from com.jaygoo.widget
 * and the list is a ByRecyclerView from me.jingbin.library. The inflate overloads create a new
 * tree, and bind wraps a tree already inflated from that layout. Calls without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take it as
 * Object. Changing the flag goes through the abstract setIsNightModel, so the concrete subclass
 * decides how the views update.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.ellevan.ponovel.R;

import me.jingbin.library.ByRecyclerView;

public abstract class ReaderMenuSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTvSizeDown;

  @NonNull
  public final ImageView imgTvSizeUp;

  @NonNull
  public final LinearLayout llMenuTextSize;

  @NonNull
  public final LinearLayout llTvSize;

  @NonNull
  public final RadioButton menuTurningSettingScroll;

  @NonNull
  public final RadioButton menuTurningSettingSmooth;

  @NonNull
  public final ByRecyclerView recycMenuColorSetting;

  /**
   * The typed fields let callers read or configure the slider directly; this binding itself never
   * changes its value.
   */
  @NonNull
  public final RangeSeekBar tvSizeSeekBar;

  /**
   * The flag most recently passed to setIsNightModel; null is kept as null, and the getter does
   * not default it.
   */
  @Bindable
  protected Boolean mIsNightModel;

  protected ReaderMenuSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTvSizeDown, ImageView imgTvSizeUp, LinearLayout llMenuTextSize,
      LinearLayout llTvSize, RadioButton menuTurningSettingScroll,
      RadioButton menuTurningSettingSmooth, ByRecyclerView recycMenuColorSetting,
      RangeSeekBar tvSizeSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTvSizeDown = imgTvSizeDown;
    this.imgTvSizeUp = imgTvSizeUp;
    this.llMenuTextSize = llMenuTextSize;
    this.llTvSize = llTvSize;
    this.menuTurningSettingScroll = menuTurningSettingScroll;
    this.menuTurningSettingSmooth = menuTurningSettingSmooth;
    this.recycMenuColorSetting = recycMenuColorSetting;
    this.tvSizeSeekBar = tvSizeSeekBar;
  }

  /**
   * Abstract so the subclass can pair storing the flag with scheduling a rebind; the field alone
   * changes no view.
   */
  public abstract void setIsNightModel(@Nullable Boolean isNightModel);

  @Nullable
  public Boolean getIsNightModel() {
    return mIsNightModel;
  }

  @NonNull
  public static ReaderMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so its registered adapters take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReaderMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates reader_menu_setting and attaches it to root only if attachToRoot is true; the cast
    // depends on that layout producing a ReaderMenuSettingBinding.
    return (ReaderMenuSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_menu_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReaderMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached tree, and the caller adds getRoot() to a container.
    return (ReaderMenuSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_menu_setting, null, false, component);
  }

  public static ReaderMenuSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReaderMenuSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing reader_menu_setting view tree without inflating it again.
    return (ReaderMenuSettingBinding)bind(component, view, R.layout.reader_menu_setting);
  }
}
