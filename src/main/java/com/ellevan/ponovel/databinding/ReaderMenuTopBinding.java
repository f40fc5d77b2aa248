/*
 * Exposes the reader's top menu layout, reader_menu_top, as a typed binding that holds the back
 * button, bookmark and error icons, a title TextView and their container, plus a nullable
 * night-mode flag. The inflate overloads create a new view tree, and bind wraps one already
 * inflated from that layout. The variants without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which take it as Object and delegate to ViewDataBinding.
 * The flag can be set only through the abstract setIsNightModel, so the subclass chooses how the
 * views respond.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public abstract class ReaderMenuTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionbarBack;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout readerTopMenu;

  @NonNull
  public final TextView readerTopMenuView;

  /**
   * Stores whatever setIsNightModel last received, including null, which the getter passes back
   * unchanged.
   */
  @Bindable
  protected Boolean mIsNightModel;

  protected ReaderMenuTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionbarBack, ImageView imgBookmark, ImageView imgError,
      LinearLayout readerTopMenu, TextView readerTopMenuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBack = actionbarBack;
    this.imgBookmark = imgBookmark;
    this.imgError = imgError;
    this.readerTopMenu = readerTopMenu;
    this.readerTopMenuView = readerTopMenuView;
  }

  /**
   * Abstract so the implementation stores the flag and queues the refresh together; the field
   * itself triggers nothing.
   */
  public abstract void setIsNightModel(@Nullable Boolean isNightModel);

  @Nullable
  public Boolean getIsNightModel() {
    return mIsNightModel;
  }

  @NonNull
  public static ReaderMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so its adapters are the ones used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReaderMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates reader_menu_top and attaches it to root only when attachToRoot is true; the cast
    // relies on that layout's binding extending this class.
    return (ReaderMenuTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_menu_top, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMenuTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReaderMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Since there is no parent, the returned root is detached, and the caller must place it in a
    // container.
    return (ReaderMenuTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_menu_top, null, false, component);
  }

  public static ReaderMenuTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReaderMenuTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that were already inflated from reader_menu_top instead of creating new ones.
    return (ReaderMenuTopBinding)bind(component, view, R.layout.reader_menu_top);
  }
}
