/*
 * Keeps a RatingBar and an EditText in two-way sync with the rating and content ObservableFields
 * of a WriteCommentViewModel. In the forward direction, setViewmodel or a field change sets a
 * dirty bit, and executeBindings reads the fields, registers for their changes and writes them to
 * the views. In the backward direction, two InverseBindingListeners attached on the first full
 * bind read the views after each user edit and set the values into the model's fields. The four
 * bits of mDirtyFlags decide which of these steps each pass runs.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.BR;
import com.ellevan.ponovel.R;

public class LayoutWriteCommentDialogBindingImpl extends LayoutWriteCommentDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // close and tv_send go by id into slots 3 and 4; slots 0 to 2 (root, RatingBar, EditText)
        // are filled without an id entry.
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.tv_send, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rating view whose value follows viewmodel.rating and is written back to it through
     * mboundView1androidRatingAttrChanged.
     */
    @NonNull
    private final android.widget.RatingBar mboundView1;
    /**
     * Comment text view, tied to viewmodel.content in both directions.
     */
    @NonNull
    private final android.widget.EditText mboundView2;

    // OnChangeLiveDatas and Flags
    // value: viewmodel.rating : androidx.databinding.ObservableField<java.lang.Float>
    private static final int OBSERVABLE_VIEWMODELRATING = 0;
    // value: viewmodel.content : androidx.databinding.ObservableField<java.lang.String>
    private static final int OBSERVABLE_VIEWMODELCONTENT = 1;

    public LayoutWriteCommentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LayoutWriteCommentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch, indexed 0 for rating and 1
        // for content as in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RatingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the masks 0xd and 0xe, so a full bind still reads both fields,
                // and it is the only bit that attaches the change listeners.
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
        // Only id 25, the one setViewmodel reports through notifyPropertyChanged, is accepted; any
        // other id returns false.
        if (25 == variableId) {
            setViewmodel((com.ellevan.ponovel.viewmodel.WriteCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.ellevan.ponovel.viewmodel.WriteCommentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so the next pass re-reads both fields from the new model
            // and moves its registrations to them; it is not 0x8, so the listeners are not
            // attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 for rating
        // and 1 for content. A true result tells the base class that the binding needs an update.
        switch (localFieldId) {
            case OBSERVABLE_VIEWMODELRATING :
                return onChangeViewmodelRating((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case OBSERVABLE_VIEWMODELCONTENT :
                return onChangeViewmodelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRating(androidx.databinding.ObservableField<java.lang.Float> value, int fieldId) {
        // A notification with BR._all marks only the rating bit, so the next pass writes the
        // rating alone; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelContent(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        // Same pattern for content, with bit 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, outside the lock, and used for the whole pass.
        com.ellevan.ponovel.viewmodel.WriteCommentViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Float> viewmodelRating = null;
        java.lang.Float viewmodelRatingGet = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewmodelRatingGet = 0f;
        androidx.databinding.ObservableField<java.lang.String> viewmodelContent = null;
        java.lang.String viewmodelContentGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after a rating change only, the flags are 0x1; 0x1 & 0xd is nonzero and 0x1
            // & 0xe is zero, so the rating is read and the content is not.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.rating
                        viewmodelRating = viewmodel.rating;
                    }
                    // Called even when viewmodelRating is null, so that slot 0's registration
                    // follows the current model.
                    updateRegistration(0, viewmodelRating);


                    // safeUnbox below turns a null Float into 0f, so a missing model or an unset
                    // rating shows as zero on the RatingBar.
                    if (viewmodelRating != null) {
                        // read viewmodel.rating.get()
                        viewmodelRatingGet = viewmodelRating.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.rating.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelRatingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRatingGet);
            }
            // Mirrors the rating block for content, using mask 0xe and registration slot 1;
            // viewmodelContentGet stays null if there is no model or field.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.content
                        viewmodelContent = viewmodel.content;
                    }
                    updateRegistration(1, viewmodelContent);


                    if (viewmodelContent != null) {
                        // read viewmodel.content.get()
                        viewmodelContentGet = viewmodelContent.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewmodelRatingGet);
        }
        // Only the full-bind bit attaches the inverse listeners, so they are set after
        // construction or invalidateAll and are not replaced when the model changes; they read
        // mViewmodel on every edit instead.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.mboundView1, (android.widget.RatingBar.OnRatingBarChangeListener)null, mboundView1androidRatingAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Uses mask 0xe, the same as the read above, so viewmodelContentGet has been filled
        // whenever this runs.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelContentGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user changes the rating; the value is boxed into a Float and set on
        // viewmodel.rating, which may in turn mark bit 0x1 and write the same rating back to the
        // view.
        @Override
        public void onChange() {
            // Inverse of viewmodel.rating.get()
            //         is viewmodel.rating.set((java.lang.Float) callbackArg_0)
            float callbackArg_0 = mboundView1.getRating();
            // localize variables for thread safety
            // viewmodel
            com.ellevan.ponovel.viewmodel.WriteCommentViewModel viewmodel = mViewmodel;
            // viewmodel.rating
            androidx.databinding.ObservableField<java.lang.Float> viewmodelRating = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.rating != null
            boolean viewmodelRatingJavaLangObjectNull = false;



            // Edits made while there is no model or no rating field are dropped.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelRating = viewmodel.rating;

                viewmodelRatingJavaLangObjectNull = (viewmodelRating) != (null);
                if (viewmodelRatingJavaLangObjectNull) {




                    viewmodelRating.set(((java.lang.Float) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the EditText text changes; getTextString reads the text as a String and sets
        // it on viewmodel.content, so the model holds the current text.
        @Override
        public void onChange() {
            // Inverse of viewmodel.content.get()
            //         is viewmodel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel
            com.ellevan.ponovel.viewmodel.WriteCommentViewModel viewmodel = mViewmodel;
            // viewmodel.content
            androidx.databinding.ObservableField<java.lang.String> viewmodelContent = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.content != null
            boolean viewmodelContentJavaLangObjectNull = false;



            // With no model or a null content field, the edit is not stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelContent = viewmodel.content;

                viewmodelContentJavaLangObjectNull = (viewmodelContent) != (null);
                if (viewmodelContentJavaLangObjectNull) {




                    viewmodelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.rating
        flag 1 (0x2L): viewmodel.content
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
