/*
 * Concrete binding for the title row: it shows the bean's title in the TextView held in slot 1 and
 * leaves the tv_more image to callers. It keeps two dirty bits, 0x1 for the bean and 0x2 for a
 * full rebind. setBean and invalidateAll set these bits under the object's monitor and then
 * request a rebind, and executeBindings takes a snapshot of the bits and clears them before it
 * touches views. The bean is not registered as observable, so later changes to its title show only
 * after setBean or invalidateAll is called again.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class ItemBookcityTitleBindingImpl extends ItemBookcityTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_more goes to slot 2. Slot 0 is the root and slot 1 is the title TextView, which gives
        // mapBindings 3 slots.
        sViewsWithIds.put(R.id.tv_more, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemBookcityTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBookcityTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 also drops a pending bean bit. No update is lost, because 0x2
                // alone triggers the same title update.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the bean property. Any other id returns false, which tells the caller that the
        // variable is not part of this layout.
        if (1 == variableId) {
            setBean((com.ellevan.ponovel.bean.RecommendBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.ellevan.ponovel.bean.RecommendBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id that setVariable maps to the bean.
        notifyPropertyChanged(1);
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
            // The bits are read and cleared together. A setBean that arrives while this pass runs
            // therefore sets fresh bits and schedules another pass, and its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        com.ellevan.ponovel.bean.RecommendBean bean = mBean;

        // Mask 0x3 covers the bean bit and the rebind-all bit. For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the title is read and set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanTitle null, and that null is passed to the TextView.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
        }
    }
    /**
     * All ones at first, so the binding reports pending bindings before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): rebind all
    flag mapping end*/
}
