/*
 * Renders one store option from a StoreBean: title, price, bonus text and an add-text badge. The
 * badge's background and text colour are resource ids chosen by isHot, and its container's
 * visibility comes from isShowAddText. setBean stores the bean, sets flag 0x1 and requests a
 * rebind. executeBindings snapshots the flags under the lock, derives all values when bit 0x1 or
 * 0x2 is set, and then writes every view through the text and custom adapters.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPayBindingImpl extends ItemPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout llAddText;
    @NonNull
    private final android.widget.TextView tvAddText;
    @NonNull
    private final android.widget.TextView tvBonus;
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.TextView tvTitle;

    public ItemPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root FrameLayout, 1 the title, 2 the add-text container, 3 the
        // add-text view, 4 the bonus and 5 the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.content.setTag(null);
        this.llAddText = (android.widget.LinearLayout) bindings[2];
        this.llAddText.setTag(null);
        this.tvAddText = (android.widget.TextView) bindings[3];
        this.tvAddText.setTag(null);
        this.tvBonus = (android.widget.TextView) bindings[4];
        this.tvBonus.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set; it passes the 0x3 mask, so the next pass
                // rewrites every view.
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
        // Variable id 1 is the StoreBean; other ids are ignored and reported as false.
        if (1 == variableId) {
            setBean((com.ellevan.ponovel.bean.StoreBean) variable);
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
            // OR keeps an invalidate bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a later setBean queues its
            // own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean.price
        java.lang.String beanPrice = null;
        // bean.title
        java.lang.String beanTitle = null;
        // textColor
        int textColor = 0;
        // bean
        com.ellevan.ponovel.bean.StoreBean bean = mBean;
        // bean.isHot()
        boolean beanIsHot = false;
        // bg
        int bg = 0;
        // bean.bonus_text
        java.lang.String beanBonusText = null;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // bean.isShowAddText()
        boolean beanIsShowAddText = false;
        // bean.add_text
        java.lang.String beanAddText = null;

        if((dirtyFlags & 0x3L) != 0) {
            beanJavaLangObjectNull = (bean) != (null);
            // A null bean leaves the strings null and both booleans false, so the row falls back
            // to the non-hot style with a null badge text.
            if (beanJavaLangObjectNull) {


                beanPrice = bean.price;
                beanBonusText = bean.bonus_text;
                beanTitle = bean.title;
                beanIsHot = bean.isHot();
                beanIsShowAddText = bean.isShowAddText();
                beanAddText = bean.add_text;
            }
            if(beanIsHot) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }

            // A hot bean gets bg_pay_award and pay_hot_color, and any other bean gets the normal
            // pair; e.g. isHot() true yields the award background with the hot colour.
            if (beanIsHot) {
                bg = com.ellevan.ponovel.R.drawable.bg_pay_award;
            }
            else {
                bg = com.ellevan.ponovel.R.drawable.bg_pay_award_normal;
            }
            if (beanIsHot) {
                textColor = com.ellevan.ponovel.R.color.pay_hot_color;
            }
            else {
                textColor = com.ellevan.ponovel.R.color.pay_normal_color;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddText, beanAddText);
                // bg and textColor are resource ids, not resolved drawables or colour values; the
                // custom adapters receive them as plain ints.
                com.ellevan.ponovel.utils.CustomBindingAdapter.setBackground(this.tvAddText, bg);
                com.ellevan.ponovel.utils.CustomBindingAdapter.setTextColor(this.tvAddText, textColor);
                // The container, not the badge text, receives isShowAddText, so hiding it also
                // covers the badge.
                com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.llAddText, beanIsShowAddText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonus, beanBonusText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
