/*
 * Fills in the VIP-unlock binding. A static id table sends eight views to slots 1 through 8, the
 * root LinearLayout takes slot 0, and the constructor passes the eight views to the base class by
 * position. The usual dirty-flag cycle is kept under synchronized(this), with invalidateAll
 * setting 0x1 and executeBindings copying and clearing it. executeBindings updates no view,
 * because the layout binds no variables.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class DialogVipUnlockBindingImpl extends DialogVipUnlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example R.id.tv_title goes to slot 1, which the constructor casts and passes as the
        // base's tvTitle.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_coin, 2);
        sViewsWithIds.put(R.id.tv_gold_hint, 3);
        sViewsWithIds.put(R.id.tv_user_icon, 4);
        sViewsWithIds.put(R.id.tv_gold_hint2, 5);
        sViewsWithIds.put(R.id.ll_auto_lock, 6);
        sViewsWithIds.put(R.id.cb_auto_buy, 7);
        sViewsWithIds.put(R.id.btn_unlock, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogVipUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root in slot 0 and the eight id-mapped views in slots 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogVipUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots appear in the base constructor's order, not in slot order: btnUnlock is slot
        // 8, cbAutoBuy 7, and so on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root LinearLayout it was found by.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings reports true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            // Clearing the flags is all this pass does, which also ends hasPendingBindings
            // reporting true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
