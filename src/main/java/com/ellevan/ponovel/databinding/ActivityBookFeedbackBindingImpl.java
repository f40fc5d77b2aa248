/*
 * Holds the generated implementation for the feedback screen. It binds `viewmodel.content` two
 * ways with the `EditText` and shows the text length as "n/200". It also enables the commit button
 * from `viewmodel.isEable`. Setters and `LiveData` callbacks only set bits in `mDirtyFlags` and
 * request a rebind. `executeBindings` later takes and clears those bits under the object lock,
 * then re-reads and pushes only the affected values. Edits in the `EditText` flow back through
 * `edtContentandroidTextAttrChanged` into `viewmodel.content`.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.viewmodel.FeedbackErrorViewModel;

import me.jingbin.library.ByRecyclerView;

public class ActivityBookFeedbackBindingImpl extends ActivityBookFeedbackBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids to slots 4–7 of the `bindings` array. Slots 0–3 are filled from the
        // views that carry binding tags, namely the root, the edit box, the counter text and the
        // commit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_title, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.recyc, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ActivityBookFeedbackBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total, one for each view referenced by this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBookFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is `viewmodel.content` and slot 1 is
        // `viewmodel.isEable`. These match the ids passed to `updateLiveDataRegistration` and
        // `onFieldChange`.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (EditText) bindings[1]
            , (ByRecyclerView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (Button) bindings[3]
            );
        // Clears the binding tags that `mapBindings` used to locate these views, leaving their
        // tags free.
        this.edtContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCommit.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views show the model's values as soon as one is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 (0x8) is set, yet it falls inside both the 0xd and 0xe masks. So a
                // full invalidation recomputes every expression and also installs the text
                // watcher, which only this bit triggers.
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
        // Only variable id 25 (`viewmodel`) is accepted. For any other id the method returns false
        // so callers know it was not applied.
        boolean variableSet = true;
        // 25: viewmodel
        if (25 == variableId) {
            setViewmodel((FeedbackErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FeedbackErrorViewModel Viewmodel) {
        // Bit 0x4 falls in both the 0xd and 0xe masks, so swapping the model refreshes the text,
        // the counter and the button. It does not reinstall the text watcher.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateLiveDataRegistration`. It selects which dirty
        // bit a `LiveData` change sets.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelContent((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsEable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelContent(MutableLiveData<String> Viewmodel_content, int fieldId) {
        // `LiveData` changes always arrive with field id 0. Returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsEable(MutableLiveData<Boolean> Viewmodel_isEable, int fieldId) {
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
        // Copying and clearing the flags inside the lock means any change made during this pass
        // sets new bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelContentGetValue = null;
        FeedbackErrorViewModel viewmodel = mViewmodel;
        MutableLiveData<String> viewmodelContent = null;
        String javaLangStringFormatViewmodelContentGetValueLength = null;
        MutableLiveData<Boolean> viewmodelIsEable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEableGetValue = false;
        Boolean viewmodelIsEableGetValue = null;
        int viewmodelContentGetValueLength = 0;

        // 0xf covers all four bits, so nothing is computed when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for content changes, model swaps or full invalidation (bits 0x1, 0x4 and 0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.content
                        viewmodelContent = viewmodel.content;
                    }
                    // Moves the observer to the current model's `content`. With a null model it
                    // passes null, which drops observation of any old `LiveData`.
                    updateLiveDataRegistration(0, viewmodelContent);


                    if (viewmodelContent != null) {
                        // read viewmodel.content.getValue()
                        viewmodelContentGetValue = viewmodelContent.getValue();
                    }


                    if (viewmodelContentGetValue != null) {
                        // read viewmodel.content.getValue().length()
                        viewmodelContentGetValueLength = viewmodelContentGetValue.length();
                    }


                    // read String.format("%s/200", viewmodel.content.getValue().length())
                    javaLangStringFormatViewmodelContentGetValueLength = String.format("%s/200", ((Object)(viewmodelContentGetValueLength)));
            }
            // Runs for `isEable` changes, model swaps or full invalidation (bits 0x2, 0x4 and
            // 0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isEable
                        viewmodelIsEable = viewmodel.isEable;
                    }
                    updateLiveDataRegistration(1, viewmodelIsEable);


                    if (viewmodelIsEable != null) {
                        // read viewmodel.isEable.getValue()
                        viewmodelIsEableGetValue = viewmodelIsEable.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.isEable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEableGetValue = ViewDataBinding.safeUnbox(viewmodelIsEableGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Typing also reaches this line. The listener writes the new text into `content`,
            // which sets bit 0x1 and pushes the same string back to the `EditText`.
            TextViewBindingAdapter.setText(this.edtContent, viewmodelContentGetValue);
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringFormatViewmodelContentGetValueLength);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only when bit 0x8 is set, which happens at construction and on
            // `invalidateAll`. Otherwise the watcher would be replaced on every content change.
            TextViewBindingAdapter.setTextWatcher(this.edtContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvCommit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsEableGetValue);
        }
    }
    /**
     * Implements the reverse direction of the two-way binding. On each text change it reads the
     * `EditText` as a `String` and stores it in `viewmodel.content`.
     */
    private InverseBindingListener edtContentandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewmodel.content.getValue()
                //         is viewmodel.content.setValue((String) callbackArg_0)
                String callbackArg0 = TextViewBindingAdapter.getTextString(edtContent);
                // localize variables for thread safety
                // viewmodel
                FeedbackErrorViewModel viewmodel = mViewmodel;
                // viewmodel.content
                MutableLiveData<String> viewmodelContent = null;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // `mViewmodel` is copied to a local first, so a concurrent `setViewmodel` cannot
                // turn it null between this check and its use.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelContent = viewmodel.content;

                    boolean viewmodelContentJavaLangObjectNull = false;



                    viewmodelContentJavaLangObjectNull = (viewmodelContent) != (null);
                    if (viewmodelContentJavaLangObjectNull) {




                        // When either the model or its `content` is null, the edit is simply not
                        // stored. The view keeps the text but the model does not see it.
                        viewmodelContent.setValue(((String) (callbackArg0)));
                    }
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.content
        flag 1 (0x2L): viewmodel.isEable
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
