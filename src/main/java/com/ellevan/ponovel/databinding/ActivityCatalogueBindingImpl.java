/*
 * Holds the generated binding for the catalogue screen. It fills the book name and cover from
 * `mBook` and the chapter text from `viewmodel.chapterString`. Setters and the `LiveData` observer
 * only set bits in `mDirtyFlags` and request a rebind. `executeBindings` then clears the bits
 * under the lock and recomputes only the expressions whose bits are set.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.utils.CustomBindingAdapter;
import com.ellevan.ponovel.viewmodel.CatalogueViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCatalogueBindingImpl extends ActivityCatalogueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots 4–7. Slots 0–3 hold the tagged views with bound values: the root, the
        // cover, the name and the chapter text.
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.tab, 7);
    }

    public ActivityCatalogueBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCatalogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is `viewmodel.chapterString`.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (View) bindings[6]
            , (RoundedImageView) bindings[1]
            , (View) bindings[4]
            , (LinearLayout) bindings[0]
            , (MagicIndicator) bindings[7]
            , (TextView) bindings[3]
            , (ViewPager) bindings[5]
            );
        // Removes the binding tags that `mapBindings` relied on to find these views.
        this.bookName.setTag(null);
        this.coverImage.setTag(null);
        this.llRoot.setTag(null);
        this.tvChapter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both the 0xa and 0xd masks, so a full invalidation refreshes the
                // book and the chapter text.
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
        // 2: book, 25: viewmodel
        if (2 == variableId) {
            setBook((BookBean) variable);
        }
        else if (25 == variableId) {
            setViewmodel((CatalogueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable BookBean Book) {
        this.mBook = Book;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa mask. Setting a new book therefore refreshes name and
            // cover but leaves the chapter text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable CatalogueViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 matches only the 0xd mask, so a new model refreshes the chapter text and
            // moves its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only slot 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelChapterString((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelChapterString(MutableLiveData<String> Viewmodel_chapterString, int fieldId) {
        // `LiveData` always reports field 0. The 0x1 bit then reruns the chapter-text branch,
        // because 0x1 is in 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        BookBean book = mBook;
        MutableLiveData<String> viewmodelChapterString = null;
        String bookName = null;
        String thumb = null;
        CatalogueViewModel viewmodel = mViewmodel;
        String viewmodelChapterStringGetValue = null;

        // 0xa is book (0x2) or full invalidation (0x8). With `mBook` null, the name and thumb stay
        // null and are still pushed to the views below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (book != null) {
                    // read book.name
                    bookName = book.name;
                    // read book.thumb
                    thumb = book.thumb;
                }
        }
        // 0xd is chapter string (0x1), model (0x4) or full invalidation (0x8). With flags of 0x4,
        // for example, 0x4 & 0xd is 4, so the observer moves to the new model's `LiveData`.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.chapterString
                    viewmodelChapterString = viewmodel.chapterString;
                }
                // A null model passes null here, so the old model's `chapterString` stops updating
                // this screen.
                updateLiveDataRegistration(0, viewmodelChapterString);


                if (viewmodelChapterString != null) {
                    // read viewmodel.chapterString.getValue()
                    viewmodelChapterStringGetValue = viewmodelChapterString.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.bookName, bookName);
            // Passes the book's `thumb` along with `R.mipmap.book_img_default` to the project
            // adapter, which takes care of loading the cover.
            CustomBindingAdapter.setImageRes(this.coverImage, thumb, R.mipmap.book_img_default);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvChapter, viewmodelChapterStringGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.chapterString
        flag 1 (0x2L): book
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
