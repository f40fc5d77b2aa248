/*
 * Gives typed access to six views of the fragment_book_shelf layout plus one bindable
 * MainViewModel variable. The views are final and set once by the protected constructor. The view
 * model lives in mMainViewModel, whose setter is abstract so the subclass can mark dependent
 * expressions dirty and schedule a rebind. Inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). All creation paths end in inflateInternal or bind with
 * R.layout.fragment_book_shelf.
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

public abstract class FragmentBookShelfBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgEdit;

  @NonNull
  public final android.widget.ImageView imgSearch;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tab;

  @NonNull
  public final android.view.View topView;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final com.ellevan.ponovel.view.NoScrollViewPager viewpager;

  /**
   * The subclass reads this during executeBindings. It stays null until a model is set, and a null
   * model makes both bound booleans fall back to false.
   */
  @Bindable
  protected com.ellevan.ponovel.viewmodel.MainViewModel mMainViewModel;

  protected FragmentBookShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgEdit,
      android.widget.ImageView imgSearch,
      net.lucode.hackware.magicindicator.MagicIndicator tab,
      android.view.View topView,
      android.widget.TextView tvCancel,
      com.ellevan.ponovel.view.NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEdit = imgEdit;
    this.imgSearch = imgSearch;
    this.tab = tab;
    this.topView = topView;
    this.tvCancel = tvCancel;
    this.viewpager = viewpager;
  }

  /**
   * Implementations must store the model and also raise dirty flags. Assigning mMainViewModel
   * directly would not refresh the views.
   */
  public abstract void setMainViewModel(@Nullable com.ellevan.ponovel.viewmodel.MainViewModel mainViewModel);

  @Nullable
  public com.ellevan.ponovel.viewmodel.MainViewModel getMainViewModel() {
    // Returns the model last passed to the setter, or null if none was set.
    return mMainViewModel;
  }

  @NonNull
  public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated variant lets a caller pass its own binding component.
    return ViewDataBinding.<FragmentBookShelfBinding>inflateInternal(inflater, R.layout.fragment_book_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent or attachment, so the caller adds it to a container.
    return ViewDataBinding.<FragmentBookShelfBinding>inflateInternal(inflater, R.layout.fragment_book_shelf, null, false, component);
  }

  public static FragmentBookShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_book_shelf layout.
    return (FragmentBookShelfBinding)bind(component, view, R.layout.fragment_book_shelf);
  }
}
