/*
 * Holds typed views and variables for the dialog_welfare_recommed_book layout: an exit TextView, a
 * ByRecyclerView from the me.jingbin library, and a ConfirmCallback and Dialog whose setters a
 * subclass must supply. The static inflate overloads build the tree from that layout, and the bind
 * overloads wrap an existing view that uses it. The forms with no component pass DataBindingUtil's
 * default component. The getters return the last value stored, or null.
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

public abstract class DialogWelfareRecommedBookBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnExit;

  @NonNull
  public final me.jingbin.library.ByRecyclerView recyclerView;

  @Bindable
  protected com.ellevan.ponovel.dialog.callback.ConfirmCallback mCallback;

  @Bindable
  protected android.app.Dialog mDialog;

  /**
   * A subclass passes btnExit and then recyclerView by position, so this order must match where
   * they are cast.
   */
  protected DialogWelfareRecommedBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnExit,
      me.jingbin.library.ByRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.recyclerView = recyclerView;
  }

  /**
   * A subclass must store the value in mCallback so that getCallback returns it.
   */
  public abstract void setCallback(@Nullable com.ellevan.ponovel.dialog.callback.ConfirmCallback callback);

  @Nullable
  public com.ellevan.ponovel.dialog.callback.ConfirmCallback getCallback() {
    return mCallback;
  }

  /**
   * A subclass must store the value in mDialog so that getDialog returns it.
   */
  public abstract void setDialog(@Nullable android.app.Dialog dialog);

  @Nullable
  public android.app.Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogWelfareRecommedBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareRecommedBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogWelfareRecommedBookBinding>inflateInternal(inflater, R.layout.dialog_welfare_recommed_book, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelfareRecommedBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareRecommedBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and false, so the root view is returned without a parent.
    return ViewDataBinding.<DialogWelfareRecommedBookBinding>inflateInternal(inflater, R.layout.dialog_welfare_recommed_book, null, false, component);
  }

  public static DialogWelfareRecommedBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfareRecommedBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from dialog_welfare_recommed_book.
    return (DialogWelfareRecommedBookBinding)bind(component, view, R.layout.dialog_welfare_recommed_book);
  }
}
