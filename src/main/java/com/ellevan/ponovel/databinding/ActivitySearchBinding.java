/*
 * Binding for the activity_search layout, which exposes its views with ids as final fields and a
 * SearchViewModel as its only variable. The static inflate and bind methods create or look up the
 * binding by passing R.layout.activity_search to the ViewDataBinding helpers. A concrete subclass
 * supplies the constructor arguments and implements setViewmodel.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fynn.fluidlayout.FluidLayout;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.viewmodel.SearchViewModel;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edit;

  @NonNull
  public final FluidLayout fluidHistory;

  @NonNull
  public final FluidLayout fluidHot;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDet;

  /**
   * Holds the child binding of an included layout, so the empty-state views are reached through
   * it.
   */
  @NonNull
  public final LayoutLoadingSearchEmptyBinding llEmpty;

  /**
   * Declared only as View, so code that uses it gets no widget-specific methods without a cast.
   */
  @NonNull
  public final View llError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only the subclass setter writes this field; getViewmodel returns whatever was last set, or
   * null.
   */
  @Bindable
  protected SearchViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already cast and are stored unchanged.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText edit, FluidLayout fluidHistory, FluidLayout fluidHot,
      ImageView imgClose, ImageView imgDet, LayoutLoadingSearchEmptyBinding llEmpty, View llError,
      ProgressBar progressBar, ByRecyclerView recyclerView, View topView, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edit = edit;
    this.fluidHistory = fluidHistory;
    this.fluidHot = fluidHot;
    this.imgClose = imgClose;
    this.imgDet = imgDet;
    this.llEmpty = llEmpty;
    this.llError = llError;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvSearch = tvSearch;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind, so the field should not
   * be assigned directly.
   */
  public abstract void setViewmodel(@Nullable SearchViewModel viewmodel);

  @Nullable
  public SearchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller adds the returned root view to its parent itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params are applied only when it is added
    // to a container.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_search and returns its binding, cast to this
    // type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
