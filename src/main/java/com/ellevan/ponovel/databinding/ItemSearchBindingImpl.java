/*
 * Binds one BookInfoBean to a search result row, filling a rounded cover image, an author text and
 * a description text. Calling setBean or setVariable sets flag 0x1 and requests a rebind, and
 * invalidateAll sets flag 0x2. executeBindings later takes and clears the flags under the object
 * lock. When either flag was set, it copies thumb, author and desc into the three views. The views
 * are located once by mapBindings in the public constructor and then held in final fields.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class ItemSearchBindingImpl extends ItemSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_name has no expression bound to it, and registering its id is what makes mapBindings
        // put it in slot 4, which the private constructor hands to the superclass.
        sViewsWithIds.put(R.id.tv_name, 4);
    }
    // views
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4, and it must cover the highest index
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.llItem.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This schedules the first bind even if no bean is ever set, in which case all three
        // values passed to the views are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already matches the 0x3 mask in
                // executeBindings, so every view is refreshed.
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
        // 1 is the variable id of bean here, and any other id returns false and leaves mBean
        // unchanged.
        if (1 == variableId) {
            setBean((com.ellevan.ponovel.bean.BookInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ellevan.ponovel.bean.BookInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so a full rebind requested earlier is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so nothing is observed here and no
        // field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked step means that a setBean arriving while views are
        // being bound sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanThumb = null;
        java.lang.String beanAuthor = null;
        java.lang.String beanDesc = null;
        com.ellevan.ponovel.bean.BookInfoBean bean = mBean;

        // 0x3 means the bean changed (0x1) or a full rebind was requested (0x2). For example,
        // after only setBean, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the views are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all three strings stay null, and those nulls are still passed
                // to the views below.
                if (bean != null) {
                    // read bean.thumb
                    beanThumb = bean.thumb;
                    // read bean.author
                    beanAuthor = bean.author;
                    // read bean.desc
                    beanDesc = bean.desc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // R.mipmap.book_img_default is passed to setImageRes as the third argument, alongside
            // the thumb string.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.mboundView1, beanThumb, R.mipmap.book_img_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
