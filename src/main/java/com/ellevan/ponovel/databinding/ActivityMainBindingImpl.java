/*
 * Binds the visibility of the main layout's tab row to MainViewModel.navBarVisibility. Calling
 * setMainViewModel or a change in the LiveData sets a bit in mDirtyFlags and schedules a pass.
 * executeBindings then snapshots the bits, re-reads the model's LiveData, re-registers the
 * observer and applies the unboxed value to rgTab. Every flag read and write happens under the
 * instance lock, while requestRebind and notifyPropertyChanged run outside it.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.BR;
import com.ellevan.ponovel.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 come from view ids. Slot 1, the tab row, is bound to an expression and has
        // no entry here. With the root at slot 0, that makes the 8 slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.img_action, 3);
        sViewsWithIds.put(R.id.rad_bookshelf, 4);
        sViewsWithIds.put(R.id.rad_book, 5);
        sViewsWithIds.put(R.id.rad_task, 6);
        sViewsWithIds.put(R.id.rad_my, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // OnChangeLiveDatas and Flags
    // value: mainViewModel.navBarVisibility : androidx.lifecycle.MutableLiveData<java.lang.Integer>
    private static final int LIVE_DATA_MAINVIEWMODELNAVBARVISIBILITY = 0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the slot numbers. For example,
        // radBook is taken from slot 5 and radBookshelf from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ellevan.ponovel.view.CheckableFrameLayout) bindings[5]
            , (com.ellevan.ponovel.view.CheckableFrameLayout) bindings[4]
            , (com.ellevan.ponovel.view.CheckableFrameLayout) bindings[7]
            , (com.ellevan.ponovel.view.CheckableFrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tab row's tag after lookup, as is done for the root below.
        this.rgTab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag. It falls inside the 0x7 mask, so the next pass
                // re-reads the LiveData even when no model has been set.
                mDirtyFlags = 0x4L;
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
        // Only id 18 is routed to setMainViewModel, and any other id returns false with nothing
        // changed. The value is cast, so an object that is not a MainViewModel throws
        // ClassCastException.
        if (18 == variableId) {
            setMainViewModel((com.ellevan.ponovel.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.ellevan.ponovel.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x2 records that the model itself changed, which makes executeBindings fetch
            // navBarVisibility from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that property 18 changed, before a rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on an observed field by its local index. An unknown index returns false
        // and sets no flag.
        switch (localFieldId) {
            case LIVE_DATA_MAINVIEWMODELNAVBARVISIBILITY :
                return onChangeMainViewModelNavBarVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelNavBarVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> value, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and reports the change; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or its LiveData is missing: null references and a
        // visibility of 0.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mainViewModelNavBarVisibility = null;
        java.lang.Integer mainViewModelNavBarVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxMainViewModelNavBarVisibilityGetValue = 0;
        com.ellevan.ponovel.viewmodel.MainViewModel mainViewModel = mMainViewModel;

        // Any of the three bits forces the whole chain to be read again, since only one view
        // depends on it. The bits are 0x1 for the LiveData, 0x2 for the model and 0x4 for a full
        // refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.navBarVisibility
                    mainViewModelNavBarVisibility = mainViewModel.navBarVisibility;
                }
                // Called even when the LiveData is null, so switching to a null model, or to a
                // model whose field is null, replaces the earlier registration. Otherwise the
                // binding starts observing the new LiveData under index 0.
                updateLiveDataRegistration(LIVE_DATA_MAINVIEWMODELNAVBARVISIBILITY, mainViewModelNavBarVisibility);


                if (mainViewModelNavBarVisibility != null) {
                    // read mainViewModel.navBarVisibility.getValue()
                    mainViewModelNavBarVisibilityGetValue = mainViewModelNavBarVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.navBarVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMainViewModelNavBarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelNavBarVisibilityGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.rgTab.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMainViewModelNavBarVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.navBarVisibility
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
