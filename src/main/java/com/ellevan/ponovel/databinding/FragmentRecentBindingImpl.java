/*
 * Keeps an edit-mode bar and a select-all label in step with two LiveData flags, and sends taps on
 * two text views to the RecentViewModel. mainViewModel.isEditing drives mboundView1's visibility,
 * and viewModel.selectAll picks the text of mboundView2. Setters and LiveData callbacks set bits
 * in mDirtyFlags. executeBindings consumes those bits under the lock and recomputes only the
 * branches whose mask they hit. The click listeners are created once in the constructor, installed
 * only on a full invalidation, and they look up the current view model when tapped.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.BR;
import com.ellevan.ponovel.R;

public class FragmentRecentBindingImpl extends FragmentRecentBinding implements com.ellevan.ponovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refreshLayout and recyclerView are found by id into slots 4 and 5. Slots 1 to 3 are the
        // tagged views kept as fields.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Each listener wraps this binding with a source id, 1 or 2, which _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // OnChangeLiveDatas and Flags
    // value: mainViewModel.isEditing : androidx.lifecycle.MutableLiveData<java.lang.Boolean>
    private static final int LIVE_DATA_MAINVIEWMODELISEDITING = 0;
    // value: viewModel.selectAll : androidx.lifecycle.MutableLiveData<java.lang.Boolean>
    private static final int LIVE_DATA_VIEWMODELSELECTALL = 1;

    public FragmentRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers slots 0 through 5, and 5 is the largest, held by recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed LiveData slots: 0 for isEditing and 1 for selectAll.
        super(bindingComponent, root, 2
            , (me.jingbin.library.ByRecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first pass, whose 0x10 bit
        // installs them, finds them already assigned.
        mCallback1 = new com.ellevan.ponovel.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ellevan.ponovel.generated.callback.OnClickListener(this, 2);
        // Runs last, once every field is set, and replaces the all-ones starting value of
        // mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings. A full invalidation therefore
                // recomputes both LiveData branches and reinstalls the click listeners.
                mDirtyFlags = 0x10L;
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
        // Ids 18 and 24 go to the two view-model setters. Any other id returns false.
        if (18 == variableId) {
            setMainViewModel((com.ellevan.ponovel.viewmodel.MainViewModel) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.ellevan.ponovel.viewmodel.RecentViewModel) variable);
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
            // 0x4 belongs only to the 0x15 mask. A new MainViewModel causes isEditing and the
            // bar's visibility to be read again, while the label and the listeners stay as they
            // are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ellevan.ponovel.viewmodel.RecentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs only to the 0x1a mask. For example, after setViewModel alone dirtyFlags
            // is 0x8: 0x8 & 0x15 is 0 and 0x8 & 0x1a is 8, so only selectAll and the label are
            // recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of the updateLiveDataRegistration calls below. An
        // unknown slot returns false and triggers nothing.
        switch (localFieldId) {
            case LIVE_DATA_MAINVIEWMODELISEDITING :
                return onChangeMainViewModelIsEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case LIVE_DATA_VIEWMODELSELECTALL :
                return onChangeViewModelSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelIsEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> value, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true tells the base class to
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> value, int fieldId) {
        // The same rule applies to selectAll, which sets bit 0x2 instead.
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
            // The bits are taken and reset under the lock, so changes that arrive during the pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mainViewModelIsEditingGetValue = false;
        boolean viewModelSelectAllGetValue = false;
        java.lang.String viewModelSelectAllText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelIsEditing = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectAll = null;
        com.ellevan.ponovel.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        com.ellevan.ponovel.viewmodel.RecentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 combines isEditing (0x1), mainViewModel (0x4) and full invalidation (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.isEditing
                        mainViewModelIsEditing = mainViewModel.isEditing;
                    }
                    // Points the slot 0 observer at the current isEditing LiveData, or drops it
                    // when there is no model. A null LiveData or null value unboxes to false.
                    updateLiveDataRegistration(0, mainViewModelIsEditing);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.isEditing.getValue())
                    mainViewModelIsEditingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsEditing != null ? mainViewModelIsEditing.getValue() : null);
            }
            // 0x1a combines selectAll (0x2), viewModel (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAll
                        viewModelSelectAll = viewModel.selectAll;
                    }
                    // Slot 1 observes selectAll, and a null view model unregisters it. A null
                    // value unboxes to false, which selects the shelf_unselect_all string, while
                    // true selects shelf_select_all.
                    updateLiveDataRegistration(1, viewModelSelectAll);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectAll.getValue())
                    viewModelSelectAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectAll != null ? viewModelSelectAll.getValue() : null);


                    // read viewModel.selectAll.getValue() ? @string/shelf_select_all : @string/shelf_unselect_all
                    viewModelSelectAllText = ((viewModelSelectAllGetValue) ? (mboundView2.getResources().getString(R.string.shelf_select_all)) : (mboundView2.getResources().getString(R.string.shelf_unselect_all)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs only when one of the 0x15 bits was set, so a change to selectAll alone leaves
            // the bar's visibility untouched.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView1, mainViewModelIsEditingGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation. The listeners never need replacing because they
            // read mViewModel at tap time.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView2 both shows this label and carries mCallback1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectAllText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so a view model set later is used without reinstalling listeners. If
        // no model is set, the tap does nothing.
        com.ellevan.ponovel.viewmodel.RecentViewModel viewModel = mViewModel;
        switch(sourceId) {
            // Source id 1 is mCallback1 on mboundView2, and source id 2 is mCallback2 on
            // mboundView3.
            case 1: {
                // viewModel != null
                if (viewModel != null) {
                    viewModel.onSelectAllClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModel != null) {
                    viewModel.onDeleteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.isEditing
        flag 1 (0x2L): viewModel.selectAll
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
