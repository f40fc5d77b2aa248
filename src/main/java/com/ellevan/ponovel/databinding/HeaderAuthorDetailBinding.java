/*
 * Base binding for the header_author_detail layout, holding one bindable AuthorBean and the static
 * factories that inflate that layout or bind an existing view to it. The subclass implements
 * setBean so that storing the bean also schedules a view refresh. getBean returns the last stored
 * value, which is null until setBean is called. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the ones that take it.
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

public abstract class HeaderAuthorDetailBinding extends ViewDataBinding {
  /**
   * The subclass's setBean writes this field and then notifies property id 1.
   */
  @Bindable
  protected com.ellevan.ponovel.bean.AuthorBean mBean;

  protected HeaderAuthorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the views then receive null values on the next pass.
   */
  public abstract void setBean(@Nullable com.ellevan.ponovel.bean.AuthorBean bean);

  @Nullable
  public com.ellevan.ponovel.bean.AuthorBean getBean() {
    return mBean;
  }

  @NonNull
  public static HeaderAuthorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAuthorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with the header_author_detail layout id; attachToRoot decides whether the tree
    // joins root or only borrows its layout parameters.
    return ViewDataBinding.<HeaderAuthorDetailBinding>inflateInternal(inflater, R.layout.header_author_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAuthorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<HeaderAuthorDetailBinding>inflateInternal(inflater, R.layout.header_author_detail, null, false, component);
  }

  public static HeaderAuthorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAuthorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from header_author_detail.
    return (HeaderAuthorDetailBinding)bind(component, view, R.layout.header_author_detail);
  }
}
