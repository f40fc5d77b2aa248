/*
 * Defines the data-binding class for the `activity_book_feedback` layout. It keeps typed
 * references to the layout's views and a bindable `FeedbackErrorViewModel`, whose setter a
 * concrete subclass must implement. The static `inflate` and `bind` overloads all route to
 * `ViewDataBinding.inflateInternal` or `bind` with this layout's resource id. The two-argument and
 * one-argument forms supply `DataBindingUtil.getDefaultComponent()` as the component.
 */
package com.ellevan.ponovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.viewmodel.FeedbackErrorViewModel;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivityBookFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ByRecyclerView recyc;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tvCommit;

  /**
   * Read by the subclass when it rebinds. It stays null until `setViewmodel` is called, and
   * `getViewmodel` returns it unchanged.
   */
  @Bindable
  protected FeedbackErrorViewModel mViewmodel;

  /**
   * `_localFieldCount` is the number of observable fields the subclass tracks. The view arguments
   * arrive already resolved from the inflated hierarchy and are stored once as final fields.
   */
  protected ActivityBookFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText edtContent, ByRecyclerView recyc, RelativeLayout relTitle,
      TextView title, Button tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edtContent = edtContent;
    this.recyc = recyc;
    this.relTitle = relTitle;
    this.title = title;
    this.tvCommit = tvCommit;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the views refresh on
   * the next binding pass rather than immediately.
   */
  public abstract void setViewmodel(@Nullable FeedbackErrorViewModel viewmodel);

  @Nullable
  public FeedbackErrorViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With `attachToRoot` false, `root` only supplies layout parameters and the returned binding's
   * root is not added to it.
   */
  @NonNull
  public static ActivityBookFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, so the caller gets the views and
    // the binding together.
    return ViewDataBinding.<ActivityBookFeedbackBinding>inflateInternal(inflater, R.layout.activity_book_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookFeedbackBinding>inflateInternal(inflater, R.layout.activity_book_feedback, null, false, component);
  }

  /**
   * Wraps a view already inflated from `activity_book_feedback`. The cast in the component
   * overload expects that layout.
   */
  public static ActivityBookFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookFeedbackBinding)bind(component, view, R.layout.activity_book_feedback);
  }
}
