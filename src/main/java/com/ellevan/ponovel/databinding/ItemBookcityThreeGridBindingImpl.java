/*
 * Concrete binding for item_bookcity_three_grid that maps the root LinearLayout, the cover image
 * and the title TextView, then copies the book's thumb and name into them on each rebind. setBook
 * and invalidateAll record work as bits in mDirtyFlags under the object's lock and ask for a
 * rebind. executeBindings takes and clears those bits in one locked step, and updates the views
 * only when bit 0x1 or 0x2 was set. No observable fields are tracked, so only a new book or a full
 * invalidation refreshes the views.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class ItemBookcityThreeGridBindingImpl extends ItemBookcityThreeGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so mapBindings locates
        // views solely by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBookcityThreeGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root's tagged views: slot 0 is the root,
        // slot 1 the cover image and slot 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBookcityThreeGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Clears each mapped view's binding tag once the views have been collected.
        this.imgBook.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if no book has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value with the single
                // invalidate bit 0x2.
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
        // Id 2 is the same property id that setBook announces through notifyPropertyChanged. A
        // value of any other type makes the cast throw ClassCastException.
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
            // Sets bit 0x1 under the same lock that executeBindings takes. A change made while a
            // pass is running therefore stays pending for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        java.lang.String bookThumb = null;
        java.lang.String bookName = null;
        com.ellevan.ponovel.bean.BookInfoBean book = mBook;

        // Mask 0x3 covers both the book bit and the invalidate bit, and either one triggers a full
        // refresh. Example: flags of 0x2 after construction give 0x2 & 0x3 = 2, so the views are
        // filled even when no book is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null book, thumb and name stay null, and those nulls are still passed to
                // both adapters below.
                if (book != null) {
                    // read book.thumb
                    bookThumb = book.thumb;
                    // read book.name
                    bookName = book.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // R.mipmap.book_img_default is passed along with the thumb for the adapter to use as
            // its default image.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.imgBook, bookThumb, R.mipmap.book_img_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): null
    flag mapping end*/
}
