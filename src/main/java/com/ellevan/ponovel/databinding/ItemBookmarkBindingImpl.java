/*
 * Concrete binding for item_bookmark that writes a bookmark's content into tvContent and a
 * formatted chapter label into a second text view. setBean and invalidateAll record work as bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock
 * and refreshes both views when either bit is set. The label comes from the bitem_chapter_num
 * string resource, formatted with the chapter number and read from the text view's own resources.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class ItemBookmarkBindingImpl extends ItemBookmarkBinding  {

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
    private final android.widget.TextView mboundView1;

    public ItemBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 is the root LinearLayout, 1 the chapter label and 2 tvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvContent is slot 2 of the mapped array, not slot 1, which holds the chapter label.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.tvContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass formats the label even when no bean has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with just 0x2.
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
        // Id 1 is the bean property id, the same one that setBean announces. Any other id returns
        // false.
        if (1 == variableId) {
            setBean((com.ellevan.ponovel.bean.db.DbBookMark) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ellevan.ponovel.bean.db.DbBookMark Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is set under the lock so it cannot be lost to a concurrent reset in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Announces id 1 to property-change listeners before the rebind is requested.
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
            // Takes and clears the flags in one locked step, so bits set afterward wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellevan.ponovel.bean.db.DbBookMark bean = mBean;
        java.lang.String beanContent = null;
        // Defaults used when the bean is null: the content stays null and the chapter number stays
        // 0.
        int beanChapter_num = 0;
        java.lang.String mboundView1AndroidStringBitemChapterNumBeanChapterNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips both getters, so the views receive the defaults above.
                if (bean != null) {
                    // read bean.getContent()
                    beanContent = bean.getContent();
                    // read bean.getChapter_num()
                    beanChapter_num = bean.getChapter_num();
                }


                // read @android:string/bitem_chapter_num
                mboundView1AndroidStringBitemChapterNumBeanChapterNum = mboundView1.getResources().getString(R.string.bitem_chapter_num, beanChapter_num);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are set in the same pass because both depend on the one bean bit or the
            // invalidate bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringBitemChapterNumBeanChapterNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
