/*
 * Fills a feedback row from a FeedbackBean: content text, time text, status text and the
 * visibility of one plain View. The bean is not observed, so the row refreshes only through
 * setBean or invalidateAll. Both requests set a bit in mDirtyFlags, and executeBindings applies
 * them together under the mask 0x3.
 */
package com.ellevan.ponovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFeedbackBindingImpl extends ItemFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView4;

    public ItemFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, only views tagged for binding land in the 5 slots, numbered 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slot. Changes inside a FeedbackBean never
        // trigger a rebind, and the row updates only when setBean is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvStatue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 marks setBean. executeBindings treats
                // both the same way through mask 0x3.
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
        // Only variable id 1 is accepted. Any other id returns false so the caller can try
        // elsewhere.
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.ellevan.ponovel.bean.FeedbackBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ellevan.ponovel.bean.FeedbackBean Bean) {
        // Unlike an observed bean, nothing is registered here, which is why onFieldChange below
        // always returns false.
        this.mBean = Bean;
        synchronized(this) {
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
            // Snapshot and clear under the lock, so a setBean call during this pass schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ellevan.ponovel.bean.FeedbackBean bean = mBean;
        java.lang.String beanTimeS = null;
        java.lang.String beanContent = null;
        boolean beanIsShowD = false;
        java.lang.String beanStatueS = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every text null and beanIsShowD false, so the three texts are
                // cleared and mboundView4 is hidden.
                if (bean != null) {
                    // read bean.getTimeS()
                    beanTimeS = bean.getTimeS();
                    // read bean.content
                    beanContent = bean.content;
                    // read bean.isShowD()
                    beanIsShowD = bean.isShowD();
                    // read bean.getStatueS()
                    beanStatueS = bean.getStatueS();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTimeS);
            // This line uses the bean's own isShowD result rather than whether a bean is present.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView4, beanIsShowD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatue, beanStatueS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
