/*
 * Holds typed references to the five views of the fragment_book_city layout: two image views, a
 * MagicIndicator tab strip, a plain top view and a ViewPager. No variables are declared, so the
 * binding only serves as a view lookup. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). All creation paths end in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_book_city.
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

public abstract class FragmentBookCityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgSearch;

  @NonNull
  public final android.widget.ImageView imgTop;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tab;

  @NonNull
  public final android.view.View viewTop;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Parameters follow the field order, not the slot numbers of the implementation's id table.
   * Mixing them up would give a field the wrong view or make a cast fail.
   */
  protected FragmentBookCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgSearch,
      android.widget.ImageView imgTop,
      net.lucode.hackware.magicindicator.MagicIndicator tab,
      android.view.View viewTop,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearch = imgSearch;
    this.imgTop = imgTop;
    this.tab = tab;
    this.viewTop = viewTop;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated variant lets a caller pass its own binding component instead of the default
    // one.
    return ViewDataBinding.<FragmentBookCityBinding>inflateInternal(inflater, R.layout.fragment_book_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root.
    return ViewDataBinding.<FragmentBookCityBinding>inflateInternal(inflater, R.layout.fragment_book_city, null, false, component);
  }

  public static FragmentBookCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_book_city layout.
    return (FragmentBookCityBinding)bind(component, view, R.layout.fragment_book_city);
  }
}
