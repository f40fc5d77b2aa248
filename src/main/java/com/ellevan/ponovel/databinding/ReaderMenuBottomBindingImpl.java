/*
 * Applies the night-mode flag to the bottom menu by swapping the background resource of the
 * brightness, catalog and setting icons. setIsNightModel records the value, sets a dirty bit and
 * asks for a rebind, and executeBindings later takes and clears those bits and pushes the chosen
 * resources through CustomBindingAdapter. The mDirtyFlags field is the state shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and each of them reads or writes it under
 * the instance lock. Construction maps the four views from the inflated tree and then forces a
 * first full bind.
 */
package com.ellevan.ponovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.utils.CustomBindingAdapter;

public class ReaderMenuBottomBindingImpl extends ReaderMenuBottomBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // With no included layouts and no id-only views, mapBindings returns exactly the four views
    // this binding touches.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ReaderMenuBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array from the view tree; the private constructor then reads
    // slot 0 as the container, 1 as catalog, 2 as brightness and 3 as setting.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ReaderMenuBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tags the views were located by, so they carry no binding markers after mapping.
    this.imgBrightness.setTag(null);
    this.imgCatalog.setTag(null);
    this.imgSetting.setTag(null);
    this.llReaderMenuBottom.setTag(null);
    // Attaches this binding to the root view so a later bind() on the same view can find it.
    setRootTag(root);
    // Ensures the icons get their resources even if setIsNightModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the 0x2 bit alone makes executeBindings recompute every
        // icon, which makes a pending 0x1 bit redundant.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a change has not yet reached the views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 15 is the same id that setIsNightModel reports through notifyPropertyChanged; any other id
    // returns false, which tells the caller that this layout has no such variable.
    if (15 == variableId) {
      // A value that is not a Boolean throws ClassCastException here.
      setIsNightModel((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setIsNightModel(@Nullable Boolean IsNightModel) {
    this.mIsNightModel = IsNightModel;
    synchronized(this) {
      // OR keeps an invalidate-all bit that may already be pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one locked step means a setter running meanwhile sets a
      // fresh bit that triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean IsNightModel = mIsNightModel;
    // A true flag picks the resources without the 2 suffix, and false or null picks the 2-suffixed
    // ones; for example, with the flag still null the catalog gets read_nav_menu_icon2.
    int ifNightModelReadNavTextIconReadNavTextIcon2 = 0;
    int ifNightModelReadNavMenuIconReadNavMenuIcon2 = 0;
    int ifNightModelReadNavBrightnessIconReadNavBrightnessIcon2 = 0;

    // 0x3 covers both the flag bit and invalidate-all; right after construction dirtyFlags is 0x2,
    // and 0x2 & 0x3 is nonzero, so the icons are computed.
    if ((dirtyFlags & 0x3L) != 0) {
                // read IsNightModel, null counts as false
                boolean IsNightModel_ = ViewDataBinding.safeUnbox(IsNightModel);
            if((dirtyFlags & 0x3L) != 0) {
                if(IsNightModel_) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                    // read IsNightModel ? @mipmap/read_nav_text_icon : @mipmap/read_nav_text_icon2
                ifNightModelReadNavTextIconReadNavTextIcon2 = ((IsNightModel_) ? (R.mipmap.read_nav_text_icon) : (R.mipmap.read_nav_text_icon2));
                    // read IsNightModel ? @mipmap/read_nav_menu_icon : @mipmap/read_nav_menu_icon2
                ifNightModelReadNavMenuIconReadNavMenuIcon2 = ((IsNightModel_) ? (R.mipmap.read_nav_menu_icon) : (R.mipmap.read_nav_menu_icon2));
                    // read IsNightModel ? @mipmap/read_nav_brightness_icon : @mipmap/read_nav_brightness_icon2
                ifNightModelReadNavBrightnessIconReadNavBrightnessIcon2 = ((IsNightModel_) ? (R.mipmap.read_nav_brightness_icon) : (R.mipmap.read_nav_brightness_icon2));
    }
    // Views are touched only when a relevant bit was set; otherwise the locals stay 0 and the
    // current backgrounds remain.
    if ((dirtyFlags & 0x3L) != 0) {
        CustomBindingAdapter.setBackground(this.imgBrightness, ifNightModelReadNavBrightnessIconReadNavBrightnessIcon2);
        CustomBindingAdapter.setBackground(this.imgCatalog, ifNightModelReadNavMenuIconReadNavMenuIcon2);
        CustomBindingAdapter.setBackground(this.imgSetting, ifNightModelReadNavTextIconReadNavTextIcon2);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isNightModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
