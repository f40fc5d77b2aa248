/*
 * Exposes the reader's bottom menu bar layout, reader_menu_bottom, as a typed binding that holds
 * the three icon views, the container that holds them, and a nullable night-mode flag. Callers get
 * an instance in one of two ways: the inflate overloads build a new view tree, and bind wraps a
 * tree that was already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which take it as Object and do the
 * work through ViewDataBinding. The flag is changed only through the abstract setIsNightModel, so
 * the concrete subclass decides how and when the views react.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public abstract class ReaderMenuBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBrightness;

  @NonNull
  public final ImageView imgCatalog;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llReaderMenuBottom;

  /**
   * Holds the last value passed to setIsNightModel; null is allowed, and getIsNightModel returns
   * it unchanged rather than turning it into false.
   */
  @Bindable
  protected Boolean mIsNightModel;

  protected ReaderMenuBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBrightness, ImageView imgCatalog, ImageView imgSetting,
      LinearLayout llReaderMenuBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBrightness = imgBrightness;
    this.imgCatalog = imgCatalog;
    this.imgSetting = imgSetting;
    this.llReaderMenuBottom = llReaderMenuBottom;
  }

  /**
   * Abstract because the subclass must store the value and also schedule a view refresh; writing
   * the field alone would leave the icons unchanged.
   */
  public abstract void setIsNightModel(@Nullable Boolean isNightModel);

  @Nullable
  public Boolean getIsNightModel() {
    return mIsNightModel;
  }

  @NonNull
  public static ReaderMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component means any adapters registered as the app-wide default are the ones
    // applied while binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReaderMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates reader_menu_bottom and attaches it to root only when attachToRoot is true; the cast
    // relies on that layout's binding being a ReaderMenuBottomBinding.
    return (ReaderMenuBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_menu_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReaderMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view is created detached, and the caller must add
    // binding.getRoot() to a container itself.
    return (ReaderMenuBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_menu_bottom, null, false, component);
  }

  public static ReaderMenuBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReaderMenuBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views inflated elsewhere from reader_menu_bottom instead of creating new ones.
    return (ReaderMenuBottomBinding)bind(component, view, R.layout.reader_menu_bottom);
  }
}
