/*
 * Typed binding for the item_bookcity_title layout: it exposes the tvMore image view and holds one
 * bindable RecommendBean. The bean is written only through the abstract setBean, so the concrete
 * subclass can flag it dirty and schedule a rebind, while getBean only reads the stored field.
 * Instances come from the inflate and bind factories, which all pass the item_bookcity_title
 * layout id to the data binding runtime.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.RecommendBean;

@SuppressWarnings("unchecked")
public abstract class ItemBookcityTitleBinding extends ViewDataBinding {
  /**
   * Holds an ImageView, the view with id tv_more in the layout.
   */
  @NonNull
  public final ImageView tvMore;

  @Bindable
  protected RecommendBean mBean;

  protected ItemBookcityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  /**
   * Implementations store mBean and request a rebind. Assigning mBean directly would not refresh
   * the title.
   */
  public abstract void setBean(@Nullable RecommendBean bean);

  /**
   * Returns null until setBean is called.
   */
  @Nullable
  public RecommendBean getBean() {
    return mBean;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemBookcityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBookcityTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bookcity_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookcityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBookcityTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bookcity_title, null, false, component);
  }

  /**
   * The view must have been inflated from item_bookcity_title.
   */
  @NonNull
  public static ItemBookcityTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookcityTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookcityTitleBinding)bind(component, view, R.layout.item_bookcity_title);
  }
}
