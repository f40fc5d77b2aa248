/*
 * Fills in the bookshelf delete-confirm binding by mapping the inflated tree into a four-slot
 * array, putting click listeners on two tagged text views and sending clicks to the stored
 * ConfirmCallback along with the stored Dialog. The mDirtyFlags bit set is shared state guarded by
 * synchronized(this). Setters OR in their own bit and request a rebind, and executeBindings copies
 * the flags, clears them and attaches the listeners only when the 0x4 bit from invalidateAll is
 * present. Listener id 1 calls negative and id 2 calls positive, and nothing happens while no
 * callback is set.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class DialogBookshelfDeleteConfirmBindingImpl extends DialogBookshelfDeleteConfirmBinding implements com.ellevan.ponovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sends the view with id title to slot 3; slot 0 is the root LinearLayout and slots 1 and
        // 2 are the two tagged text views read below.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogBookshelfDeleteConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers slots 0 through 3; a larger index in the table would fall
        // outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBookshelfDeleteConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view was found by, so later lookups see no binding tag on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 come back as sourceId in _internalCallbackOnClick and choose
        // negative or positive.
        mCallback1 = new com.ellevan.ponovel.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ellevan.ponovel.generated.callback.OnClickListener(this, 2);
        // Sets the 0x4 bit, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending callback and dialog bits are dropped;
                // executeBindings does not read them in any case.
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
        // 7 is the id for the callback variable and 13 for the dialog. Any other id stores nothing
        // and returns false.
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
            // executeBindings tests only 0x4, so this bit starts a rebind that changes no view; a
            // click reads mCallback when it happens.
            mDirtyFlags |= 0x1L;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback
                com.ellevan.ponovel.dialog.callback.ConfirmCallback callback = mCallback;
                // dialog
                android.app.Dialog dialog = mDialog;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // If no callback was set, the click is dropped and the dialog stays as it is.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    // The dialog is passed as stored, so it is null if setDialog was never called.
                    callback.negative(dialog);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback
                com.ellevan.ponovel.dialog.callback.ConfirmCallback callback = mCallback;
                // dialog
                android.app.Dialog dialog = mDialog;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    // Reached from mboundView2, which was given mCallback2 with id 2.
                    callback.positive(dialog);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
