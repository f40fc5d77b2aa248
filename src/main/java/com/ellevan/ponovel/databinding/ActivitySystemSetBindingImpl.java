/*
 * Concrete binding for activity_system_set: the constructor has mapBindings place the root
 * ScrollView in slot 0 and the seven id-only views in slots 1 to 7, then passes those views to the
 * base class. No variables or observed fields exist, so the dirty-flag cycle only sets bit 0x1 in
 * invalidateAll and clears it in executeBindings.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class ActivitySystemSetBindingImpl extends ActivitySystemSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_auto_lock, 1);
        sViewsWithIds.put(R.id.rel_clear_cache, 2);
        sViewsWithIds.put(R.id.tv_cache, 3);
        sViewsWithIds.put(R.id.rel_yszc, 4);
        sViewsWithIds.put(R.id.rel_service, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
        // These slot numbers differ from the base constructor's argument order, so the private
        // constructor must read each view from the slot given here.
        sViewsWithIds.put(R.id.tv_exit_login, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySystemSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySystemSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: relService is the third argument but comes from slot 5, and tvVersion, the last
        // argument, comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's binding tag now that the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once, so hasPendingBindings turns false only after the scheduled
        // pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
