/*
 * Shows a StoreBean in the payment-success dialog: the bean's title string and bonus text fill two
 * TextViews, and a third TextView acts as the confirm control. Each setter ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, refreshes the
 * texts when the bean bit 0x1 or the full bit 0x8 is set, and attaches the click listener only on
 * a full bind. A click calls the current callback's positive with the current dialog.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogPaySuccessBindingImpl extends DialogPaySuccessBinding implements com.ellevan.ponovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private final android.view.View.OnClickListener mCallback3;

    public DialogPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root FrameLayout and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created once with source id 1, and this object is its Listener, so clicks on slot 3
        // reach _internalCallbackOnClick.
        mCallback3 = new com.ellevan.ponovel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it alone selects both the text step and the
                // click step in executeBindings.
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
        if (1 == variableId) {
            setBean((com.ellevan.ponovel.bean.StoreBean) variable);
        }
        else if (7 == variableId) {
            setCallback((com.ellevan.ponovel.dialog.callback.ConfirmCallback) variable);
        }
        else if (13 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ellevan.ponovel.bean.StoreBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is the one executeBindings tests, together with 0x8, before it re-reads the
            // bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ellevan.ponovel.dialog.callback.ConfirmCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings does not test bit 0x2, because the click handler reads mCallback
            // itself at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start as null, so a null bean writes null to both TextViews and old text does not
        // stay.
        java.lang.String bonusString = null;
        com.ellevan.ponovel.bean.StoreBean bean = mBean;
        com.ellevan.ponovel.dialog.callback.ConfirmCallback callback = mCallback;
        java.lang.String amountString = null;
        android.app.Dialog dialog = mDialog;

        // Mask 0x9 is the bean bit 0x1 plus the full bit 0x8. Example: after setBean, dirtyFlags
        // is 0x1, and 0x1 & 0x9 is non-zero, so the texts refresh, while 0x1 & 0x8 is 0, so the
        // listener step is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                if (bean != null) {
                    // read bean.titleS
                    amountString = bean.getTitleS();
                    // read bean.bonus_text
                    bonusString = bean.bonus_text;
                }
        }
        // This uses the same mask as the read step, so the TextViews are written exactly when
        // their values were just read.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, amountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bonusString);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first bind and after any
        // full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ellevan.ponovel.dialog.callback.ConfirmCallback callback = mCallback;
        android.app.Dialog dialog = mDialog;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set the click is ignored, and a null dialog is passed through as it
        // stands.
        if (callbackJavaLangObjectNull) {




            callback.positive(dialog);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starting with all bits set keeps the binding pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): callback
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
