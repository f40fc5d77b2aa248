/*
 * Holds typed references to the list and the vertical seek bar of the fragment_catalogue layout,
 * with static factories that inflate or bind it. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. Those overloads
 * pass R.layout.fragment_catalogue to ViewDataBinding. Both view fields are final and set only
 * through the protected constructor.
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

public abstract class FragmentCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.ellevan.ponovel.view.VerticalSeekBar seekBar;

  /**
   * A subclass calls this after locating both views. The local field count goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.ellevan.ponovel.view.VerticalSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
  }

  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With a null root, nothing is
    // attached and no parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogueBinding>inflateInternal(inflater, R.layout.fragment_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogueBinding>inflateInternal(inflater, R.layout.fragment_catalogue, null, false, component);
  }

  public static FragmentCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of an inflated fragment_catalogue layout, since the lookup
    // and the cast both depend on that layout id.
    return (FragmentCatalogueBinding)bind(component, view, R.layout.fragment_catalogue);
  }
}
