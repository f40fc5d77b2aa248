/*
 * Fills in the update-dialog binding: it shows an UpdateInfo's title and text, hides the first
 * button when autoup equals 1, and routes the two buttons to the ConfirmCallback's negative and
 * positive methods with the stored Dialog. The state is a four-bit mDirtyFlags set guarded by
 * synchronized(this): 0x1 callback, 0x2 updateInfo, 0x4 dialog, 0x8 full refresh. Setters OR in
 * their bit and request a rebind, and executeBindings copies and clears the flags and then acts on
 * them. Text and visibility are redone for 0x2 or 0x8, while listeners are attached only for 0x8.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogUpdateBindingImpl extends DialogUpdateBinding implements com.ellevan.ponovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all five slots come from the layout's binding tags, and title is one
        // of them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slot 0 for the root and slots 1 to 4 for title and the three other
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // title is a base-class field taken from slot 1, and its tag is cleared like the tags of
        // the views stored here.
        this.title.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new com.ellevan.ponovel.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ellevan.ponovel.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set, yet with it the first executeBindings also fills the
                // text, because the mask 0xa includes 0x8.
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
        // 7, 23 and 13 are the ids for callback, updateInfo and dialog. Any other id stores
        // nothing and returns false.
        if (7 == variableId) {
            setCallback((com.ellevan.ponovel.dialog.callback.ConfirmCallback) variable);
        }
        else if (23 == variableId) {
            setUpdateInfo((com.ellevan.ponovel.bean.UpdateInfo) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setUpdateInfo(@Nullable com.ellevan.ponovel.bean.UpdateInfo UpdateInfo) {
        this.mUpdateInfo = UpdateInfo;
        synchronized(this) {
            // This is the bit that makes executeBindings redraw the title, text and button
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses the same UpdateInfo.
        com.ellevan.ponovel.bean.UpdateInfo updateInfo = mUpdateInfo;
        java.lang.String updateInfoTitle = null;
        java.lang.String updateInfoText = null;
        // These defaults stay in force when updateInfo is null: no title or text, and autoup 0.
        int updateInfoAutoupInt1ViewGONEViewVISIBLE = 0;
        int updateInfoAutoup = 0;
        boolean updateInfoAutoupInt1 = false;

        // 0xa is 0x2 plus 0x8, so a change to only the callback or only the dialog skips this
        // block.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null updateInfo leaves the defaults, which clear both texts and leave
                // mboundView3 visible.
                if (updateInfo != null) {
                    // read updateInfo.title
                    updateInfoTitle = updateInfo.title;
                    // read updateInfo.text
                    updateInfoText = updateInfo.text;
                    // read updateInfo.autoup
                    updateInfoAutoup = updateInfo.autoup;
                }


                // read updateInfo.autoup == 1
                updateInfoAutoupInt1 = (updateInfoAutoup) == (1);
                // A forced update (autoup 1) offers no way to decline.
                updateInfoAutoupInt1ViewGONEViewVISIBLE = ((updateInfoAutoupInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, updateInfoText);
            // mboundView3 carries mCallback1, which calls negative, so hiding it leaves only the
            // positive button. For example autoup 1 gives GONE, while 0 or 2 gives VISIBLE.
            this.mboundView3.setVisibility(updateInfoAutoupInt1ViewGONEViewVISIBLE);
            // title is set in the same pass as the text, from the same UpdateInfo snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, updateInfoTitle);
        }
        // Only a full invalidation attaches listeners; they read the callback and dialog at click
        // time, so later setters need no rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
            // mCallback2 carries id 2, which leads to positive.
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 belongs to mboundView3, the button that is hidden when autoup is 1.
            case 1: {
                // localize variables for thread safety
                // callback
                com.ellevan.ponovel.dialog.callback.ConfirmCallback callback = mCallback;
                // dialog
                android.app.Dialog dialog = mDialog;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // With no callback set, the click is ignored.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    // The dialog may be null if setDialog was never called; it is passed as
                    // stored.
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



                    // Like id 1, this does nothing when the callback is null.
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
        flag 1 (0x2L): updateInfo
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
