/*
 * Binds a TaskBean to a task row: icon, HTML title, reward text, description text, and btn's text
 * and enabled state. Three ObservableFields from the bean are watched, and each has its own dirty
 * bit: 0x1 for isEnable, 0x2 for btn text and 0x4 for desc text. Bit 0x8 marks setBean and bit
 * 0x10 marks invalidateAll. executeBindings re-reads and re-registers an ObservableField on its
 * own bit, the bean bit or the full bit, and re-reads plain fields only on the latter two. So a
 * change in only the button text updates only btn's text.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

import com.ellevan.ponovel.BR;

public class ItemTaskBindingImpl extends ItemTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both arrays are null because every view has a binding, and mapBindings fills slots 0 to
        // 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // OnChangeLiveDatas and Flags
    // value: bean.isEnable() : androidx.databinding.ObservableField<java.lang.Boolean>
    private static final int OBSERVABLE_BEANISENABLE = 0;
    // value: bean.getBtnText() : androidx.databinding.ObservableField<java.lang.String>
    private static final int OBSERVABLE_BEANBTNTEXT = 1;
    // value: bean.getDescText() : androidx.databinding.ObservableField<java.lang.String>
    private static final int OBSERVABLE_BEANDESCTEXT = 2;

    public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: mboundView0 to mboundView4, plus slot 5 passed to the superclass as btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one slot for each OBSERVABLE_ constant used in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            );
        this.btn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings, so all views are refreshed.
                mDirtyFlags = 0x10L;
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
        // 1 is the BR id of bean, and any other id returns false.
        if (1 == variableId) {
            setBean((com.ellevan.ponovel.bean.TaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ellevan.ponovel.bean.TaskBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x8 matches 0x18, 0x19, 0x1a and 0x1c, so a new bean refreshes every view and moves
            // all three registrations to that bean's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and true asks for a rebind.
        switch (localFieldId) {
            case OBSERVABLE_BEANISENABLE :
                return onChangeBeanIsEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case OBSERVABLE_BEANBTNTEXT :
                return onChangeBeanBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case OBSERVABLE_BEANDESCTEXT :
                return onChangeBeanDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanIsEnable(androidx.databinding.ObservableField<java.lang.Boolean> value, int fieldId) {
        // Only a whole-value change (BR._all) marks the row dirty, and any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanBtnText(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        // Same rule as the other handlers, and it sets bit 0x2, which executeBindings maps to
        // btn's text only.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanDescText(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        // Sets bit 0x4, which executeBindings maps to mboundView3's text only.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set new bits for the next one.
            mDirtyFlags = 0;
        }
        com.ellevan.ponovel.bean.TaskBean bean = mBean;
        androidx.databinding.ObservableField<java.lang.Boolean> beanIsEnable = null;
        androidx.databinding.ObservableField<java.lang.String> beanGetBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> beanGetDescText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanIsEnableGet = false;
        java.lang.String beanGetBtnTextGet = null;
        java.lang.String beanGetDescTextGet = null;
        java.lang.String beanIcon = null;
        java.lang.String beanGetHtmlTitle = null;
        java.lang.String beanRewardText = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is the bean bit or the full bit. Changes to an ObservableField alone skip these
            // plain reads.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (bean != null) {
                        // read bean.icon
                        beanIcon = bean.icon;
                        // read bean.getHtmlTitle()
                        beanGetHtmlTitle = bean.getHtmlTitle();
                        // read bean.reward_text
                        beanRewardText = bean.reward_text;
                    }
            }
            // For example, when isEnable changes, dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, but
            // 0x1 & 0x18 and 0x1 & 0x1a are zero, so only setEnabled runs below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (bean != null) {
                        // read bean.isEnable()
                        beanIsEnable = bean.isEnable();
                    }
                    // Registering the field that isEnable() currently returns in slot 0 moves
                    // observation to it, and null is registered when the bean is null.
                    updateRegistration(0, beanIsEnable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bean.isEnable().get())
                    androidxDatabindingViewDataBindingSafeUnboxBeanIsEnableGet = androidx.databinding.ViewDataBinding.safeUnbox((beanIsEnable != null) ? beanIsEnable.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (bean != null) {
                        // read bean.getBtnText()
                        beanGetBtnText = bean.getBtnText();
                    }
                    // This keeps slot 1 watching the field that getBtnText() currently returns.
                    updateRegistration(1, beanGetBtnText);


                    // A null field leaves the text null, and that null is still passed to btn
                    // below.
                    if (beanGetBtnText != null) {
                        // read bean.getBtnText().get()
                        beanGetBtnTextGet = beanGetBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (bean != null) {
                        // read bean.getDescText()
                        beanGetDescText = bean.getDescText();
                    }
                    // This keeps slot 2 watching the field that getDescText() currently returns.
                    updateRegistration(2, beanGetDescText);


                    if (beanGetDescText != null) {
                        // read bean.getDescText().get()
                        beanGetDescTextGet = beanGetDescText.get();
                    }
            }
        }
        // Icon, title and reward text change only with the bean bit or the full bit.
        if ((dirtyFlags & 0x18L) != 0) {

            // R.mipmap.bitem_task_icon is passed to setImageRes as the third argument, alongside
            // the icon string.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.mboundView1, beanIcon, R.mipmap.bitem_task_icon);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setHtmlText(this.mboundView2, beanGetHtmlTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanRewardText);
        }
        // a finished task's button is disabled
        if ((dirtyFlags & 0x19L) != 0) {

            // The enabled state comes from the unboxed isEnable value, so a missing bean, a
            // missing field or a null value all give false.
            this.btn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBeanIsEnableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, beanGetBtnTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView3 shows the text of getDescText() and is refreshed on bit 0x4 as well as
            // on the bean and full bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGetDescTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.isEnable()
        flag 1 (0x2L): bean.getBtnText()
        flag 2 (0x4L): bean.getDescText()
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
    flag mapping end*/
}
