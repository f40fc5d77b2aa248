/*
 * Defines the data-binding class for the `activity_comment_list` layout. It has no bindable
 * variables and only exposes typed references to the frame, rating bar, refresh layout, refresh
 * header and list. The static `inflate` and `bind` overloads create or wrap the layout through
 * `ViewDataBinding`. The shorter forms pass `DataBindingUtil.getDefaultComponent()`.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ellevan.ponovel.R;
import com.willy.ratingbar.ScaleRatingBar;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivityCommentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ffComment;

  @NonNull
  public final MaterialHeader freshHeader;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * `_localFieldCount` is passed through to the base class, and the five views are stored once as
   * final fields.
   */
  protected ActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ffComment, MaterialHeader freshHeader, ScaleRatingBar ratingBar,
      ByRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ffComment = ffComment;
    this.freshHeader = freshHeader;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The container, when given, supplies layout parameters. The root is attached only if
   * `attachToRoot` is true.
   */
  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the newly inflated comment-list layout.
    return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any container, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, null, false, component);
  }

  /**
   * Wraps an already inflated comment-list view, taking the default component.
   */
  public static ActivityCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from `activity_comment_list`.
    return (ActivityCommentListBinding)bind(component, view, R.layout.activity_comment_list);
  }
}
