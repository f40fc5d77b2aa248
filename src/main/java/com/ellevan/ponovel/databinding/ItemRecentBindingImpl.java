/*
 * Renders one recent-reading entry: its cover, name and reading time, plus a marker view whose
 * visibility follows the bean's isEditing value and whose icon follows isChecked. setBook sets bit
 * 0x4. Changes in the observed live data reach onFieldChange and set 0x1 for isChecked or 0x2 for
 * isEditing. invalidateAll sets 0x8. executeBindings snapshots the flags, re-registers the
 * live-data observers whenever the bean or that flag changed, and updates only the views the set
 * bits cover.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class ItemRecentBindingImpl extends ItemRecentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view here is looked up by id; all five are found through layout tags, so the id table
        // is null and mapBindings is given 5.
        sViewsWithIds = null;
    }
    /**
     * These three views are held here because the superclass has no field for them. mboundView2 is
     * the marker that both live flags drive, and mboundView3 shows the name.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRecentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of live-data slots: slot 0 is isChecked and slot 1 is isEditing,
        // matching the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.imgBook.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStatue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask (0xc, 0xd, 0xe, 0xf), so invalidating refreshes the
                // texts and both flag-driven properties of the marker.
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
        // Only variable id 2, the book, is accepted; a value that is not a RecentBean or null
        // throws ClassCastException.
        if (2 == variableId) {
            setBook((com.ellevan.ponovel.bean.RecentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBook(@Nullable com.ellevan.ponovel.bean.RecentBean Book) {
        this.mBook = Book;
        synchronized(this) {
            // 0x4 lies inside 0xc, 0xd and 0xe, so a new bean refreshes the texts and also
            // re-reads both flags, because the new bean carries its own live data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration, so 0 means isChecked changed and
        // 1 means isEditing changed. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBookIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBookIsEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BookIsChecked, int fieldId) {
        // Only fieldId 0, the whole-value change a live-data observer reports, marks the flag
        // dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookIsEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BookIsEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        int BookIsCheckedBookIsEditingAndroidDrawableLibrary_icon_choiceBookIsCheckedAndroidDrawableLibrary_icon_empty = 0;
        com.ellevan.ponovel.bean.RecentBean Book = mBook;
        boolean androidxDatabindingViewDataBindingSafeUnboxBookIsCheckedGetValue = false;
        java.lang.String BookReadingTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> BookIsChecked = null;
        java.lang.String BookName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> BookIsEditing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBookIsEditing = false;
        java.lang.String BookThumb = null;

        // 0xf covers every bit that can be set, so a pass with nothing dirty skips all reads.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (Book != null) {
                        // read Book.name
                        BookName = Book.name;
                        // read Book.thumb
                        BookThumb = Book.thumb;
                        // read Book.reading_time
                        BookReadingTime = Book.reading_time;
                    }
            }
            // Example: an isChecked change leaves dirtyFlags at 0x1. Then 0x1 & 0xd is nonzero, so
            // only this group runs, while 0x1 & 0xc and 0x1 & 0xe are both zero.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (Book != null) {
                        // read Book.isChecked
                        BookIsChecked = Book.isChecked;
                    }
                    // Registration runs even when Book is null, so slot 0 follows the current
                    // bean's live data rather than a previous bean's.
                    updateLiveDataRegistration(0, BookIsChecked);


                    // read Book.isChecked.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxBookIsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(BookIsChecked != null ? BookIsChecked.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBookIsCheckedGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // checked items show the choice icon, others the empty one
                BookIsCheckedBookIsEditingAndroidDrawableLibrary_icon_choiceBookIsCheckedAndroidDrawableLibrary_icon_empty = ((androidxDatabindingViewDataBindingSafeUnboxBookIsCheckedGetValue) ? (R.mipmap.library_icon_choice) : (R.mipmap.library_icon_empty));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Book != null) {
                        // read Book.isEditing
                        BookIsEditing = Book.isEditing;
                    }
                    // Slot 1 is re-registered the same way, so isEditing changes on the current
                    // bean set bit 0x2.
                    updateLiveDataRegistration(1, BookIsEditing);


                    // read Book.isEditing.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxBookIsEditing = androidx.databinding.ViewDataBinding.safeUnbox(BookIsEditing != null ? BookIsEditing.getValue() : null);
            }
        }
        // The name, cover and time change only with the bean itself or on a full refresh, never on
        // live-flag changes.
        if ((dirtyFlags & 0xcL) != 0) {

            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.imgBook, BookThumb, R.mipmap.book_img_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, BookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatue, BookReadingTime);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The marker's visibility follows isEditing, while its background, set below, follows
            // isChecked; both target the same view.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxBookIsEditing);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ellevan.ponovel.utils.CustomBindingAdapter.setBackground(this.mboundView2, BookIsCheckedBookIsEditingAndroidDrawableLibrary_icon_choiceBookIsCheckedAndroidDrawableLibrary_icon_empty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
