/*
 * Base binding for the layout_write_comment_dialog layout, exposing the close and tvSend TextViews
 * and one bindable WriteCommentViewModel. Subclasses implement setViewmodel to store the model and
 * schedule a rebind that pushes its rating and content into the views; getViewmodel returns the
 * stored model. The inflate and bind statics create or wrap views for this layout, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class LayoutWriteCommentDialogBinding extends ViewDataBinding {
  /**
   * Mapped by R.id.close into bindings slot 3; this binding sets no click behavior on it.
   */
  @NonNull
  public final android.widget.TextView close;

  /**
   * Mapped by R.id.tv_send into bindings slot 4.
   */
  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * Null until setViewmodel is called; while it is null, the rating view shows 0, the text is
   * given null, and edits are stored nowhere.
   */
  @Bindable
  protected com.ellevan.ponovel.viewmodel.WriteCommentViewModel mViewmodel;

  protected LayoutWriteCommentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView close,
      android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.tvSend = tvSend;
  }

  /**
   * Causes both the rating and the text to be re-read from the new model on the next pass.
   */
  public abstract void setViewmodel(@Nullable com.ellevan.ponovel.viewmodel.WriteCommentViewModel viewmodel);

  @Nullable
  public com.ellevan.ponovel.viewmodel.WriteCommentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutWriteCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWriteCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWriteCommentDialogBinding>inflateInternal(inflater, R.layout.layout_write_comment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWriteCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWriteCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWriteCommentDialogBinding>inflateInternal(inflater, R.layout.layout_write_comment_dialog, null, false, component);
  }

  public static LayoutWriteCommentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWriteCommentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWriteCommentDialogBinding)bind(component, view, R.layout.layout_write_comment_dialog);
  }
}
