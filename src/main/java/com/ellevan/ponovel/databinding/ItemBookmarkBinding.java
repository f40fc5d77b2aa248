/*
 * Typed access to the item_bookmark layout, exposing the tvContent text view and one bindable
 * DbBookMark variable. Callers inflate or bind the layout through the static overloads, then hand
 * a bookmark to setBean. The subclass writes the bookmark's content and chapter number into the
 * views when bindings run. getBean returns whatever was last set, including null.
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

public abstract class ItemBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @Bindable
  protected com.ellevan.ponovel.bean.db.DbBookMark mBean;

  protected ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind rather than updating the
   * views at once.
   */
  public abstract void setBean(@Nullable com.ellevan.ponovel.bean.db.DbBookMark bean);

  @Nullable
  public com.ellevan.ponovel.bean.db.DbBookMark getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach flag, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, null, false, component);
  }

  public static ItemBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_bookmark.
    return (ItemBookmarkBinding)bind(component, view, R.layout.item_bookmark);
  }
}
