/*
 * Restyles the settings menu for night mode: the text-size-down and text-size-up icons get day or
 * dark backgrounds, and both page-turning radio buttons get the matching day or night color.
 * setIsNightModel records the flag, sets a dirty bit and asks for a rebind, and executeBindings
 * takes and clears the bits and applies the resources through CustomBindingAdapter. mDirtyFlags is
 * the state shared by the setter, invalidateAll, hasPendingBindings and executeBindings, and each
 * of them accesses it under the instance lock. The constructor maps eight views and then forces
 * the first full bind.
 */
package com.ellevan.ponovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class ReaderMenuSettingBindingImpl extends ReaderMenuSettingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The size container, the slider and the color list are located only by id, into slots 5 to 7,
    // because no binding expression touches them.
    sViewsWithIds.put(R.id.ll_tv_size, 5);
    sViewsWithIds.put(R.id.tv_size_seek_bar, 6);
    sViewsWithIds.put(R.id.recyc_menu_color_setting, 7);
  }

  public ReaderMenuSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 to 4 hold the tagged views that the bindings update, and 5 to 7 hold the
    // id-only views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ReaderMenuSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is llMenuTextSize, 1 and 2 are the down and up icons, 3 and 4 are the scroll and
    // smooth radio buttons, 5 is llTvSize, 6 the slider and 7 the color list.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (me.jingbin.library.ByRecyclerView) bindings[7]
        , (com.jaygoo.widget.RangeSeekBar) bindings[6]
        );
    // Clears tags only on the views found by tag; the id-only views keep theirs.
    this.imgTvSizeDown.setTag(null);
    this.imgTvSizeUp.setTag(null);
    this.llMenuTextSize.setTag(null);
    this.menuTurningSettingScroll.setTag(null);
    this.menuTurningSettingSmooth.setTag(null);
    // Records this binding on the root so a later bind() on the same view returns it.
    setRootTag(root);
    // Styles the menu right away instead of waiting for a setIsNightModel call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment is enough, since bit 0x2 already forces all three resources to be
        // recomputed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 15, the one setIsNightModel announces, is recognized; for any other id nothing
    // changes and false is returned.
    if (15 == variableId) {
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
      // The OR keeps any unprocessed invalidate-all bit.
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
      // Taking and zeroing the bits under the lock means a setter that runs concurrently sets a
      // fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean IsNightModel = mIsNightModel;
    // True picks the _dark icons and the night color, and false or null picks the plain icons and
    // the day color; for example, with the flag null the size-up icon gets read_icon_font_big.
    int ifNightModelReadIconFontSmallDarkReadIconFontSmall = 0;
    int ifNightModelReadIconFontBigDarkReadIconFontBig = 0;
    int ifNightModelRColorTvReaderMenuNightColorRColorTvReaderMenuDayColor = 0;

    // Passes when either bit 0x1 (flag changed) or bit 0x2 (invalidate all) is set; the value 0x2
    // left by construction qualifies.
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

                    // read IsNightModel ? @mipmap/read_icon_font_small_dark : @mipmap/read_icon_font_small
                ifNightModelReadIconFontSmallDarkReadIconFontSmall = ((IsNightModel_) ? (R.mipmap.read_icon_font_small_dark) : (R.mipmap.read_icon_font_small));
                    // read IsNightModel ? @mipmap/read_icon_font_big_dark : @mipmap/read_icon_font_big
                ifNightModelReadIconFontBigDarkReadIconFontBig = ((IsNightModel_) ? (R.mipmap.read_icon_font_big_dark) : (R.mipmap.read_icon_font_big));
                    // read IsNightModel ? @color/tv_reader_menu_night_color : @color/tv_reader_menu_day_color
                ifNightModelRColorTvReaderMenuNightColorRColorTvReaderMenuDayColor = ((IsNightModel_) ? (R.color.tv_reader_menu_night_color) : (R.color.tv_reader_menu_day_color));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.ellevan.ponovel.utils.CustomBindingAdapter.setBackground(this.imgTvSizeDown, ifNightModelReadIconFontSmallDarkReadIconFontSmall);
        com.ellevan.ponovel.utils.CustomBindingAdapter.setBackground(this.imgTvSizeUp, ifNightModelReadIconFontBigDarkReadIconFontBig);
        // One color resource serves both radio buttons, so the two always show the same day or
        // night color.
        com.ellevan.ponovel.utils.CustomBindingAdapter.setRadioButtoncolorRes(this.menuTurningSettingScroll, ifNightModelRColorTvReaderMenuNightColorRColorTvReaderMenuDayColor);
        com.ellevan.ponovel.utils.CustomBindingAdapter.setRadioButtoncolorRes(this.menuTurningSettingSmooth, ifNightModelRColorTvReaderMenuNightColorRColorTvReaderMenuDayColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isNightModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
