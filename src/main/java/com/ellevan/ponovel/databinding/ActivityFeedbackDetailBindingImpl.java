/*
 * Concrete binding that copies a FeedbackBean into the feedback detail layout. It fills two text
 * views, three icon images with a background for each image, and the visibility of the image row.
 * Nothing inside the bean is watched; only setBean or invalidateAll sets dirty bits.
 * executeBindings then reads each bean getter once and pushes the values through
 * CustomBindingAdapter and TextViewBindingAdapter. Edits made to a bean that is already set show
 * up only after setBean is called again or after invalidateAll.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFeedbackDetailBindingImpl extends ActivityFeedbackDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views need mapping, so every slot is found by binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityFeedbackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root is 0, the two texts are 1 and 2, the image row is 3 and the
        // icons are 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, onFieldChange never receives anything.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.imgIcon1.setTag(null);
        this.imgIcon2.setTag(null);
        this.imgIcon3.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the mask 0x3, so a full invalidate runs the same pass as a new
                // bean.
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
        // 1 is the id this binding uses for bean, matching the notifyPropertyChanged(1) call in
        // setBean.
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
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 marks the bean. Either bit leads to the same single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observables are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so a new change that arrives
            // during the pass causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellevan.ponovel.bean.FeedbackBean bean = mBean;
        java.lang.String beanQuestionS = null;
        java.lang.String beanAS = null;
        boolean beanHaveImg = false;
        java.lang.String beanImg1 = null;
        java.lang.String beanImg2 = null;
        java.lang.String beanImg3 = null;
        int beanImgBgBeanImg1 = 0;
        int beanImgBgBeanImg2 = 0;
        int beanImgBgBeanImg3 = 0;

        // With a null bean, every local keeps its default (null strings, false and 0), and those
        // defaults are still pushed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.getQuestionS()
                    beanQuestionS = bean.getQuestionS();
                    // read bean.getAS()
                    beanAS = bean.getAS();
                    // read bean.isHaveImg()
                    beanHaveImg = bean.isHaveImg();
                    // read bean.getImg1()
                    beanImg1 = bean.getImg1();
                    // read bean.getImg2()
                    beanImg2 = bean.getImg2();
                    // read bean.getImg3()
                    beanImg3 = bean.getImg3();
                    // read bean.imgBg(bean.getImg1())
                    beanImgBgBeanImg1 = bean.imgBg(beanImg1);
                    // read bean.imgBg(bean.getImg2())
                    beanImgBgBeanImg2 = bean.imgBg(beanImg2);
                    // read bean.imgBg(bean.getImg3())
                    beanImgBgBeanImg3 = bean.imgBg(beanImg3);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.ellevan.ponovel.utils.CustomBindingAdapter.setBackground((android.view.View) this.imgIcon1, beanImgBgBeanImg1);
            // imgBg is computed from the same image string passed here, so each icon's background
            // and image come from one value.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.imgIcon1, beanImg1, 0);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setBackground((android.view.View) this.imgIcon2, beanImgBgBeanImg2);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.imgIcon2, beanImg2, 0);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setBackground((android.view.View) this.imgIcon3, beanImgBgBeanImg3);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.imgIcon3, beanImg3, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanQuestionS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanAS);
            // The whole image row is shown or hidden by isHaveImg, separately from the three image
            // values.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView3, beanHaveImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
