/*
 * Fills a book row from a BookInfoBean. setBook stores the book, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then copies the name, author, description and score string into text
 * views and passes the thumb string with a default mipmap to CustomBindingAdapter.setImageRes.
 * Flag 0x2, set by invalidateAll during construction, forces a full first pass; the flags are read
 * and cleared under the instance lock.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class ItemNormalBookBindingImpl extends ItemNormalBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView tvAuthor;
    @NonNull
    private final android.widget.TextView tvDesc;
    @NonNull
    private final android.widget.TextView tvScore;

    public ItemNormalBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 are the root, icon and name views stored by the superclass, and 3 to 5
        // are the private description, author and score views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNormalBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the root LinearLayout (slot 0), the rounded icon (slot 1) and
        // the name view (slot 2) as its public fields.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on all six captured views, including the three owned by the superclass.
        this.ivIcon.setTag(null);
        this.llItem.setTag(null);
        this.tvAuthor = (android.widget.TextView) bindings[4];
        this.tvAuthor.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[3];
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvScore = (android.widget.TextView) bindings[5];
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; it still passes the 0x3 mask, so every view is
                // rewritten on the next pass.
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
        // Variable id 2 is the book here, unlike id 1 used for the bean in the other layouts;
        // other ids are ignored and reported as false.
        if (2 == variableId) {
            setBook((com.ellevan.ponovel.bean.BookInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable com.ellevan.ponovel.bean.BookInfoBean Book) {
        this.mBook = Book;
        synchronized(this) {
            // OR keeps an invalidate bit that has not yet been consumed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setBook arriving later sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // book.name
        java.lang.String bookName = null;
        // book
        com.ellevan.ponovel.bean.BookInfoBean book = mBook;
        // book.getScoreS()
        java.lang.String bookScoreS = null;
        // book.author
        java.lang.String bookAuthor = null;
        // book.desc
        java.lang.String bookDesc = null;
        // book.thumb
        java.lang.String bookThumb = null;
        // book != null
        boolean bookJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null book leaves all five strings null, so the pass clears every text and hands a
            // null thumb to setImageRes.
            bookJavaLangObjectNull = (book) != (null);
            if (bookJavaLangObjectNull) {


                bookName = book.name;
                bookThumb = book.thumb;
                bookScoreS = book.getScoreS();
                bookDesc = book.desc;
                bookAuthor = book.author;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The default mipmap id is passed on every call, alongside the thumb string.
                com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.ivIcon, bookThumb, R.mipmap.book_img_default);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, bookAuthor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, bookDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bookName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, bookScoreS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): null
    flag mapping end*/
}
