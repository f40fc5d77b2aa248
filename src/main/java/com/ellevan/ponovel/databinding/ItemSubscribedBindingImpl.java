/*
 * Binds a BookShelfBean to a shelf row: cover, update tag, name, read progress, status text, and
 * an icon that shows edit mode and selection. Four dirty bits drive executeBindings: 0x1 for a
 * change in the book's isChecked LiveData, 0x2 for isEditing, 0x4 for setBook and 0x8 for
 * invalidateAll. Plain book fields are re-read only on 0x4 or 0x8. Each LiveData is re-read and
 * re-registered on its own bit, on 0x4 or on 0x8. Registering through updateLiveDataRegistration
 * is what makes later value changes arrive in onFieldChange.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

import com.ellevan.ponovel.BR;

public class ItemSubscribedBindingImpl extends ItemSubscribedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both arrays are null because all seven views have bindings, and mapBindings places them
        // in slots 0 to 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    // OnChangeLiveDatas and Flags
    // value: book.isChecked : androidx.lifecycle.MutableLiveData<java.lang.Boolean>
    private static final int LIVE_DATA_BOOKISCHECKED = 0;
    // value: book.isEditing : androidx.lifecycle.MutableLiveData<java.lang.Boolean>
    private static final int LIVE_DATA_BOOKISEDITING = 1;

    public ItemSubscribedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, one for each of mboundView0 to mboundView6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemSubscribedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 for isChecked and slot 1 for isEditing, matching the
        // LIVE_DATA_ constants used in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but every view mask in executeBindings (0xc, 0xd, 0xe) contains
                // 0x8, so all views are refreshed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the BR id of book, and any other id returns false without touching mBook.
        if (2 == variableId) {
            setBook((com.ellevan.ponovel.bean.BookShelfBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable com.ellevan.ponovel.bean.BookShelfBean Book) {
        this.mBook = Book;
        synchronized(this) {
            // 0x4 alone matches 0xc, 0xd and 0xe, so a new book refreshes every view and moves
            // both LiveData registrations to that book. The OR keeps any pending bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and the boolean result
        // tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case LIVE_DATA_BOOKISCHECKED :
                return onChangeBookIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case LIVE_DATA_BOOKISEDITING :
                return onChangeBookIsEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> value, int fieldId) {
        // Only a whole-value change (BR._all) marks the row dirty, and any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookIsEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> value, int fieldId) {
        // Same rule as for isChecked, but this sets bit 0x2, which executeBindings maps to the
        // edit icon's visibility.
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock means changes posted during this pass
            // set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bookIsCheckedLibraryIconChoiceLibraryIconEmpty = 0;
        com.ellevan.ponovel.bean.BookShelfBean book = mBook;
        boolean androidxDatabindingViewDataBindingSafeUnboxBookIsCheckedGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBookIsEditingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bookIsChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bookIsEditing = null;
        java.lang.String bookThumb = null;
        java.lang.String bookName = null;
        int bookGetReadProgress = 0;
        boolean bookIsShowTag = false;
        java.lang.String bookGetUpdateChapterS = null;
        java.lang.String bookGetBookStatue = null;
        java.lang.String mboundView4AndroidStringBitemReadProgressBookGetReadProgress = null;

        // 0xf covers all four bits, so with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the book bit or the full bit. A change in isChecked alone (0x1) skips these
            // reads and the six plain setters below.
            if ((dirtyFlags & 0xcL) != 0) {

                    // A null book leaves the strings null, the progress 0 and the tag flag false.
                    // These values are still pushed to the views, and bitem_read_progress is still
                    // formatted, with 0 as its argument.
                    if (book != null) {
                        // read book.thumb
                        bookThumb = book.thumb;
                        // read book.name
                        bookName = book.name;
                        // read book.getReadProgress()
                        bookGetReadProgress = book.getReadProgress();
                        // read book.isShowTag()
                        bookIsShowTag = book.isShowTag();
                        // read book.getUpdateChapterS()
                        bookGetUpdateChapterS = book.getUpdateChapterS();
                        // read book.getBookStatue()
                        bookGetBookStatue = book.getBookStatue();
                    }


                    // read @android:string/bitem_read_progress
                    mboundView4AndroidStringBitemReadProgressBookGetReadProgress = mboundView4.getResources().getString(R.string.bitem_read_progress, bookGetReadProgress);
            }
            // 0xd is the isChecked, book or full bit. For example, when isChecked posts a new
            // value, dirtyFlags is 0x1, and 0x1 & 0xd is nonzero, so only the icon background is
            // recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (book != null) {
                        // read book.isChecked
                        bookIsChecked = book.isChecked;
                    }
                    // Registering the current LiveData in slot 0 keeps observation on this book's
                    // isChecked. When the book is null, null is registered.
                    updateLiveDataRegistration(0, bookIsChecked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(book.isChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxBookIsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((bookIsChecked != null) ? bookIsChecked.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBookIsCheckedGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read book.isChecked.getValue() ? @mipmap/library_icon_choice : @mipmap/library_icon_empty
                    bookIsCheckedLibraryIconChoiceLibraryIconEmpty = ((androidxDatabindingViewDataBindingSafeUnboxBookIsCheckedGetValue) ? (R.mipmap.library_icon_choice) : (R.mipmap.library_icon_empty));
            }
            // 0xe is the isEditing, book or full bit. safeUnbox turns a null LiveData or a null
            // value into false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (book != null) {
                        // read book.isEditing
                        bookIsEditing = book.isEditing;
                    }
                    // Slot 1 tracks isEditing in the same way slot 0 tracks isChecked.
                    updateLiveDataRegistration(1, bookIsEditing);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(book.isEditing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxBookIsEditingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((bookIsEditing != null) ? bookIsEditing.getValue() : null);
            }
        }
        // Runs only when the book bit or the full bit is set. A change in only a LiveData leaves
        // these six views alone.
        if ((dirtyFlags & 0xcL) != 0) {

            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.mboundView1, bookThumb, R.mipmap.book_img_default);
            // mboundView2 takes its visibility from isShowTag and its text from getUpdateChapterS,
            // and both are refreshed together.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView2, bookIsShowTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookGetUpdateChapterS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringBitemReadProgressBookGetReadProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bookGetBookStatue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView5's visibility follows isEditing, while its background below follows
            // isChecked, so each LiveData updates only its own property.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxBookIsEditingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The resource id is library_icon_choice when isChecked is true, and
            // library_icon_empty otherwise, including when the LiveData or its value is null.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setBackground(this.mboundView5, bookIsCheckedLibraryIconChoiceLibraryIconEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): book.isChecked
        flag 1 (0x2L): book.isEditing
        flag 2 (0x4L): book
        flag 3 (0x8L): null
    flag mapping end*/
}
