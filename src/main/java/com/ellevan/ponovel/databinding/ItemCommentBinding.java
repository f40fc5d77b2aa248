/*
 * Typed access to the item_comment layout, exposing a circular icon, a like-count text and a like
 * LinearLayout. It has two bindable variables: the CommentBean and an OnCommentClickListener.
 * Callers inflate or bind the layout through the static overloads, then set the comment and the
 * listener through their abstract setters, which a concrete subclass implements. Each getter
 * returns what was last set, or null.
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

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView icon;

  @NonNull
  public final android.widget.TextView likeNum;

  @NonNull
  public final android.widget.LinearLayout llLike;

  @Bindable
  protected com.ellevan.ponovel.bean.CommentBean mBean;

  @Bindable
  protected com.ellevan.ponovel.view.callback.OnCommentClickListener mOnCommentClickListener;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView icon,
      android.widget.TextView likeNum,
      android.widget.LinearLayout llLike) {
    // The three views arrive already located and are stored as public final fields that are never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.likeNum = likeNum;
    this.llLike = llLike;
  }

  /**
   * Left to the subclass, which decides how the new comment reaches the views.
   */
  public abstract void setBean(@Nullable com.ellevan.ponovel.bean.CommentBean bean);

  @Nullable
  public com.ellevan.ponovel.bean.CommentBean getBean() {
    return mBean;
  }

  /**
   * Separate from setBean, so the listener can be changed without replacing the comment.
   */
  public abstract void setOnCommentClickListener(@Nullable com.ellevan.ponovel.view.callback.OnCommentClickListener onCommentClickListener);

  @Nullable
  public com.ellevan.ponovel.view.callback.OnCommentClickListener getOnCommentClickListener() {
    return mOnCommentClickListener;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent or attachment, so the caller must place the view itself.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for this view, which must come from item_comment.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
