/*
 * Restyles the brightness menu for night mode: one TextView's color and the backgrounds of the
 * larger and smaller brightness icons follow the isNightModel flag. The setter stores the flag,
 * sets a dirty bit and requests a rebind, and executeBindings then takes and clears the bits and
 * applies the chosen resources through CustomBindingAdapter. mDirtyFlags is shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and each of them accesses it under the
 * instance lock. The constructor maps seven views from the tree, keeps one TextView privately, and
 * starts a full bind.
 */
package com.ellevan.ponovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.utils.CustomBindingAdapter;

public class ReaderMenuLightBindingImpl extends ReaderMenuLightBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These three views are located only by their ids, into slots 4 to 6, because nothing in this
    // binding restyles them; they are still exposed to callers through the base class fields.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_light, 4);
    sViewsWithIds.put(R.id.sb_menu_view_group_light, 5);
    sViewsWithIds.put(R.id.cb_auto_lock, 6);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView3;

  public ReaderMenuLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 to 3 hold the bound views, and 4 to 6 hold the id-only views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ReaderMenuLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the menuLight container, 1 the smaller icon, 2 the larger icon, 4 llLight, 5 the
    // seek bar and 6 the check box.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.SeekBar) bindings[5]
        );
    this.mboundView3 = (android.widget.TextView) bindings[3];
    // Only the four bound views have their tags cleared; the id-only views were not found by tag.
    this.mboundView3.setTag(null);
    this.menuLight.setTag(null);
    this.menuLightLarger.setTag(null);
    this.menuLightSmaller.setTag(null);
    // Lets bind() on the same root later return this binding.
    setRootTag(root);
    // Without this first bind, the text color and icons would wait for a setIsNightModel call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the bits, because 0x2 already forces every resource to be recomputed.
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
    // Accepts only id 15, the same id the setter announces; for other ids the method reports false
    // and sets nothing.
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
      // The OR preserves an invalidate-all bit that has not yet been processed.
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
      // Copying and zeroing under the lock means a concurrent setter sets a new bit and triggers a
      // further pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean IsNightModel = mIsNightModel;
    // Night mode (true) picks the night color and the bright sun icons, while false or null picks
    // the day color and the plain icons; for example, with the flag null the larger icon gets
    // read_pop_icon.
    int ifNightModelTvReaderMenuNightColorTvReaderMenuDayColor = 0;
    int ifNightModelReadPopIconSun2BrightReadPopIcon = 0;
    int ifNightModelReadPopIconSun1BrightReadPopIconSun1 = 0;

    // True whenever bit 0x1 (the flag changed) or bit 0x2 (invalidate all) is set; after
    // construction the value 0x2 passes.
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

                    // read IsNightModel ? @color/tv_reader_menu_night_color : @color/tv_reader_menu_day_color
                ifNightModelTvReaderMenuNightColorTvReaderMenuDayColor = ((IsNightModel_) ? (R.color.tv_reader_menu_night_color) : (R.color.tv_reader_menu_day_color));
                    // read IsNightModel ? @mipmap/read_pop_icon_sun2_bright : @mipmap/read_pop_icon
                ifNightModelReadPopIconSun2BrightReadPopIcon = ((IsNightModel_) ? (R.mipmap.read_pop_icon_sun2_bright) : (R.mipmap.read_pop_icon));
                    // read IsNightModel ? @mipmap/read_pop_icon_sun1_bright : @mipmap/read_pop_icon_sun1
                ifNightModelReadPopIconSun1BrightReadPopIconSun1 = ((IsNightModel_) ? (R.mipmap.read_pop_icon_sun1_bright) : (R.mipmap.read_pop_icon_sun1));
    }
    // When neither bit is set, the locals keep 0 and the views are left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
        CustomBindingAdapter.setTextColor(this.mboundView3, ifNightModelTvReaderMenuNightColorTvReaderMenuDayColor);
        CustomBindingAdapter.setBackground(this.menuLightLarger, ifNightModelReadPopIconSun2BrightReadPopIcon);
        CustomBindingAdapter.setBackground(this.menuLightSmaller, ifNightModelReadPopIconSun1BrightReadPopIconSun1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isNightModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
