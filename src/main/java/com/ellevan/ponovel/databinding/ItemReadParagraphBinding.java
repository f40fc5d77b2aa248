/*
 * Typed binding for item_read_paragraph. It exposes the paragraph TextView content, the bookmark
 * ImageView imgBookmark and the root LinearLayout llRoot. No bindable variables are declared, so
 * content reaches these views through the public fields rather than through binding expressions.
 * All static inflate and bind factories route to ViewDataBinding with the item_read_paragraph
 * layout id and use the default component when none is given.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public abstract class ItemReadParagraphBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.ImageView imgBookmark;

  @NonNull
  public final android.widget.LinearLayout llRoot;

  /**
   * Protected, so only a subclass that has already located all three views can build the binding.
   * Each field is final and set once.
   */
  protected ItemReadParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content,
      android.widget.ImageView imgBookmark,
      android.widget.LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imgBookmark = imgBookmark;
    this.llRoot = llRoot;
  }

  @NonNull
  public static ItemReadParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so this form and the four-argument form inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadParagraphBinding>inflateInternal(inflater, R.layout.item_read_paragraph, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemReadParagraphBinding>inflateInternal(inflater, R.layout.item_read_paragraph, null, false, component);
  }

  public static ItemReadParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadParagraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_read_paragraph; the layout id picks the
    // binding.
    return (ItemReadParagraphBinding)bind(component, view, R.layout.item_read_paragraph);
  }
}
