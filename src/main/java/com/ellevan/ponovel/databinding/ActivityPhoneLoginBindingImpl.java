/*
 * Two-way binding between the phone-login screen and a PhoneLoginViewModel: the model's phoneNum
 * and password LiveData fill the two EditTexts, and text typed into either EditText is written
 * back to the same LiveData. Changes arrive through setViewmodel or through the LiveData observers
 * in onFieldChange, and each sets a bit in mDirtyFlags. requestRebind later runs executeBindings,
 * which snapshots and clears the bits and then updates only the views whose bits are set. The text
 * watchers are installed on a full invalidation and feed the two InverseBindingListener fields.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.BR;
import com.ellevan.ponovel.R;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression get slots 3 and 4. Slots 0 to 2 hold the root
        // and the two EditTexts that carry expressions.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The password EditText, which the base class does not expose, so only this class reads it and
     * writes to it.
     */
    @NonNull
    private final android.widget.EditText mboundView2;

    // OnChangeLiveDatas and Flags
    // value: viewmodel.phoneNum : androidx.lifecycle.MutableLiveData<java.lang.String>
    private static final int LIVE_DATA_VIEWMODELPHONENUM = 0;
    // value: viewmodel.password : androidx.lifecycle.MutableLiveData<java.lang.String>
    private static final int LIVE_DATA_VIEWMODELPASSWORD = 1;

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: tagged views go in by their tag index, and id-only
        // views go in by the indices in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, one per LIVE_DATA_ constant. The view arguments
        // follow the base constructor's order (back, editPhone, tvLogin), not slot order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.editPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones starting value with
        // just 0x8. Because 0x8 lies in 0xd, 0xe and the watcher test, the first pass fills both
        // fields and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 25 is accepted; it is the same id that setViewmodel announces. Any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (25 == variableId) {
            setViewmodel((com.ellevan.ponovel.viewmodel.PhoneLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.ellevan.ponovel.viewmodel.PhoneLoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model re-registers both LiveData observers
            // and rewrites both text fields. It does not reattach the watchers, because 0x8 stays
            // clear.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LIVE_DATA_VIEWMODELPHONENUM :
                return onChangeViewmodelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case LIVE_DATA_VIEWMODELPASSWORD :
                return onChangeViewmodelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> value, int fieldId) {
        // Only the whole-object notice BR._all marks phoneNum dirty, and returning true tells the
        // base class to request a rebind. Example: a pass whose flags are just 0x1 matches 0xd but
        // not 0xe, so only editPhone is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> value, int fieldId) {
        // Same rule as for phoneNum, using bit 0x2, which only the 0xe mask includes.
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
            // Snapshot and clear happen under the lock, so changes that arrive while views are
            // being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellevan.ponovel.viewmodel.PhoneLoginViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPhoneNum = null;
        java.lang.String viewmodelPhoneNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassword = null;
        java.lang.String viewmodelPasswordGetValue = null;

        // 0xf is the union of all four bits; if none is set, no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers phoneNum, viewmodel and the full-invalidation bit. A null model leaves
            // viewmodelPhoneNum null, so the registration is dropped and editPhone later receives
            // null text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phoneNum
                        viewmodelPhoneNum = viewmodel.phoneNum;
                    }
                    // Puts the observer on the current LiveData in slot 0 and releases the one
                    // from an earlier model, so only the current model's changes set bit 0x1.
                    updateLiveDataRegistration(LIVE_DATA_VIEWMODELPHONENUM, viewmodelPhoneNum);


                    if (viewmodelPhoneNum != null) {
                        // read viewmodel.phoneNum.getValue()
                        viewmodelPhoneNumGetValue = viewmodelPhoneNum.getValue();
                    }
            }
            // 0xe is the password counterpart, covering password, viewmodel and full invalidation,
            // with the same null handling.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.password;
                    }
                    updateLiveDataRegistration(LIVE_DATA_VIEWMODELPASSWORD, viewmodelPassword);


                    if (viewmodelPassword != null) {
                        // read viewmodel.password.getValue()
                        viewmodelPasswordGetValue = viewmodelPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewmodelPhoneNumGetValue);
        }
        // Watchers are attached only when bit 0x8 is set, and only invalidateAll sets it. Each
        // watcher gets the matching InverseBindingListener as its after-change callback.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPasswordGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after editPhone's text changes and copies that text into the current model's
        // phoneNum. With no model, or a null phoneNum, the edit is not stored. A stored value
        // changes the LiveData, which sets bit 0x1 and sends the value back through
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneNum.getValue()
            //         is viewmodel.phoneNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewmodel
            com.ellevan.ponovel.viewmodel.PhoneLoginViewModel viewmodel = mViewmodel;
            // viewmodel.phoneNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPhoneNum = null;

            if ((viewmodel) != (null)) {
                viewmodelPhoneNum = viewmodel.phoneNum;
                if ((viewmodelPhoneNum) != (null)) {
                    viewmodelPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Password counterpart of the listener above: it reads mboundView2 and writes to password,
     * with the same null checks.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.getValue()
            //         is viewmodel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel
            com.ellevan.ponovel.viewmodel.PhoneLoginViewModel viewmodel = mViewmodel;
            // viewmodel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassword = null;

            if ((viewmodel) != (null)) {
                viewmodelPassword = viewmodel.password;
                if ((viewmodelPassword) != (null)) {
                    viewmodelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.phoneNum
        flag 1 (0x2L): viewmodel.password
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
