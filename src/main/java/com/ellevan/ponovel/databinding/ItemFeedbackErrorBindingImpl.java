/*
 * Shows one BookErrorBean as a single text item whose message comes from bean.msg. Its text color
 * and background switch with the boolean held in the bean's isChecked LiveData. executeBindings
 * registers that LiveData in observer slot 0, so a value change marks bit 0x1 through
 * onChangeBeanIsChecked and only the color and background are applied again. setBean (0x2) and
 * invalidateAll (0x4) refresh both the message and the style.
 */
package com.ellevan.ponovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellevan.ponovel.R;

public class ItemFeedbackErrorBindingImpl extends ItemFeedbackErrorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFeedbackErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only tagged views fill the two slots: 0 is the root layout and 1 is tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, is reserved for the bean's isChecked LiveData rather than for
        // the bean itself.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks used below, 0x7 and 0x6, so a full refresh updates text
                // and style.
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
        // Variable id 1 is the only one accepted. Any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.ellevan.ponovel.bean.BookErrorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ellevan.ponovel.bean.BookErrorBean Bean) {
        // No registration happens here. The LiveData is picked up on the next executeBindings,
        // which re-points slot 0 at the new bean's isChecked.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks bit 0x1, which appears only in mask 0x7. A posted value therefore changes
     * the color and background but leaves the message text untouched.
     */
    private boolean onChangeBeanIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BeanIsChecked, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and cleared together under the lock, so changes arriving during
            // the pass mark bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ellevan.ponovel.bean.BookErrorBean bean = mBean;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanIsCheckedGetValue = false;
        int backgroundRes = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> beanIsChecked = null;
        java.lang.String beanMsg = null;
        int textColorRes = 0;

        // Mask 0x7 covers a LiveData change, a new bean and a full refresh. All three recompute
        // the checked state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bean != null) {
                    // read bean.isChecked
                    beanIsChecked = bean.isChecked;
                }
                // The registration is redone on every style pass, so swapping the bean moves the
                // observer to the new LiveData. A null LiveData leaves slot 0 unwatched. As with
                // any LiveData binding, changes only arrive once a LifecycleOwner has been set on
                // this binding.
                updateLiveDataRegistration(0, beanIsChecked);


                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.isChecked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxBeanIsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((beanIsChecked != null) ? beanIsChecked.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBeanIsCheckedGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.isChecked.getValue()) ? @color/bookerror_color_checke : @color/bookerror_color_unchecke
                textColorRes = ((androidxDatabindingViewDataBindingSafeUnboxBeanIsCheckedGetValue) ? (R.color.bookerror_color_checke) : (R.color.bookerror_color_unchecke));
                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.isChecked.getValue()) ? @drawable/bg_feedback_error_check : @drawable/bg_feedback_error_uncheck
                backgroundRes = ((androidxDatabindingViewDataBindingSafeUnboxBeanIsCheckedGetValue) ? (R.drawable.bg_feedback_error_check) : (R.drawable.bg_feedback_error_uncheck));
        }
        // Mask 0x6 leaves out the LiveData bit 0x1, so the message is read only after setBean or
        // invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.msg
                    beanMsg = bean.msg;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, beanMsg);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both the color and the background are applied to tv itself, as the row has no other
            // bound view.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setTextColor(this.tv, textColorRes);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setBackground(this.tv, backgroundRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
