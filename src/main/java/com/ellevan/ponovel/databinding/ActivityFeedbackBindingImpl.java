/*
 * Concrete binding for the feedback layout that keeps two EditTexts in two-way sync with the view
 * model's content and email ObservableFields. Setting the model, or a change in either field, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then swaps the flags to zero under
 * the lock, re-reads only the parts whose bits are set, moves its listeners to the current fields
 * and pushes the text into the views. Typing flows the other way through two
 * InverseBindingListeners, which write each EditText back into its matching field.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.BR;
import com.ellevan.ponovel.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array. Slots 0 to 2 are absent
        // because those views carry binding expressions and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tv_myfeedback, 4);
        sViewsWithIds.put(R.id.ff_icon1, 5);
        sViewsWithIds.put(R.id.img_icon1, 6);
        sViewsWithIds.put(R.id.img_close1, 7);
        sViewsWithIds.put(R.id.ff_icon2, 8);
        sViewsWithIds.put(R.id.img_icon2, 9);
        sViewsWithIds.put(R.id.img_close2, 10);
        sViewsWithIds.put(R.id.ff_icon3, 11);
        sViewsWithIds.put(R.id.img_icon3, 12);
        sViewsWithIds.put(R.id.img_close3, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows viewmodel.content and writes edits back to it.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Shows viewmodel.email and writes edits back to it.
     */
    @NonNull
    private final android.widget.EditText mboundView2;

    // OnChangeLiveDatas and Flags
    // value: viewmodel.content : androidx.databinding.ObservableField<java.lang.String>
    private static final int OBSERVABLE_VIEWMODELCONTENT = 0;
    // value: viewmodel.email : androidx.databinding.ObservableField<java.lang.String>
    private static final int OBSERVABLE_VIEWMODELEMAIL = 1;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, which covers slots 0 to 13; 13 is the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is one local slot per observed field. Each cast takes the slot listed in
        // sViewsWithIds, for example back from slot 3 and tvMyfeedback from slot 4.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, so that looking up the binding for the same view
        // returns this object.
        setRootTag(root);
        // Forces a first full pass, so the initial text and the text watchers are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within every mask in executeBindings (0xd, 0xe and 0x8), so a full
                // invalidate rebinds content, email and the watchers.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id this binding uses for viewmodel, the same id it passes to
        // notifyPropertyChanged. Any other id returns false.
        if (25 == variableId) {
            setViewmodel((com.ellevan.ponovel.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.ellevan.ponovel.viewmodel.FeedbackViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so a new model re-reads content and email and
            // moves both field listeners to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. An unknown slot reports
        // no change.
        switch (localFieldId) {
            case OBSERVABLE_VIEWMODELCONTENT :
                return onChangeViewmodelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case OBSERVABLE_VIEWMODELEMAIL :
                return onChangeViewmodelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelContent(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        // ObservableField.set reports its change as BR._all, which marks content dirty. Returning
        // true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        // This works the same way as content, but uses the email bit 0x2.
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
        // Reads and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass uses the same model even if setViewmodel runs at
        // the same time.
        com.ellevan.ponovel.viewmodel.FeedbackViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelContent = null;
        java.lang.String viewmodelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEmail = null;
        java.lang.String viewmodelEmailGet = null;

        // 0xf covers every flag. The inner masks pick content (bits 0x1, 0x4 and 0x8 give 0xd) and
        // email (bits 0x2, 0x4 and 0x8 give 0xe).
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.content
                        viewmodelContent = viewmodel.content;
                    }
                    // Points slot 0 at the current field. With a null model it passes null, which
                    // drops any old listener.
                    updateRegistration(OBSERVABLE_VIEWMODELCONTENT, viewmodelContent);


                    // If the model or the field is null, viewmodelContentGet stays null.
                    if (viewmodelContent != null) {
                        // read viewmodel.content.get()
                        viewmodelContentGet = viewmodelContent.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.email;
                    }
                    // Points slot 1 at the current email field, or at nothing when the model is
                    // null.
                    updateRegistration(OBSERVABLE_VIEWMODELEMAIL, viewmodelEmail);


                    if (viewmodelEmail != null) {
                        // read viewmodel.email.get()
                        viewmodelEmailGet = viewmodelEmail.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelContentGet);
        }
        // The watchers are attached only on a full invalidate, such as the one in the constructor.
        // Because of this, the listeners read mViewmodel on each change instead of keeping a model
        // of their own.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Email text is pushed only when bits 0x2, 0x4 or 0x8 are set.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelEmailGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of the content EditText changes. The new text goes to whichever model
        // is current and is dropped when the model or the field is null. The set marks content
        // dirty again, but the later setText skips text equal to what is shown, so the update does
        // not loop.
        @Override
        public void onChange() {
            // Inverse of viewmodel.content.get()
            //         is viewmodel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewmodel
            com.ellevan.ponovel.viewmodel.FeedbackViewModel viewmodel = mViewmodel;
            // viewmodel.content
            androidx.databinding.ObservableField<java.lang.String> viewmodelContent = null;

            if ((viewmodel) != (null)) {
                viewmodelContent = viewmodel.content;
                if ((viewmodelContent) != (null)) {
                    viewmodelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the content listener, but for the email EditText and viewmodel.email.
        @Override
        public void onChange() {
            // Inverse of viewmodel.email.get()
            //         is viewmodel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel
            com.ellevan.ponovel.viewmodel.FeedbackViewModel viewmodel = mViewmodel;
            // viewmodel.email
            androidx.databinding.ObservableField<java.lang.String> viewmodelEmail = null;

            if ((viewmodel) != (null)) {
                viewmodelEmail = viewmodel.email;
                if ((viewmodelEmail) != (null)) {
                    viewmodelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.content
        flag 1 (0x2L): viewmodel.email
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
