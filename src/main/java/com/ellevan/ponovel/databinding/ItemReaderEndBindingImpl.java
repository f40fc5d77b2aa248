/*
 * Fills the reader-end layout from three optional books. Each setter stores its book and ORs in
 * one dirty bit: 0x1 for book 2, 0x2 for book 3, 0x4 for book 1. It then notifies that property's
 * id and requests a rebind. invalidateAll sets 0x8, which every group mask includes.
 * executeBindings takes and clears the flags under the lock, then reads fields and writes views
 * only for the groups whose bit is set. Books 2 and 3 also decide whether their rows are shown,
 * and book 1 feeds the description and a hint as well as its own row.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class ItemReaderEndBindingImpl extends ItemReaderEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no expression take indexes 11 to 18, after the bound views at
        // 0 to 10. mapBindings is therefore given 19 so the array holds every one of them.
        sViewsWithIds.put(R.id.tv_hint1, 11);
        sViewsWithIds.put(R.id.tv_comment, 12);
        sViewsWithIds.put(R.id.ll_all_comment, 13);
        sViewsWithIds.put(R.id.tv_hint2, 14);
        sViewsWithIds.put(R.id.tv_hint3, 15);
        sViewsWithIds.put(R.id.book1, 16);
        sViewsWithIds.put(R.id.ll_bookstore, 17);
        sViewsWithIds.put(R.id.ll_reading, 18);
    }

    public ItemReaderEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemReaderEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order. For example, book1
        // comes from index 16 because it is found by id, while book2 comes from index 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Only views located through tags in the inflated layout have their tag cleared here.
        // book1 and the other id-only views are absent because they were matched by id.
        this.book2.setTag(null);
        this.book3.setTag(null);
        this.imgBook1.setTag(null);
        this.imgBook2.setTag(null);
        this.imgBook3.setTag(null);
        this.llRoot.setTag(null);
        this.tvBook1.setTag(null);
        this.tvBook2.setTag(null);
        this.tvBook3.setTag(null);
        this.tvDesc.setTag(null);
        this.tvHint4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x8. Since 0x9, 0xa and 0xc all contain it, one invalidation
                // refreshes all three book groups.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3, 4 and 5 map to book1, book2 and book3. Any other id returns false so the
        // caller learns this binding lacks it. The value must be a BookInfoBean or null, or the
        // cast throws ClassCastException.
        if (4 == variableId) {
            setBook2((com.ellevan.ponovel.bean.BookInfoBean) variable);
        }
        else if (5 == variableId) {
            setBook3((com.ellevan.ponovel.bean.BookInfoBean) variable);
        }
        else if (3 == variableId) {
            setBook1((com.ellevan.ponovel.bean.BookInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBook2(@Nullable com.ellevan.ponovel.bean.BookInfoBean Book2) {
        this.mBook2 = Book2;
        synchronized(this) {
            // The lock guards mDirtyFlags against a concurrent executeBindings; the notification
            // and the rebind request run outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Bits set before the scheduled rebind runs accumulate, so several setter calls are served
        // by one executeBindings pass.
        super.requestRebind();
    }
    public void setBook3(@Nullable com.ellevan.ponovel.bean.BookInfoBean Book3) {
        this.mBook3 = Book3;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setBook1(@Nullable com.ellevan.ponovel.bean.BookInfoBean Book1) {
        this.mBook1 = Book1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs afterwards sets a fresh bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellevan.ponovel.bean.BookInfoBean Book2 = mBook2;
        com.ellevan.ponovel.bean.BookInfoBean Book3 = mBook3;
        java.lang.String Book1Thumb = null;
        boolean book2VisibleBook2Null = false;
        java.lang.String Book3Thumb = null;
        java.lang.String Book2Name = null;
        java.lang.String Book2Thumb = null;
        boolean book3VisibleBook3Null = false;
        java.lang.String Book3Name = null;
        com.ellevan.ponovel.bean.BookInfoBean Book1 = mBook1;
        java.lang.String Book1Desc = null;
        java.lang.String Book1Name = null;

        // Example: after only setBook2, dirtyFlags is 0x1. Since 0x1 & 0x9 is nonzero, the book 2
        // group runs; 0x1 & 0xa and 0x1 & 0xc are zero, so the views for books 3 and 1 are left as
        // they were.
        if ((dirtyFlags & 0x9L) != 0) {
                // When Book2 is null, its name and thumb stay null. The text is then cleared and a
                // null thumb is passed along with the default cover resource.
                if (Book2 != null) {
                    // read Book2.name
                    Book2Name = Book2.name;
                    // read Book2.thumb
                    Book2Thumb = Book2.thumb;
                }


                // the second book is shown only when it is set
                book2VisibleBook2Null = (Book2) != (null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (Book3 != null) {
                    // read Book3.thumb
                    Book3Thumb = Book3.thumb;
                    // read Book3.name
                    Book3Name = Book3.name;
                }


                // the third book is shown only when it is set
                book3VisibleBook3Null = (Book3) != (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Book 1 has no visibility flag, so its row stays in place whether or not the book
                // is set; only its cover, name and description change.
                if (Book1 != null) {
                    // read Book1.thumb
                    Book1Thumb = Book1.thumb;
                    // read Book1.desc
                    Book1Desc = Book1.desc;
                    // read Book1.name
                    Book1Name = Book1.name;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.book2, book2VisibleBook2Null);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.imgBook2, Book2Thumb, R.mipmap.book_img_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBook2, Book2Name);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.book3, book3VisibleBook3Null);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.imgBook3, Book3Thumb, R.mipmap.book_img_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBook3, Book3Name);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.imgBook1, Book1Thumb, R.mipmap.book_img_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBook1, Book1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, Book1Desc);
            // The first book's name goes to tvHint4 as well as to tvBook1, so both update together
            // on the same bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint4, Book1Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
