/*
 * Defines the data-binding class for the `activity_catalogue` layout. It keeps final references to
 * the layout's views and two bindable variables: a `CatalogueViewModel` and a `BookBean` whose
 * setters are left to a subclass. Each `inflate` and `bind` overload resolves to
 * `ViewDataBinding.inflateInternal` or `bind` with `R.layout.activity_catalogue`. The shorter
 * overloads fill in `DataBindingUtil.getDefaultComponent()`.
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
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.viewmodel.CatalogueViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Source of the chapter text once the subclass rebinds. It is null until `setViewmodel` runs.
   */
  @Bindable
  protected CatalogueViewModel mViewmodel;

  /**
   * Supplies the name and cover image in the subclass's bindings. It is null until `setBook` is
   * called.
   */
  @Bindable
  protected BookBean mBook;

  /**
   * All view references are fixed here at construction. Binding values later change only the
   * views' contents, never which views are held.
   */
  protected ActivityCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, View bottomLine, RoundedImageView coverImage, View line,
      LinearLayout llRoot, MagicIndicator tab, TextView tvChapter, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bottomLine = bottomLine;
    this.coverImage = coverImage;
    this.line = line;
    this.llRoot = llRoot;
    this.tab = tab;
    this.tvChapter = tvChapter;
    this.viewpager = viewpager;
  }

  /**
   * The two setters are independent. Each marks only its own dirty bit, so setting one does not
   * rebind values that depend only on the other.
   */
  public abstract void setViewmodel(@Nullable CatalogueViewModel viewmodel);

  @Nullable
  public CatalogueViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passing null is allowed and clears the name and cover through the normal rebind.
   */
  public abstract void setBook(@Nullable BookBean book);

  @Nullable
  public BookBean getBook() {
    return mBook;
  }

  /**
   * The parent, if given, decides the root's layout parameters. The root is added to it only when
   * `attachToRoot` is true.
   */
  @NonNull
  public static ActivityCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is the one created for the inflated layout, with every view field
    // already filled.
    return ViewDataBinding.<ActivityCatalogueBinding>inflateInternal(inflater, R.layout.activity_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityCatalogueBinding>inflateInternal(inflater, R.layout.activity_catalogue, null, false, component);
  }

  /**
   * Expects a view inflated from `activity_catalogue`, because the component overload casts the
   * result to this class.
   */
  public static ActivityCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCatalogueBinding)bind(component, view, R.layout.activity_catalogue);
  }
}
