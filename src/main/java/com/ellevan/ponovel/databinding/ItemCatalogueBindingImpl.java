/*
 * Concrete binding for item_catalogue that maps the root LinearLayout, the title text and two
 * further text views. On each rebind it sets the title and passes booleans derived from the
 * chapter's getIsReading() and vip values to the visibility adapter for the two extra views.
 * setBean and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and updates all three views when either bit is set. Changes
 * inside a ChapterBean are not observed, so refreshing a row needs setBean again or invalidateAll.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCatalogueBindingImpl extends ItemCatalogueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCatalogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged slots: 0 is the root, 1 tvTitle, 2 the view tied to getIsReading() and 3 the
        // view tied to vip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCatalogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit so the first pass sets the title and both visibilities
        // before any chapter is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only 0x2.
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
        // Id 1 is the chapter property id that setBean also announces. Any other id returns false.
        if (1 == variableId) {
            setBean((com.ellevan.ponovel.bean.ChapterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ellevan.ponovel.bean.ChapterBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a concurrent reset cannot drop the
            // bit.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so later setBean calls leave their bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.ellevan.ponovel.bean.ChapterBean bean = mBean;
        java.lang.String beanTitle = null;
        int beanGetIsReading = 0;
        int beanVip = 0;
        boolean beanGetIsReadingInt1 = false;
        boolean beanVipInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null chapter leaves the title null and both int values at 0, so both flags
                // below come out false.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.title;
                    // read bean.getIsReading()
                    beanGetIsReading = bean.getIsReading();
                    // read bean.vip
                    beanVip = bean.vip;
                }


                // read bean.getIsReading() == 1
                beanGetIsReadingInt1 = (beanGetIsReading) == (1);
                // read bean.vip == 1
                beanVipInt1 = (beanVip) == (1);
        }
        // the title colour is left to CatalogueAdapter
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
            // mboundView2 follows the reading flag and mboundView3 the vip flag. Both go through
            // the same adapter with a boolean.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView2, beanGetIsReadingInt1);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView3, beanVipInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
