/*
 * Declares the binding type for R.layout.activity_smooth_reader. Its final fields expose the
 * layout's views together with the bindings of its included menus and error layout, and a
 * @Bindable ColorViewModel field holds the bound viewmodel. A subclass supplies setViewmodel. The
 * static inflate and bind methods create an instance from a new or existing view through
 * ViewDataBinding, using either the default component or a supplied one.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.view.OverScrollLayout;
import com.ellevan.ponovel.viewmodel.ColorViewModel;

public abstract class ActivitySmoothReaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addToLibrary;

  @NonNull
  public final ImageView addToLibraryImage;

  @NonNull
  public final TextView addToLibraryText;

  @NonNull
  public final ImageView imgText;

  /**
   * Included layouts are exposed as their own binding objects rather than views; each one keeps
   * its own dirty state and is rebound through the containing binding.
   */
  @NonNull
  public final ReaderMenuSettingBinding layoutBottomSetting;

  @NonNull
  public final LayoutReadErrorBinding layoutError;

  @NonNull
  public final ReaderMenuLightBinding layoutLignt;

  @NonNull
  public final ReaderMenuBottomBinding layoutReaderMenuBottom;

  @NonNull
  public final FrameLayout maskLayout;

  @NonNull
  public final OverScrollLayout overScrollLayout;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final LinearLayout readerContent;

  /**
   * The ViewFlipper that hosts the bottom, light and setting menu includes.
   */
  @NonNull
  public final ViewFlipper readerMenuBottom;

  @NonNull
  public final ReaderMenuTopBinding readerMenuTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlAd;

  @NonNull
  public final FrameLayout rlAdContent;

  @NonNull
  public final TextView topView;

  @NonNull
  public final TextView tvChapterTitle;

  @Bindable
  protected ColorViewModel mViewmodel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 6, one
   * slot per observed object.
   */
  protected ActivitySmoothReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addToLibrary, ImageView addToLibraryImage, TextView addToLibraryText,
      ImageView imgText, ReaderMenuSettingBinding layoutBottomSetting,
      LayoutReadErrorBinding layoutError, ReaderMenuLightBinding layoutLignt,
      ReaderMenuBottomBinding layoutReaderMenuBottom, FrameLayout maskLayout,
      OverScrollLayout overScrollLayout, TextView pageNumber, LinearLayout readerContent,
      ViewFlipper readerMenuBottom, ReaderMenuTopBinding readerMenuTop, RecyclerView recyclerView,
      FrameLayout rlAd, FrameLayout rlAdContent, TextView topView, TextView tvChapterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToLibrary = addToLibrary;
    this.addToLibraryImage = addToLibraryImage;
    this.addToLibraryText = addToLibraryText;
    this.imgText = imgText;
    this.layoutBottomSetting = layoutBottomSetting;
    this.layoutError = layoutError;
    this.layoutLignt = layoutLignt;
    this.layoutReaderMenuBottom = layoutReaderMenuBottom;
    this.maskLayout = maskLayout;
    this.overScrollLayout = overScrollLayout;
    this.pageNumber = pageNumber;
    this.readerContent = readerContent;
    this.readerMenuBottom = readerMenuBottom;
    this.readerMenuTop = readerMenuTop;
    this.recyclerView = recyclerView;
    this.rlAd = rlAd;
    this.rlAdContent = rlAdContent;
    this.topView = topView;
    this.tvChapterTitle = tvChapterTitle;
  }

  /**
   * The subclass stores the value, sets its viewmodel dirty bit and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable ColorViewModel viewmodel);

  @Nullable
  public ColorViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySmoothReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so custom adapters come from whatever component is
    // registered globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmoothReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself,
    // typically with setContentView.
    return ViewDataBinding.<ActivitySmoothReaderBinding>inflateInternal(inflater, R.layout.activity_smooth_reader, null, false, component);
  }

  @NonNull
  public static ActivitySmoothReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmoothReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmoothReaderBinding>inflateInternal(inflater, R.layout.activity_smooth_reader, root, attachToRoot, component);
  }

  public static ActivitySmoothReaderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmoothReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // activity_smooth_reader.
    return (ActivitySmoothReaderBinding)bind(component, view, R.layout.activity_smooth_reader);
  }
}
