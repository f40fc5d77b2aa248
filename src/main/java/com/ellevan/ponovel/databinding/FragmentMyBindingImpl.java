/*
 * Binds the userInfo LiveData of a MyViewModel to an avatar image, three text views and one
 * visibility toggle. The constructor maps the inflated view tree into an index array, keeps the
 * views at indices 1 to 5 as fields, and then calls invalidateAll. After that, setViewmodel and
 * LiveData changes set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears
 * those bits under the instance lock, reads viewmodel.userInfo again, moves its observer, and
 * pushes one snapshot of the bean into all five views.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.BR;
import com.ellevan.ponovel.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id, not by binding tag, and each id gets a slot in the
        // array that mapBindings fills. Slots 6 to 14 hold the id-only views passed to the
        // superclass. Slots 1 to 5 hold the bound views this class keeps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ff_login, 6);
        sViewsWithIds.put(R.id.ll_gold_info, 7);
        sViewsWithIds.put(R.id.rel_pay, 8);
        sViewsWithIds.put(R.id.rel_history, 9);
        sViewsWithIds.put(R.id.rel_feedback, 10);
        sViewsWithIds.put(R.id.rel_kefu, 11);
        sViewsWithIds.put(R.id.rel_write, 12);
        sViewsWithIds.put(R.id.rel_set, 13);
        sViewsWithIds.put(R.id.app_test, 14);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The remaining fields are bound views whose tags are cleared in the constructor once
     * mapBindings has found them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    // OnChangeLiveDatas and Flags
    // value: viewmodel.userInfo : androidx.lifecycle.MutableLiveData<com.ellevan.ponovel.bean.UserInfoBean>
    private static final int LIVE_DATA_VIEWMODELUSERINFO = 0;

    /**
     * A size of 15 lets the array hold indices 0 through 14, and 14 is the largest index in
     * sViewsWithIds.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single
        // LIVE_DATA_VIEWMODELUSERINFO slot. The id-only views follow the superclass's parameter
        // order, not their index order, so index 14 comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the binding marker tag that mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // This must run last, after every view field is assigned, because it schedules the first
        // executeBindings. It also replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x4 on its own passes the 0x7 test in
                // executeBindings, and that single branch recomputes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind is queued but executeBindings has not yet taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends the id to its typed setter. Any id other than 14 or 25 returns false, which tells
        // the caller this binding has no such variable. A wrong object type for a known id fails
        // at the cast.
        if (14 == variableId) {
            setFragment((com.ellevan.ponovel.fragment.MyFragment) variable);
        }
        else if (25 == variableId) {
            setViewmodel((com.ellevan.ponovel.viewmodel.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ellevan.ponovel.fragment.MyFragment Fragment) {
        // Only stores the fragment. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewmodel(@Nullable com.ellevan.ponovel.viewmodel.MyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the view model as changed. Because 0x2 is inside the 0x7 mask, the next pass
            // reads userInfo from the new model. A null model pushes nulls and false to the views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding with id 25, the same id setVariable routes here,
        // before scheduling the rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LIVE_DATA_VIEWMODELUSERINFO :
                // Called when the observed userInfo LiveData changes. Returning true lets the base
                // class request a rebind.
                return onChangeViewmodelUserInfo((androidx.lifecycle.MutableLiveData<com.ellevan.ponovel.bean.UserInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUserInfo(androidx.lifecycle.MutableLiveData<com.ellevan.ponovel.bean.UserInfoBean> value, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Any other field id is ignored and
        // returns false.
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
            // The bits are copied and reset under the lock. A change that arrives while the views
            // are updating then sets a fresh bit and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model, its LiveData or the current value is
        // null.
        java.lang.String viewmodelUserInfoAvatar = null;
        java.lang.String viewmodelUserInfoNickname = null;
        java.lang.String viewmodelUserInfoUidS = null;
        java.lang.String viewmodelUserInfoCoinNumS = null;
        boolean viewmodelUserInfoIsGuestInt1 = false;
        com.ellevan.ponovel.bean.UserInfoBean viewmodelUserInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ellevan.ponovel.bean.UserInfoBean> viewmodelUserInfo = null;
        com.ellevan.ponovel.viewmodel.MyViewModel viewmodel = mViewmodel;

        // Every bit in use leads into this one branch, so any change recomputes all five views.
        // For example, a LiveData update leaves dirtyFlags at 0x1, and 0x1 & 0x7 is 1, which is
        // nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.userInfo
                    viewmodelUserInfo = viewmodel.getUserInfo();
                }
                // Moves the slot 0 observer to this LiveData, or drops it when the LiveData is
                // null. A replaced view model then stops updating these views.
                updateLiveDataRegistration(0, viewmodelUserInfo);


                if (viewmodelUserInfo != null) {
                    // read viewmodel.userInfo.getValue()
                    viewmodelUserInfoGetValue = viewmodelUserInfo.getValue();
                }


                // All four values come from the same UserInfoBean snapshot. The guest flag is true
                // only when is_guest equals exactly 1.
                if (viewmodelUserInfoGetValue != null) {
                    // read viewmodel.userInfo.getValue().avatar
                    viewmodelUserInfoAvatar = viewmodelUserInfoGetValue.avatar;
                    // read viewmodel.userInfo.getValue().nickname
                    viewmodelUserInfoNickname = viewmodelUserInfoGetValue.nickname;
                    // read viewmodel.userInfo.getValue().uidS
                    viewmodelUserInfoUidS = viewmodelUserInfoGetValue.getUidS();
                    // read viewmodel.userInfo.getValue().coinNumS
                    viewmodelUserInfoCoinNumS = viewmodelUserInfoGetValue.getCoinNumS();
                    // read viewmodel.userInfo.getValue().is_guest == 1
                    viewmodelUserInfoIsGuestInt1 = (viewmodelUserInfoGetValue.is_guest) == (1);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the avatar string, even when it is null, to the project's image adapter
            // together with a default mipmap resource.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.mboundView1, viewmodelUserInfoAvatar, R.mipmap.avatar_default_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelUserInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelUserInfoUidS);
            // The guest test controls mboundView4's visibility through the project's adapter, and
            // that adapter decides which value shows the view.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView4, viewmodelUserInfoIsGuestInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelUserInfoCoinNumS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.userInfo
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
