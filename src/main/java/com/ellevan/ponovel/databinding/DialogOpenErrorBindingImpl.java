/*
 * Drives the open-error dialog by locating the root FrameLayout, a Button and the title and
 * content TextViews, then wiring the Button's click to the stored callback. The setters OR bits
 * into mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits and
 * attaches the click listener only when the full-rebind bit 0x4 is present. A click reads
 * mCallback and mDialog at that moment and passes the dialog to positive, so a newly set callback
 * takes effect without a rebind.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class DialogOpenErrorBindingImpl extends DialogOpenErrorBinding implements com.ellevan.ponovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the TextViews have id entries, and the Button in slot 1 is located by mapBindings
        // without one.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * A single listener instance is created once and reused on every full rebind.
     */
    private final android.view.View.OnClickListener mCallback4;

    public DialogOpenErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogOpenErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes content first and title second, so slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 tags the Button's clicks, and this object is passed in as the Listener whose
        // _internalCallbackOnClick handles them.
        mCallback4 = new com.ellevan.ponovel.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 and schedules the first bind, and that bind attaches mCallback4 to the
        // Button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already makes every binding step run.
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
        if (7 == variableId) {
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
    public void setCallback(@Nullable com.ellevan.ponovel.dialog.callback.ConfirmCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this only keeps hasPendingBindings true
            // until the next bind.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 7 that setVariable maps to this setter, so observers of the callback
        // property hear about the change.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a setter that runs during the bind sets
        // fresh bits and schedules another pass, so its change is kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellevan.ponovel.dialog.callback.ConfirmCallback callback = mCallback;
        android.app.Dialog dialog = mDialog;
        // Example: after only setCallback, dirtyFlags is 0x1 and 0x1 & 0x4 is 0, so the listener
        // is not reattached, while after invalidateAll it is 0x4 and the listener is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ellevan.ponovel.dialog.callback.ConfirmCallback callback = mCallback;
        android.app.Dialog dialog = mDialog;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback set the click is ignored, and the dialog, which may be null, is passed
        // through as it stands.
        if (callbackJavaLangObjectNull) {




            callback.positive(dialog);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starting with all bits set keeps the binding pending until the first executeBindings clears
     * them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
