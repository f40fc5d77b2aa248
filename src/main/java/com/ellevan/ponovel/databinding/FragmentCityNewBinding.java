/*
 * Holds typed references to the list, the SmartRefreshLayout and the NestedScrollView of the
 * fragment_city_new layout, with static factories that inflate or bind it. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the overloads that
 * take one. Those overloads pass R.layout.fragment_city_new to ViewDataBinding. The three fields
 * are final and assigned only in the protected constructor.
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

public abstract class FragmentCityNewBinding extends ViewDataBinding {
  @NonNull
  public final me.jingbin.library.ByRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView scroll;

  /**
   * A subclass calls this with the three views it found. The parameter order is recyclerView,
   * refreshLayout, scroll, which is not the order of the id slots.
   */
  protected FragmentCityNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      me.jingbin.library.ByRecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.core.widget.NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
  }

  @NonNull
  public static FragmentCityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root. When root is null, nothing is attached
    // and no parent layout params are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityNewBinding>inflateInternal(inflater, R.layout.fragment_city_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityNewBinding>inflateInternal(inflater, R.layout.fragment_city_new, null, false, component);
  }

  public static FragmentCityNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_city_new layout, because
    // ViewDataBinding.bind resolves by that layout id.
    return (FragmentCityNewBinding)bind(component, view, R.layout.fragment_city_new);
  }
}
