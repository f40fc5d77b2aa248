/*
 * Typed binding for the item_bookdetail_comment layout: it exposes the icon avatar view, the
 * likeNum text and the llLike container, and holds two bindable values, a CommentBean and an
 * OnCommentClickListener. Both values are written only through abstract setters, so the subclass
 * can mark them dirty and track the bean for changes. The getters return the last value set, or
 * null. The inflate and bind factories all send the item_bookdetail_comment layout id to the data
 * binding runtime.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.CommentBean;
import com.ellevan.ponovel.view.callback.OnCommentClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ItemBookdetailCommentBinding extends ViewDataBinding {
  /**
   * The subclass loads the bean's avatar into this view.
   */
  @NonNull
  public final CircleImageView icon;

  /**
   * The subclass writes the bean's likes value here.
   */
  @NonNull
  public final TextView likeNum;

  /**
   * Found by id ll_like. No binding expression in the subclass writes to it, so callers may use it
   * directly.
   */
  @NonNull
  public final LinearLayout llLike;

  @Bindable
  protected CommentBean mBean;

  /**
   * Receives the report and shield clicks. While this field is null, those clicks do nothing.
   */
  @Bindable
  protected OnCommentClickListener mOnCommentClickListener;

  /**
   * The subclass passes the three views it found in the layout and its count of observed fields.
   */
  protected ItemBookdetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView icon, TextView likeNum, LinearLayout llLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.likeNum = likeNum;
    this.llLike = llLike;
  }

  /**
   * The click handlers read this field at click time, so a new listener takes effect on the next
   * click.
   */
  public abstract void setOnCommentClickListener(@Nullable OnCommentClickListener onCommentClickListener);

  @Nullable
  public OnCommentClickListener getOnCommentClickListener() {
    return mOnCommentClickListener;
  }

  /**
   * Implementations also register the bean for change tracking, so updates to its like state can
   * refresh views.
   */
  public abstract void setBean(@Nullable CommentBean bean);

  @Nullable
  public CommentBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBookdetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookdetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBookdetailCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bookdetail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookdetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookdetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBookdetailCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bookdetail_comment, null, false, component);
  }

  /**
   * The view must have been inflated from item_bookdetail_comment.
   */
  @NonNull
  public static ItemBookdetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookdetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookdetailCommentBinding)bind(component, view, R.layout.item_bookdetail_comment);
  }
}
