/*
 * Binds a GoldBean to a row of four text views inside a LinearLayout. setBean stores the bean,
 * raises bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later copies the bean's
 * amount, creation time, description and detail into the views and passes isShow to the
 * description's visibility adapter. invalidateAll and setBean only mark flags; all view writes
 * happen in executeBindings, which reads and clears the flags under the instance lock.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGoldBindingImpl extends ItemGoldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvAmount;
    @NonNull
    private final android.widget.TextView tvCreateTime;
    @NonNull
    private final android.widget.TextView tvDesc;
    @NonNull
    private final android.widget.TextView tvDetail;

    public ItemGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 5 tagged views into an array indexed by tag number;
        // with no included layouts and no id lookups, only tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot order follows the binding tags: 0 root LinearLayout, 1 detail, 2 description, 3
        // creation time, 4 amount; each tag is cleared once its view is captured.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[4];
        this.tvAmount.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[3];
        this.tvCreateTime.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[2];
        this.tvDesc.setTag(null);
        this.tvDetail = (android.widget.TextView) bindings[1];
        this.tvDetail.setTag(null);
        // Attaches this binding to root so a later lookup on the same view finds this instance.
        setRootTag(root);
        // Marks flag 0x2 so the first pass fills every view even before a bean is set; with no
        // bean, the texts become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending bean bit with 0x2, which still passes the
                // 0x3 mask in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is owed; the flags start as all ones and only
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is this layout's bean; any other id is ignored and reported as false.
        if (1 == variableId) {
            setBean((com.ellevan.ponovel.bean.GoldBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ellevan.ponovel.bean.GoldBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps an invalidateAll bit that has not yet been consumed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setBean arriving after this sets new bits and
            // is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean
        com.ellevan.ponovel.bean.GoldBean Bean = mBean;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // bean.isShow()
        boolean beanShow = false;
        // bean.getCreate_time()
        java.lang.String beanGetCreate_time = null;
        // bean.detail
        java.lang.String beanDetail = null;
        // bean.desc
        java.lang.String beanDesc = null;
        // bean.amountS()
        java.lang.String beanAmountS = null;

        // Mask 0x3 covers both the bean bit and the invalidate bit; e.g. flags 0x2 with a null
        // bean leave every local at its default.
        if ((dirtyFlags & 0x3L) != 0) {
            beanJavaLangObjectNull = (Bean) != (null);
            if (beanJavaLangObjectNull) {


                beanShow = Bean.isShow();
                beanGetCreate_time = Bean.getCreate_time();
                beanDetail = Bean.detail;
                beanDesc = Bean.desc;
                beanAmountS = Bean.amountS();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, beanAmountS);
                this.tvCreateTime.setText(beanGetCreate_time);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, beanDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, beanDetail);
                // With a null bean, beanShow stays false, so false is what reaches the visibility
                // adapter.
                com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.tvDesc, beanShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
