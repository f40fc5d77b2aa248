/*
 * Binds the smooth-reader screen to a ColorViewModel and coordinates five included child bindings.
 * The constructor maps 20 slots, links each include to this binding and schedules a full bind,
 * while invalidateAll, hasPendingBindings and setLifecycleOwner each pass the call on to the same
 * five children. The only viewmodel value read is the isNightModel LiveData: when the viewmodel,
 * that LiveData or invalidate-all is dirty, executeBindings re-registers its observer and hands
 * the value to four of the includes. It then runs each child's pending bindings on every pass. The
 * children's own change bits are set but not used by any mask here.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.BR;
import com.ellevan.ponovel.R;

public class ActivitySmoothReaderBindingImpl extends ActivitySmoothReaderBinding  {

    /**
     * The root (index 0) includes reader_menu_top in slot 2 and layout_read_error in slot 6; the
     * ViewFlipper at index 1 includes the bottom, light and setting menus in slots 3, 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"reader_menu_top", "layout_read_error"},
            new int[] {2, 6},
            new int[] {R.layout.reader_menu_top,
                R.layout.layout_read_error});
        sIncludes.setIncludes(1, 
            new String[] {"reader_menu_bottom", "reader_menu_light", "reader_menu_setting"},
            new int[] {3, 4, 5},
            new int[] {R.layout.reader_menu_bottom,
                R.layout.reader_menu_light,
                R.layout.reader_menu_setting});
        // Views without expressions are found by id and placed in slots 7 to 19, filling the
        // 20-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reader_content, 7);
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.tv_chapter_title, 9);
        sViewsWithIds.put(R.id.page_number, 10);
        sViewsWithIds.put(R.id.over_scroll_layout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.rl_ad, 13);
        sViewsWithIds.put(R.id.img_text, 14);
        sViewsWithIds.put(R.id.rl_ad_content, 15);
        sViewsWithIds.put(R.id.add_to_library, 16);
        sViewsWithIds.put(R.id.add_to_library_image, 17);
        sViewsWithIds.put(R.id.add_to_library_text, 18);
        sViewsWithIds.put(R.id.mask_layout, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // OnChangeLiveDatas and Flags
    // value: layoutReaderMenuBottom
    private static final int OBSERVABLE_LAYOUTREADERMENUBOTTOM = 0;
    // value: com.ellevan.ponovel.viewmodel.ColorViewModel/isNightModel : LiveData<Boolean>
    private static final int LIVE_DATA_VIEWMODELISNIGHTMODEL = 1;
    // value: layoutError
    private static final int OBSERVABLE_LAYOUTERROR = 2;
    // value: layoutBottomSetting
    private static final int OBSERVABLE_LAYOUTBOTTOMSETTING = 3;
    // value: readerMenuTop
    private static final int OBSERVABLE_READERMENUTOP = 4;
    // value: layoutLignt
    private static final int OBSERVABLE_LAYOUTLIGNT = 5;
    /**
     * Every bit starts set, but the constructor's call to invalidateAll narrows this to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivitySmoothReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivitySmoothReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six local field ids 0 to 5 above; the casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (com.ellevan.ponovel.databinding.ReaderMenuSettingBinding) bindings[5]
            , (com.ellevan.ponovel.databinding.LayoutReadErrorBinding) bindings[6]
            , (com.ellevan.ponovel.databinding.ReaderMenuLightBinding) bindings[4]
            , (com.ellevan.ponovel.databinding.ReaderMenuBottomBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (com.ellevan.ponovel.view.OverScrollLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ViewFlipper) bindings[1]
            , (com.ellevan.ponovel.databinding.ReaderMenuTopBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each include is linked to this binding as its container, so a rebind requested inside a
        // menu is routed through this one.
        setContainedBinding(this.layoutBottomSetting);
        setContainedBinding(this.layoutError);
        setContainedBinding(this.layoutLignt);
        setContainedBinding(this.layoutReaderMenuBottom);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ViewFlipper was located by tag because it hosts includes, so its tag is cleared like
        // the root's.
        this.readerMenuBottom.setTag(null);
        setContainedBinding(this.readerMenuTop);
        setRootTag(root);
        // Schedules the first full bind so isNightModel reaches the menus without waiting for a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is inside the 0xc2 mask, so the next pass re-reads isNightModel and pushes
                // it to the menus.
                mDirtyFlags = 0x80L;
        }
        // Each child keeps separate flags, so each is invalidated; the same five children appear
        // in the same order in every method that passes calls on to them.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as one child has pending work, checking the children in the same
        // order used elsewhere.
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
        // 25 is the id treated as the viewmodel; any other id returns false.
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
            // Bit 0x40 falls inside 0xc2, so a new viewmodel causes its isNightModel to be
            // re-registered and re-read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The menus get the same owner, so LiveData observed inside them follows this screen's
        // lifecycle.
        readerMenuTop.setLifecycleOwner(lifecycleOwner);
        layoutReaderMenuBottom.setLifecycleOwner(lifecycleOwner);
        layoutLignt.setLifecycleOwner(lifecycleOwner);
        layoutBottomSetting.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Casts the object back to the type registered under its slot; unknown slots return false.
        switch (localFieldId) {
            case OBSERVABLE_LAYOUTREADERMENUBOTTOM :
                return onChangeLayoutReaderMenuBottom((com.ellevan.ponovel.databinding.ReaderMenuBottomBinding) object, fieldId);
            case LIVE_DATA_VIEWMODELISNIGHTMODEL :
                return onChangeViewmodelIsNightModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case OBSERVABLE_LAYOUTERROR :
                return onChangeLayoutError((com.ellevan.ponovel.databinding.LayoutReadErrorBinding) object, fieldId);
            case OBSERVABLE_LAYOUTBOTTOMSETTING :
                return onChangeLayoutBottomSetting((com.ellevan.ponovel.databinding.ReaderMenuSettingBinding) object, fieldId);
            case OBSERVABLE_READERMENUTOP :
                return onChangeReaderMenuTop((com.ellevan.ponovel.databinding.ReaderMenuTopBinding) object, fieldId);
            case OBSERVABLE_LAYOUTLIGNT :
                return onChangeLayoutLignt((com.ellevan.ponovel.databinding.ReaderMenuLightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutReaderMenuBottom(com.ellevan.ponovel.databinding.ReaderMenuBottomBinding LayoutReaderMenuBottom, int fieldId) {
        // Whole-object changes of the bottom menu set 0x1, but no mask tests it; the menu is
        // rebound by executeBindingsOn regardless.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A posted isNightModel value sets 0x2; dirty 0x02 & 0xc2 is nonzero, so the next pass passes
     * the new value to the four menus.
     */
    private boolean onChangeViewmodelIsNightModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsNightModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutError(com.ellevan.ponovel.databinding.LayoutReadErrorBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomSetting(com.ellevan.ponovel.databinding.ReaderMenuSettingBinding LayoutBottomSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReaderMenuTop(com.ellevan.ponovel.databinding.ReaderMenuTopBinding ReaderMenuTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLignt(com.ellevan.ponovel.databinding.ReaderMenuLightBinding LayoutLignt, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock so changes during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsNightModel = null;
        com.ellevan.ponovel.viewmodel.ColorViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsNightModelGetValue = null;

        // 0xc2 is 0x80 (invalidate all) plus 0x40 (viewmodel) plus 0x2 (isNightModel).
        if ((dirtyFlags & 0xc2L) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isNightModel
                        viewmodelIsNightModel = viewmodel.isNightModel;
                    }
                    // The LiveData is observed through the lifecycle owner set by
                    // setLifecycleOwner; passing null when there is no viewmodel drops the
                    // previous observer.
                    updateLiveDataRegistration(LIVE_DATA_VIEWMODELISNIGHTMODEL, viewmodelIsNightModel);


                    // With no viewmodel or LiveData the value stays null, and that null Boolean is
                    // handed to the menus unconverted.
                    if (viewmodelIsNightModel != null) {
                        // read viewmodel.isNightModel.getValue()
                        viewmodelIsNightModelGetValue = viewmodelIsNightModel.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Four includes receive the night-mode value; layoutError is not among them.
            this.layoutBottomSetting.setIsNightModel(viewmodelIsNightModelGetValue);
            this.layoutLignt.setIsNightModel(viewmodelIsNightModelGetValue);
            this.layoutReaderMenuBottom.setIsNightModel(viewmodelIsNightModelGetValue);
            this.readerMenuTop.setIsNightModel(viewmodelIsNightModelGetValue);
        }
        // Each child runs its pending bindings on every pass, after the values above have been
        // set, so they use the current night-mode flag.
        executeBindingsOn(readerMenuTop);
        executeBindingsOn(layoutReaderMenuBottom);
        executeBindingsOn(layoutLignt);
        executeBindingsOn(layoutBottomSetting);
        executeBindingsOn(layoutError);
    }
    /* flag mapping
        flag 0 (0x1L): layoutReaderMenuBottom
        flag 1 (0x2L): viewmodel.isNightModel
        flag 2 (0x4L): layoutError
        flag 3 (0x8L): layoutBottomSetting
        flag 4 (0x10L): readerMenuTop
        flag 5 (0x20L): layoutLignt
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): invalidate all
        flag mapping end*/
}
