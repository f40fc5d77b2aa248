/*
 * Binding for the activity_scroll_reader layout, which holds every view the layout marks with an
 * id as a final field and a ColorViewModel as its only binding variable. Views that come from
 * included layouts are exposed as their own binding objects rather than as plain views. The static
 * inflate and bind methods create the binding by passing R.layout.activity_scroll_reader to the
 * ViewDataBinding helpers. The concrete subclass supplies the constructor arguments and implements
 * setViewmodel.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.viewmodel.ColorViewModel;

public abstract class ActivityScrollReaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addToLibrary;

  @NonNull
  public final ImageView addToLibraryImage;

  @NonNull
  public final TextView addToLibraryText;

  @NonNull
  public final ImageView imgText;

  /**
   * Holds the child binding of an included layout rather than a view, so its inner views are
   * reached through this object.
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
  public final LinearLayout llHint;

  @NonNull
  public final FrameLayout maskLayout;

  @NonNull
  public final LinearLayout readerContent;

  /**
   * The subclass maps the three reader menu includes (bottom, light, setting) under this flipper.
   */
  @NonNull
  public final ViewFlipper readerMenuBottom;

  @NonNull
  public final ReaderMenuTopBinding readerMenuTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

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
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 6. The
   * remaining arguments are already-cast views and child bindings, stored here unchanged.
   */
  protected ActivityScrollReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addToLibrary, ImageView addToLibraryImage, TextView addToLibraryText,
      ImageView imgText, ReaderMenuSettingBinding layoutBottomSetting,
      LayoutReadErrorBinding layoutError, ReaderMenuLightBinding layoutLignt,
      ReaderMenuBottomBinding layoutReaderMenuBottom, LinearLayout llHint,
      FrameLayout maskLayout, LinearLayout readerContent, ViewFlipper readerMenuBottom,
      ReaderMenuTopBinding readerMenuTop, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, FrameLayout rlAd, FrameLayout rlAdContent,
      TextView topView, TextView tvChapterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToLibrary = addToLibrary;
    this.addToLibraryImage = addToLibraryImage;
    this.addToLibraryText = addToLibraryText;
    this.imgText = imgText;
    this.layoutBottomSetting = layoutBottomSetting;
    this.layoutError = layoutError;
    this.layoutLignt = layoutLignt;
    this.layoutReaderMenuBottom = layoutReaderMenuBottom;
    this.llHint = llHint;
    this.maskLayout = maskLayout;
    this.readerContent = readerContent;
    this.readerMenuBottom = readerMenuBottom;
    this.readerMenuTop = readerMenuTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlAd = rlAd;
    this.rlAdContent = rlAdContent;
    this.topView = topView;
    this.tvChapterTitle = tvChapterTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so assigning mViewmodel
   * directly would skip the refresh.
   */
  public abstract void setViewmodel(@Nullable ColorViewModel viewmodel);

  @Nullable
  public ColorViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityScrollReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScrollReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityScrollReaderBinding>inflateInternal(inflater, R.layout.activity_scroll_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScrollReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScrollReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view gets no layout params from a container until
    // it is added somewhere.
    return ViewDataBinding.<ActivityScrollReaderBinding>inflateInternal(inflater, R.layout.activity_scroll_reader, null, false, component);
  }

  public static ActivityScrollReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScrollReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_scroll_reader and returns the binding for it,
    // cast to this type.
    return (ActivityScrollReaderBinding)bind(component, view, R.layout.activity_scroll_reader);
  }
}
