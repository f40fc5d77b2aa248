/*
 * Shows or hides an indicator view in a theme-color item, driven by the ThemeConfig's isChecked
 * LiveData. setConfig raises bit 0x2, a change in the observed LiveData raises bit 0x1 through
 * onFieldChange, and invalidateAll uses bit 0x4. Any of these makes executeBindings read
 * config.isChecked again. Each pass re-registers the LiveData under local field 0, so swapping the
 * config moves observation to the new LiveData; a null config or a null value gives false.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.BR;
import com.ellevan.ponovel.R;

public class ItemReadMenuColorBindingImpl extends ItemReadMenuColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img has an id, so mapBindings finds it through R.id.img and stores it at index 2. The
        // root FrameLayout and the indicator view are found by binding tags at indices 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    // OnChangeLiveDatas and Flags
    // value: config.isChecked : androidx.lifecycle.MutableLiveData<java.lang.Boolean>
    private static final int LIVE_DATA_CONFIGISCHECKED = 0;

    public ItemReadMenuColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemReadMenuColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot for the observed LiveData, matching local field id 0 used
        // in executeBindings.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set, and replaces the all-ones initial flags with bit
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 12 is accepted, the id setConfig announces. Any other id reports false.
        if (12 == variableId) {
            setConfig((com.ellevan.ponovel.reader.ThemeConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.ellevan.ponovel.reader.ThemeConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 marks a new config, so the next pass rereads isChecked from it and
            // re-registers its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the isChecked LiveData registered in executeBindings. Changes from
            // any other id are ignored.
            case LIVE_DATA_CONFIGISCHECKED :
                return onChangeConfigIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfigIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> value, int fieldId) {
        // LiveData changes arrive with BR._all, so this raises bit 0x1 and returns true, which
        // lets the base class schedule a rebind.
        if (fieldId == BR._all) {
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
            // Snapshot and clear under one lock, so a LiveData change during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellevan.ponovel.reader.ThemeConfig config = mConfig;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> configIsChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxConfigIsCheckedGetValue = false;

        // Mask 0x7 holds all three bits, so a config swap, a LiveData change or invalidateAll each
        // refresh the indicator. A LiveData change alone, for example, leaves the flags at 0x1,
        // and 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null config, configIsChecked stays null and the unboxed value falls back
                // to false.
                if (config != null) {
                    // read config.isChecked
                    configIsChecked = config.isChecked;
                }
                // Runs even when configIsChecked is null, so the previous config's LiveData stops
                // being observed. LiveData changes are delivered only once a lifecycle owner is
                // set on this binding.
                updateLiveDataRegistration(0, configIsChecked);


                // read androidx.databinding.ViewDataBinding.safeUnbox(config.isChecked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxConfigIsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((configIsChecked != null) ? configIsChecked.getValue() : null);
        }
        // the ring around the chosen theme's swatch
        if ((dirtyFlags & 0x7L) != 0) {

            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxConfigIsCheckedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config.isChecked
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
