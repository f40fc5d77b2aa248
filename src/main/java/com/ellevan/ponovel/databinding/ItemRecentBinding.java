/*
 * Abstract binding for the item_recent list item. It exposes the cover image and the status text
 * as fields and holds one RecentBean. The static factories inflate or bind the item_recent layout
 * and cast the result to this type, using the default component when none is given. setBook is
 * left to the implementing class, which also observes the bean's live flags.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.RecentBean;

public abstract class ItemRecentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgBook;

  @NonNull
  public final TextView tvStatue;

  /**
   * Nullable; a null bean makes the implementation clear the texts and treat both live flags as
   * false.
   */
  @Bindable
  protected RecentBean mBook;

  /**
   * The implementation passes 2 here, one observable slot each for the bean's isChecked and
   * isEditing live data.
   */
  protected ItemRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgBook, TextView tvStatue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBook = imgBook;
    this.tvStatue = tvStatue;
  }

  public abstract void setBook(@Nullable RecentBean book);

  @Nullable
  public RecentBean getBook() {
    return mBook;
  }

  @NonNull
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_recent into the given parent, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemRecentBinding>inflateInternal(inflater, R.layout.item_recent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemRecentBinding>inflateInternal(inflater, R.layout.item_recent, null, false, component);
  }

  public static ItemRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_recent.
    return (ItemRecentBinding)bind(component, view, R.layout.item_recent);
  }
}
