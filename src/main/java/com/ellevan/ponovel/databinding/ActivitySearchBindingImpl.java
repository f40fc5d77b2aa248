/*
 * Binds the search screen's layout to a SearchViewModel. The constructor maps the inflated view
 * tree into an indexed array, hands the named views to the base class and keeps five unnamed
 * containers itself. Setting the viewmodel, or a whole-object change reported by its searchHint
 * LiveData or its three Boolean ObservableFields, sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings then snapshots and clears those bits under the lock and re-reads only the values
 * whose own bit, the viewmodel bit or the invalidate-all bit is set. It re-registers listeners on
 * those values, pushes the hint and four visibility flags to the views, and finally runs the
 * included empty-state binding.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.BR;
import com.ellevan.ponovel.R;

/**
 * Each view change is driven by a bit in mDirtyFlags; the flag-mapping block at the bottom gives
 * the bit for each source and the masks in executeBindings combine them.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * Says that view index 3, the FrameLayout kept as mboundView3, includes
     * layout_loading_search_empty, whose binding lands in slot 8 of the bindings array and becomes
     * llEmpty.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots so mapBindings can find
     * them by id; for example R.id.recyclerView goes to slot 15, which the constructor casts to
     * ByRecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, the same count passed to mapBindings; indices 0 to 16 are all used
        // between this block and the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(3, 
            new String[] {"layout_loading_search_empty"},
            new int[] {8},
            new int[] {R.layout.layout_loading_search_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_error, 7);
        sViewsWithIds.put(R.id.topView, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.tv_search, 11);
        sViewsWithIds.put(R.id.fluid_hot, 12);
        sViewsWithIds.put(R.id.img_det, 13);
        sViewsWithIds.put(R.id.fluid_history, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 hosts the include, mboundView4 and mboundView6 receive opposite flags from
     * isShowSearchResult, and mboundView5 follows isShowHistory.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    // OnChangeLiveDatas and Flags
    // value: com.ellevan.ponovel.viewmodel.SearchViewModel/searchHint : LiveData<String>
    private static final int LIVE_DATA_VIEWMODELSEARCHHINT = 0;
    // value: com.ellevan.ponovel.viewmodel.SearchViewModel/isShowSearchResult : ObservableField<Boolean>
    private static final int OBSERVABLE_VIEWMODELISSHOWSEARCHRESULT = 1;
    // value: com.ellevan.ponovel.viewmodel.SearchViewModel/isShowHistory : ObservableField<Boolean>
    private static final int OBSERVABLE_VIEWMODELISSHOWHISTORY = 2;
    // value: com.ellevan.ponovel.viewmodel.SearchViewModel/isShowClose : ObservableField<Boolean>
    private static final int OBSERVABLE_VIEWMODELISSHOWCLOSE = 3;
    // value: llEmpty
    private static final int OBSERVABLE_LLEMPTY = 4;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * the single invalidate-all bit 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-element array by tag and id before the private
        // constructor casts its slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, matching ids 0 to 4 above that
        // updateRegistration and onFieldChange use; the casts must follow the base constructor's
        // parameter order, or a wrong slot fails with ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (com.fynn.fluidlayout.FluidLayout) bindings[14]
            , (com.fynn.fluidlayout.FluidLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.ellevan.ponovel.databinding.LayoutLoadingSearchEmptyBinding) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[16]
            , (me.jingbin.library.ByRecyclerView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Views found through their binding tags have those tags cleared once they are mapped.
        this.edit.setTag(null);
        this.imgClose.setTag(null);
        // Links llEmpty to this binding as its container, so rebind requests from the include are
        // routed through this one.
        setContainedBinding(this.llEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 is part of every mask in executeBindings, so this
                // one bit makes each group re-read and rewrite its views.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        llEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; with none, the answer depends on
            // the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id this binding treats as the viewmodel; any other id returns false
        // so the caller can tell the variable is not handled here.
        if (25 == variableId) {
            setViewmodel((com.ellevan.ponovel.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.ellevan.ponovel.viewmodel.SearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so all four viewmodel values are re-read and the
            // listeners move to the new viewmodel's fields.
            mDirtyFlags |= 0x20L;
        }
        // Announces the change of this binding's own @Bindable viewmodel property to anyone
        // observing the binding.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include so its LiveData observers follow the same lifecycle.
        llEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under; each case casts back to the
        // type registered there, and unknown slots return false.
        switch (localFieldId) {
            case LIVE_DATA_VIEWMODELSEARCHHINT :
                return onChangeViewmodelSearchHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case OBSERVABLE_VIEWMODELISSHOWSEARCHRESULT :
                return onChangeViewmodelIsShowSearchResult((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case OBSERVABLE_VIEWMODELISSHOWHISTORY :
                return onChangeViewmodelIsShowHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case OBSERVABLE_VIEWMODELISSHOWCLOSE :
                return onChangeViewmodelIsShowClose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case OBSERVABLE_LLEMPTY :
                return onChangeLlEmpty((com.ellevan.ponovel.databinding.LayoutLoadingSearchEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSearchHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSearchHint, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true, which lets the base
        // class request a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowSearchResult(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowSearchResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowHistory(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowClose(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowClose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which no mask in executeBindings tests; the include is handled by the
     * executeBindingsOn call that ends every pass.
     */
    private boolean onChangeLlEmpty(com.ellevan.ponovel.databinding.LayoutLoadingSearchEmptyBinding LlEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSearchHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSearchHint = null;
        // Reads mViewmodel once so the whole pass works on one instance.
        com.ellevan.ponovel.viewmodel.SearchViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowSearchResult = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowClose = null;
        java.lang.Boolean viewmodelIsShowSearchResultGet = null;
        boolean viewmodelIsShowSearchResultGet1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowHistory = null;
        java.lang.Boolean viewmodelIsShowHistoryGet = null;
        boolean viewmodelIsShowHistoryGet1 = false;
        java.lang.Boolean viewmodelIsShowCloseGet = null;
        boolean viewmodelIsShowCloseGet1 = false;
        boolean viewmodelIsShowSearchResultGetViewVISIBLEViewGONE = false;
        boolean viewmodelIsShowSearchResultGetViewVISIBLEViewGONE1 = false;

        // 0x6f combines the four value bits, the viewmodel bit 0x20 and invalidate-all 0x40; only
        // llEmpty's 0x10 is left out, so a change in llEmpty alone skips every read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is hint 0x1 plus 0x20 plus 0x40; a searchHint update gives dirty 0x01, and 0x01
            // & 0x61 is nonzero while 0x01 & 0x62 is zero, so only the hint is re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.searchHint
                        viewmodelSearchHint = viewmodel.searchHint;
                    }
                    // Re-registering with the current LiveData, or with null when there is no
                    // viewmodel, moves the observer off a replaced instance before the value is
                    // read.
                    updateLiveDataRegistration(LIVE_DATA_VIEWMODELSEARCHHINT, viewmodelSearchHint);


                    // With no viewmodel or no searchHint, the value stays null and setHint(null)
                    // is applied below.
                    if (viewmodelSearchHint != null) {
                        // read viewmodel.searchHint.getValue()
                        viewmodelSearchHintGetValue = viewmodelSearchHint.getValue();
                    }
            }
            // 0x62 is the isShowSearchResult bit 0x2 plus the viewmodel and invalidate-all bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowSearchResult
                        viewmodelIsShowSearchResult = viewmodel.getIsShowSearchResult();
                    }
                    updateRegistration(OBSERVABLE_VIEWMODELISSHOWSEARCHRESULT, viewmodelIsShowSearchResult);


                    if (viewmodelIsShowSearchResult != null) {
                        // read viewmodel.isShowSearchResult.get()
                        viewmodelIsShowSearchResultGet = viewmodelIsShowSearchResult.get();
                    }


                    // read !viewmodel.isShowSearchResult.get()
                    viewmodelIsShowSearchResultGetViewVISIBLEViewGONE = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowSearchResultGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowSearchResult.get())
                    viewmodelIsShowSearchResultGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowSearchResultGet);


                    // safeUnbox maps a null Boolean to false and the negation above then gives
                    // true, so with no value mboundView4 gets true and mboundView6 false; the two
                    // containers always receive opposite flags.
                    viewmodelIsShowSearchResultGetViewVISIBLEViewGONE1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowSearchResultGetViewVISIBLEViewGONE);
            }
            // 0x64 is the isShowHistory bit 0x4 plus the viewmodel and invalidate-all bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowHistory
                        viewmodelIsShowHistory = viewmodel.getIsShowHistory();
                    }
                    updateRegistration(OBSERVABLE_VIEWMODELISSHOWHISTORY, viewmodelIsShowHistory);


                    if (viewmodelIsShowHistory != null) {
                        // read viewmodel.isShowHistory.get()
                        viewmodelIsShowHistoryGet = viewmodelIsShowHistory.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowHistory.get())
                    viewmodelIsShowHistoryGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowHistoryGet);
            }
            // 0x68 is the isShowClose bit 0x8 plus the viewmodel and invalidate-all bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowClose
                        viewmodelIsShowClose = viewmodel.getIsShowClose();
                    }
                    updateRegistration(OBSERVABLE_VIEWMODELISSHOWCLOSE, viewmodelIsShowClose);


                    if (viewmodelIsShowClose != null) {
                        // read viewmodel.isShowClose.get()
                        viewmodelIsShowCloseGet = viewmodelIsShowClose.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowClose.get())
                    viewmodelIsShowCloseGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowCloseGet);
            }
        }
        // Each view write is guarded by the same mask as its read, so views whose sources did not
        // change are left untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            this.edit.setHint(viewmodelSearchHintGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The close icon receives the unboxed isShowClose value, which is false when the field
            // or viewmodel is null.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.imgClose, viewmodelIsShowCloseGet1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView4 receives the negated isShowSearchResult value and mboundView6 the plain
            // value.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView4, viewmodelIsShowSearchResultGetViewVISIBLEViewGONE1);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView6, viewmodelIsShowSearchResultGet1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView5, viewmodelIsShowHistoryGet1);
        }
        // Runs on every pass, whatever bits were set, so pending changes inside the included
        // layout are applied along with this one.
        executeBindingsOn(llEmpty);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.searchHint
        flag 1 (0x2L): viewmodel.isShowSearchResult
        flag 2 (0x4L): viewmodel.isShowHistory
        flag 3 (0x8L): viewmodel.isShowClose
        flag 4 (0x10L): llEmpty
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): invalidate all
        flag mapping end*/
}
