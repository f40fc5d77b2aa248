/*
 * Holds the typed view and nested-binding references for the book detail screen's layout
 * (R.layout.activity_book_detail), plus six bindable variables: three comment beans, book info,
 * the detail bean and a comment click listener. The static inflate and bind factories pass the
 * layout id to the data binding library, which builds the concrete subclass and hands every view
 * to the constructor. The subclass implements the abstract setters; each getter here only returns
 * the field those setters write.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.BookDetailBean;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.bean.CommentBean;
import com.ellevan.ponovel.view.callback.OnCommentClickListener;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Each of the three comment rows is a nested binding for an included item layout rather than a
   * plain view, so it has its own variables, and the parent pushes one CommentBean into each row.
   */
  @NonNull
  public final ItemBookdetailCommentBinding commentItem1;

  @NonNull
  public final ItemBookdetailCommentBinding commentItem2;

  @NonNull
  public final ItemBookdetailCommentBinding commentItem3;

  @NonNull
  public final FrameLayout ffAuthor;

  @NonNull
  public final FrameLayout ffCatalog;

  @NonNull
  public final FrameLayout ffComment;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llCommentContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmptyComment;

  /**
   * The error and loading panels are nested bindings too, so rebinding and lifecycle calls on this
   * binding have to be forwarded to them.
   */
  @NonNull
  public final LayoutDetailLoadingErrorBinding llError;

  @NonNull
  public final LayoutDetailLoadingViewBinding llLoading;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final ByRecyclerView recycLike;

  @NonNull
  public final ByRecyclerView recycTag;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDescMore;

  @NonNull
  public final TextView tvExpandTv;

  @NonNull
  public final View viewTb;

  @NonNull
  public final View viewTb1;

  /**
   * Each bindable field stays null until its setter runs; the getters return whatever was last
   * set, including null.
   */
  @Bindable
  protected CommentBean mComment1;

  @Bindable
  protected BookInfoBean mBookinfo;

  @Bindable
  protected BookDetailBean mBean;

  @Bindable
  protected CommentBean mComment2;

  @Bindable
  protected OnCommentClickListener mOnCommentClickListener;

  @Bindable
  protected CommentBean mComment3;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for nested bindings
   * and observed beans, and the subclass passes its own count.
   */
  protected ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ItemBookdetailCommentBinding commentItem1,
      ItemBookdetailCommentBinding commentItem2, ItemBookdetailCommentBinding commentItem3,
      FrameLayout ffAuthor, FrameLayout ffCatalog, FrameLayout ffComment, CircleImageView icon,
      ImageView imgShare, LinearLayout llCommentContent, LinearLayout llContent,
      LinearLayout llEmptyComment, LayoutDetailLoadingErrorBinding llError,
      LayoutDetailLoadingViewBinding llLoading, LinearLayout llTitle, ScaleRatingBar ratingBar,
      ByRecyclerView recycLike, ByRecyclerView recycTag, NestedScrollView scrollview,
      TextView tvComment, TextView tvDescMore, TextView tvExpandTv, View viewTb, View viewTb1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commentItem1 = commentItem1;
    this.commentItem2 = commentItem2;
    this.commentItem3 = commentItem3;
    this.ffAuthor = ffAuthor;
    this.ffCatalog = ffCatalog;
    this.ffComment = ffComment;
    this.icon = icon;
    this.imgShare = imgShare;
    this.llCommentContent = llCommentContent;
    this.llContent = llContent;
    this.llEmptyComment = llEmptyComment;
    this.llError = llError;
    this.llLoading = llLoading;
    this.llTitle = llTitle;
    this.ratingBar = ratingBar;
    this.recycLike = recycLike;
    this.recycTag = recycTag;
    this.scrollview = scrollview;
    this.tvComment = tvComment;
    this.tvDescMore = tvDescMore;
    this.tvExpandTv = tvExpandTv;
    this.viewTb = viewTb;
    this.viewTb1 = viewTb1;
  }

  /**
   * These setters only store the value and schedule a rebind; the views change on the next binding
   * pass, not during the call.
   */
  public abstract void setComment1(@Nullable CommentBean comment1);

  @Nullable
  public CommentBean getComment1() {
    return mComment1;
  }

  public abstract void setBookinfo(@Nullable BookInfoBean bookinfo);

  @Nullable
  public BookInfoBean getBookinfo() {
    return mBookinfo;
  }

  public abstract void setBean(@Nullable BookDetailBean bean);

  @Nullable
  public BookDetailBean getBean() {
    return mBean;
  }

  public abstract void setComment2(@Nullable CommentBean comment2);

  @Nullable
  public CommentBean getComment2() {
    return mComment2;
  }

  public abstract void setOnCommentClickListener(
      @Nullable OnCommentClickListener onCommentClickListener);

  @Nullable
  public OnCommentClickListener getOnCommentClickListener() {
    return mOnCommentClickListener;
  }

  public abstract void setComment3(@Nullable CommentBean comment3);

  @Nullable
  public CommentBean getComment3() {
    return mComment3;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root still supplies layout params
   * but the new view is not added to it.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to the library's inflation helper unchanged, along with this
   * screen's layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the root view gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, null, false, component);
  }

  /**
   * The view must be the root of activity_book_detail, because the result is cast to this binding
   * type.
   */
  public static ActivityBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookDetailBinding)bind(component, view, R.layout.activity_book_detail);
  }
}
