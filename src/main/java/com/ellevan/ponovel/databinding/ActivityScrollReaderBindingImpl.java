/*
 * Concrete binding for the scroll reader screen, which connects the layout's views and five
 * included-layout bindings and keeps their night-mode flag in step with the view model. Each
 * source of change sets one bit in mDirtyFlags: setViewmodel, the isNightModel LiveData, or a
 * change reported by a child binding. requestRebind then schedules executeBindings. That pass
 * reads and clears the bits, takes the current isNightModel value, passes it to four of the
 * children, and then runs the pending bindings of all five. The constructor calls invalidateAll,
 * so the first pass always reads the model.
 */
package com.ellevan.ponovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellevan.ponovel.R;

public class ActivityScrollReaderBindingImpl extends ActivityScrollReaderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The binding array has 20 slots. Slot 0 is the root, which includes reader_menu_top in slot 2
    // and layout_read_error in slot 6. Slot 1 includes the three reader menus in slots 3 to 5.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, 
            new String[] {"reader_menu_top", "layout_read_error"},
            new int[] {2, 6},
            new int[] {com.ellevan.ponovel.R.layout.reader_menu_top,
                    com.ellevan.ponovel.R.layout.layout_read_error});
    sIncludes.setIncludes(1, 
            new String[] {"reader_menu_bottom", "reader_menu_light", "reader_menu_setting"},
            new int[] {3, 4, 5},
            new int[] {com.ellevan.ponovel.R.layout.reader_menu_bottom,
                    com.ellevan.ponovel.R.layout.reader_menu_light,
                    com.ellevan.ponovel.R.layout.reader_menu_setting});
    // Views that have ids but no binding expressions are given fixed slots 7 to 19 in the same
    // array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.reader_content, 7);
    sViewsWithIds.put(R.id.top_view, 8);
    sViewsWithIds.put(R.id.tv_chapter_title, 9);
    sViewsWithIds.put(R.id.refreshLayout, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
    sViewsWithIds.put(R.id.rl_ad, 12);
    sViewsWithIds.put(R.id.img_text, 13);
    sViewsWithIds.put(R.id.rl_ad_content, 14);
    sViewsWithIds.put(R.id.add_to_library, 15);
    sViewsWithIds.put(R.id.add_to_library_image, 16);
    sViewsWithIds.put(R.id.add_to_library_text, 17);
    sViewsWithIds.put(R.id.mask_layout, 18);
    sViewsWithIds.put(R.id.ll_hint, 19);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityScrollReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the 20-slot array that the private
    // constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityScrollReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 6 covers local field ids 0 to 5: five child bindings and the isNightModel
    // LiveData, matching the cases in onFieldChange. Each argument casts the slot assigned above.
    super(bindingComponent, root, 6
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[13]
        , (com.ellevan.ponovel.databinding.ReaderMenuSettingBinding) bindings[5]
        , (com.ellevan.ponovel.databinding.LayoutReadErrorBinding) bindings[6]
        , (com.ellevan.ponovel.databinding.ReaderMenuLightBinding) bindings[4]
        , (com.ellevan.ponovel.databinding.ReaderMenuBottomBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ViewFlipper) bindings[1]
        , (com.ellevan.ponovel.databinding.ReaderMenuTopBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Registers each child so that its changes reach onFieldChange and set the matching dirty bit.
    setContainedBinding(this.layoutBottomSetting);
    setContainedBinding(this.layoutError);
    setContainedBinding(this.layoutLignt);
    setContainedBinding(this.layoutReaderMenuBottom);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tags the library used to locate these views while mapping.
    this.mboundView0.setTag(null);
    this.readerMenuBottom.setTag(null);
    setContainedBinding(this.readerMenuTop);
    // Stores this binding on the root so a later bind or lookup on that view returns this same
    // instance.
    setRootTag(root);
    // Must run last, after all fields are assigned, because it touches every child binding and
    // schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs: 0x80 alone is enough, because it lies inside the 0xc2 mask
            // that executeBindings tests, so a full pass re-reads the view model.
            mDirtyFlags = 0x80L;
    }
    readerMenuTop.invalidateAll();
    layoutReaderMenuBottom.invalidateAll();
    layoutLignt.invalidateAll();
    layoutBottomSetting.invalidateAll();
    layoutError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // Reports true if this binding or any of the five children still has work to do.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
    if (readerMenuTop.hasPendingBindings()) {
        return true;
    }
    if (layoutReaderMenuBottom.hasPendingBindings()) {
        return true;
    }
    if (layoutLignt.hasPendingBindings()) {
        return true;
    }
    if (layoutBottomSetting.hasPendingBindings()) {
        return true;
    }
    if (layoutError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 25 is handled here, and setViewmodel notifies under that same id. Any other id
    // returns false so the caller knows this layout does not use the variable.
    if (25 == variableId) {
      setViewmodel((com.ellevan.ponovel.viewmodel.ColorViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.ellevan.ponovel.viewmodel.ColorViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        // 0x40 is inside 0xc2, so a new model, even null, causes isNightModel to be read again and
        // re-registered on the next pass.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner so its own LiveData expressions are observed too, not just
    // those of this binding.
    super.setLifecycleOwner(lifecycleOwner);
    readerMenuTop.setLifecycleOwner(lifecycleOwner);
    layoutReaderMenuBottom.setLifecycleOwner(lifecycleOwner);
    layoutLignt.setLifecycleOwner(lifecycleOwner);
    layoutBottomSetting.setLifecycleOwner(lifecycleOwner);
    layoutError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given at registration; for example, isNightModel is
    // registered as 1 by updateLiveDataRegistration. Returning true tells the library that the
    // change needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutReaderMenuBottom((com.ellevan.ponovel.databinding.ReaderMenuBottomBinding) object, fieldId);
      case 1 :
        return onChangeViewmodelIsNightModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeLayoutError((com.ellevan.ponovel.databinding.LayoutReadErrorBinding) object, fieldId);
      case 3 :
        return onChangeLayoutBottomSetting((com.ellevan.ponovel.databinding.ReaderMenuSettingBinding) object, fieldId);
      case 4 :
        return onChangeReaderMenuTop((com.ellevan.ponovel.databinding.ReaderMenuTopBinding) object, fieldId);
      case 5 :
        return onChangeLayoutLignt((com.ellevan.ponovel.databinding.ReaderMenuLightBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutReaderMenuBottom(com.ellevan.ponovel.databinding.ReaderMenuBottomBinding LayoutReaderMenuBottom, int fieldId) {
    // fieldId 0 means the whole child changed. Bit 0x1 falls outside 0xc2, so it only flags
    // pending work; the child refreshes itself through executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelIsNightModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsNightModel, int fieldId) {
    // A new isNightModel value sets 0x2, which is inside 0xc2, so the next pass passes the fresh
    // Boolean to the children.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutError(com.ellevan.ponovel.databinding.LayoutReadErrorBinding LayoutError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutBottomSetting(com.ellevan.ponovel.databinding.ReaderMenuSettingBinding LayoutBottomSetting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReaderMenuTop(com.ellevan.ponovel.databinding.ReaderMenuTopBinding ReaderMenuTop, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutLignt(com.ellevan.ponovel.databinding.ReaderMenuLightBinding LayoutLignt, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during the pass
      // sets new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewmodelIsNightModel = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsNightModel1 = null;
    com.ellevan.ponovel.viewmodel.ColorViewModel viewmodel = mViewmodel;

    // 0xc2 is 0x80, 0x40 and 0x02 combined: a full refresh, a new view model, or a changed
    // LiveData value.
    if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isNightModel
                        viewmodelIsNightModel1 = viewmodel.isNightModel;
                    }
            // Observes the LiveData of the current model in slot 1. A null value removes the
            // observer that was there before.
            updateLiveDataRegistration(1, viewmodelIsNightModel1);

            // With no model or no LiveData, viewmodelIsNightModel stays null and the children
            // receive null.
            if (viewmodelIsNightModel1 != null) {
                        // read viewmodel.isNightModel.getValue()
                        viewmodelIsNightModel = viewmodelIsNightModel1.getValue();
                    }
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        this.layoutBottomSetting.setIsNightModel(viewmodelIsNightModel);
        this.layoutLignt.setIsNightModel(viewmodelIsNightModel);
        this.layoutReaderMenuBottom.setIsNightModel(viewmodelIsNightModel);
        this.readerMenuTop.setIsNightModel(viewmodelIsNightModel);
    }
    // Children run after receiving the new value, so it takes effect in this same pass.
    // layoutError is run but gets no night-mode value.
    executeBindingsOn(readerMenuTop);
    executeBindingsOn(layoutReaderMenuBottom);
    executeBindingsOn(layoutLignt);
    executeBindingsOn(layoutBottomSetting);
    executeBindingsOn(layoutError);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutReaderMenuBottom
      flag 1 (0x2L): viewmodel.isNightModel
      flag 2 (0x4L): layoutError
      flag 3 (0x8L): layoutBottomSetting
      flag 4 (0x10L): readerMenuTop
      flag 5 (0x20L): layoutLignt
      flag 6 (0x40L): viewmodel
      flag 7 (0x80L): null
    flag mapping end*/
}
