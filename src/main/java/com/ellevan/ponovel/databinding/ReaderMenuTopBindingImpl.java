/*
 * Binds the reader's top menu to one variable, isNightModel. It picks the back button's image and
 * the text colour of three TextViews. setIsNightModel, or setVariable with id 15, stores the
 * value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it chooses the
 * day or night resource ids and passes them to CustomBindingAdapter. The views with ids are handed
 * to the superclass; the three TextViews without ids are kept in the fields here.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class ReaderMenuTopBindingImpl extends ReaderMenuTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views that have ids but no expressions take slots 5 to 7. Slots 0 to 4 are the
        // root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reader_top_menu_view, 5);
        sViewsWithIds.put(R.id.img_error, 6);
        sViewsWithIds.put(R.id.img_bookmark, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ReaderMenuTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, covering indices 0 to 7, hold every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReaderMenuTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor. Index 2 is the back button, 0 is
        // the root and 5 is the TextView with id reader_top_menu_view.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the views that mapBindings found by tag: the back button, the
        // root and the three text views.
        this.actionbarBack.setTag(null);
        this.readerTopMenu.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // 15 is the id of isNightModel, the same id passed to notifyPropertyChanged in the setter.
        if (15 == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setIsNightModel((java.lang.Boolean) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNightModel(@Nullable java.lang.Boolean IsNightModel) {
        // The field is written outside the lock. Only the flag update below is synchronized.
        this.mIsNightModel = IsNightModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Queues executeBindings instead of updating the views immediately, so several changes are
        // applied in one pass.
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
            // The flags are copied and cleared together. A setter that runs during this pass then
            // sets a fresh bit, which causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsNightModel = mIsNightModel;
        // These zero values are used only when neither bit is set, and in that case no view is
        // touched.
        int ifNightModelBackDarkIconBackIcon = 0;
        int ifNightModelTvReaderMenuNightColorTvReaderMenuDayColor = 0;

        // 0x3 is 0x1 | 0x2: either isNightModel changed or the whole binding was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isNightModel)
                    boolean IsNightModel_ = ViewDataBinding.safeUnbox(IsNightModel);
                // Example: a null isNightModel unboxes to false, so the day branch picks back_icon
                // and tv_reader_menu_day_color.
                if((dirtyFlags & 0x3L) != 0) {
                    if(IsNightModel_) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read isNightModel ? @mipmap/back_dark_icon : @mipmap/back_icon
                    ifNightModelBackDarkIconBackIcon = ((IsNightModel_) ? (R.mipmap.back_dark_icon) : (R.mipmap.back_icon));
                    // read isNightModel ? @color/tv_reader_menu_night_color : @color/tv_reader_menu_day_color
                    ifNightModelTvReaderMenuNightColorTvReaderMenuDayColor = ((IsNightModel_) ? (R.color.tv_reader_menu_night_color) : (R.color.tv_reader_menu_day_color));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives resource ids, not drawables or colours. One colour id is shared
            // by all three text views.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setBackground(this.actionbarBack, ifNightModelBackDarkIconBackIcon);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setTextColor(this.mboundView1, ifNightModelTvReaderMenuNightColorTvReaderMenuDayColor);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setTextColor(this.mboundView3, ifNightModelTvReaderMenuNightColorTvReaderMenuDayColor);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setTextColor(this.mboundView4, ifNightModelTvReaderMenuNightColorTvReaderMenuDayColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNightModel
        flag 1 (0x2L): null
    flag mapping end*/
}
