/*
 * Binds two Boolean LiveData fields of MainViewModel to the visibility of a FrameLayout and the
 * cancel text view. mDirtyFlags holds four bits: 0x1 for isShowEditIcon, 0x2 for isEditing, 0x4
 * for the view model reference and 0x8 for a full invalidation. setMainViewModel and the LiveData
 * callbacks reached through onFieldChange set bits and request a rebind. executeBindings then
 * consumes the bits, re-registers the observers in slots 0 and 1, and calls
 * CustomBindingAdapter.setVisibility only for views whose bits are set.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.BR;
import com.ellevan.ponovel.R;

public class FragmentBookShelfBindingImpl extends FragmentBookShelfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are missing because the FrameLayout and tvCancel carry binding tags rather
        // than ids. mapBindings finds those two by tag and the rest by id, filling an array of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.img_edit, 5);
        sViewsWithIds.put(R.id.img_search, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    // OnChangeLiveDatas and Flags
    // value: mainViewModel.isShowEditIcon : androidx.lifecycle.MutableLiveData<java.lang.Boolean>
    private static final int LIVE_DATA_MAINVIEWMODELISSHOWEDITICON = 0;
    // value: mainViewModel.isEditing : androidx.lifecycle.MutableLiveData<java.lang.Boolean>
    private static final int LIVE_DATA_MAINVIEWMODELISEDITING = 1;

    public FragmentBookShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentBookShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up allocates one observable slot per LiveData constant. tvCancel comes from
        // slot 2, and slot 1 becomes mboundView1 below.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ellevan.ponovel.view.NoScrollViewPager) bindings[7]
            );
        // Clears the binding tags that let mapBindings find these two views.
        this.tvCancel.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xe masks, so a full invalidation refreshes both
                // views on the next pass.
                mDirtyFlags = 0x8L;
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
        // 18 is the variable id used here for mainViewModel, the same id sent by
        // notifyPropertyChanged in the setter. Any other id is left unset and reported as false.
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
        // The field is assigned before the flag, so the pass scheduled below reads the new model.
        // 0x4 falls inside both 0xd and 0xe, so both views are refreshed.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 is isShowEditIcon
        // and slot 1 is isEditing. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case LIVE_DATA_MAINVIEWMODELISSHOWEDITICON :
                return onChangeMainViewModelIsShowEditIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case LIVE_DATA_MAINVIEWMODELISEDITING :
                return onChangeMainViewModelIsEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelIsShowEditIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> value, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id raises bit 0x1. Any other fieldId
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelIsEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> value, int fieldId) {
        // Same rule for isEditing, which raises bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means bits set while views update
            // stay pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when a branch is skipped. Each value is used only under the same
        // mask that assigns it.
        boolean mainViewModelIsShowEditIconGetValue = false;
        boolean mainViewModelIsEditingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelIsShowEditIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelIsEditing = null;
        com.ellevan.ponovel.viewmodel.MainViewModel mainViewModel = mMainViewModel;

        // 0xf covers every bit, so this block runs whenever any change is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines 0x1, 0x4 and 0x8: a new isShowEditIcon value, a new model or a full
            // invalidation. For example, dirtyFlags 0x2 (only isEditing changed) skips this
            // branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model the LiveData reference stays null.
                    if (mainViewModel != null) {
                        // read mainViewModel.isShowEditIcon
                        mainViewModelIsShowEditIcon = mainViewModel.isShowEditIcon;
                    }
                    // Registering on every pass moves the observer to the current model's
                    // LiveData, and drops it when that reference is null.
                    updateLiveDataRegistration(0, mainViewModelIsShowEditIcon);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.isShowEditIcon.getValue())
                    mainViewModelIsShowEditIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsShowEditIcon != null ? mainViewModelIsShowEditIcon.getValue() : null);
            }
            // 0xe combines 0x2, 0x4 and 0x8, mirroring the branch above for isEditing.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.isEditing
                        mainViewModelIsEditing = mainViewModel.isEditing;
                    }
                    updateLiveDataRegistration(1, mainViewModelIsEditing);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.isEditing.getValue())
                    mainViewModelIsEditingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsEditing != null ? mainViewModelIsEditing.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is false when the model, the LiveData or its value is null, because
            // safeUnbox maps a null Boolean to false.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView1, mainViewModelIsShowEditIconGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs only for the 0xe bits. With dirtyFlags 0x1 the cancel view is not touched and
            // keeps its last visibility.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.tvCancel, mainViewModelIsEditingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.isShowEditIcon
        flag 1 (0x2L): mainViewModel.isEditing
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
