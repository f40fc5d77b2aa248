/*
 * Concrete binding for activity_base that turns a NavBarRightButton into visibility, background,
 * text and one shared click listener on the right-side ImageButton and TextView. Bit 0x1 marks the
 * variable as changed and bit 0x2 marks a full invalidation. executeBindings copies and then
 * clears these flags under a lock before touching any views. After updating its own views, it runs
 * pending bindings in every view stub that has been inflated.
 */
package com.ellevan.ponovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // btnRight, llRoot and tvRight are not listed here. They take slots 1, 0 and 2, and they
        // are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.view_tp, 3);
        sViewsWithIds.put(R.id.rel_title, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.vs_error_refresh, 8);
        sViewsWithIds.put(R.id.vs_loading, 9);
        sViewsWithIds.put(R.id.vs_empty, 10);
    }
    /**
     * Created on the first pass that has a button, then reused, with setValue swapping in the
     * current button each time.
     */
    private OnClickListenerImpl mNavBarRightButtonOnClickAndroidViewViewOnClickListener;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 11 slots: the root LinearLayout in slot 0, then slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stubs are wrapped in ViewStubProxy in parameter order, so vsEmpty comes from slot
        // 10, vsErrorRefresh from slot 8 and vsLoading from slot 9, which is not ascending slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            );
        this.btnRight.setTag(null);
        this.llRoot.setTag(null);
        this.tvRight.setTag(null);
        // Registers this binding with each proxy. executeBindings later reaches each stub's own
        // binding through these same proxies.
        this.vsEmpty.setContainingBinding(this);
        this.vsErrorRefresh.setContainingBinding(this);
        this.vsLoading.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the right-button block runs even if no button
                // was ever set.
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
        // Any other id is ignored and reported as not set by returning false.
        boolean variableSet = true;
        // 19 is the id of the navBarRightButton variable
        if (19 == variableId) {
            setNavBarRightButton((com.ellevan.ponovel.view.NavBarRightButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavBarRightButton(@Nullable com.ellevan.ponovel.view.NavBarRightButton navBarRightButton) {
        // The value is stored before the flag is raised, so the next pass reads the new button.
        // notifyPropertyChanged then informs property listeners, and requestRebind schedules the
        // pass.
        this.mNavBarRightButton = navBarRightButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellevan.ponovel.view.NavBarRightButton navBarRightButton = mNavBarRightButton;
        java.lang.String navBarRightButtonText = null;
        android.view.View.OnClickListener navBarRightButtonOnClickAndroidViewViewOnClickListener = null;
        int navBarRightButtonVisibleIconAndroidViewVisibleGoneImageAndroidViewVisibleGone = 0;
        int navBarRightButtonVisibleTextViewVisibleGoneTextView = 0;
        boolean navBarRightButtonSrcNull = false;
        int navBarRightButtonSrc = 0;
        boolean navBarRightButtonTextNull = false;

        // The mask 0x3 covers both the variable bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null button, src stays 0 and text stays null, so both views become GONE
                // and the click listener is cleared to null.
                if (navBarRightButton != null) {
                    // read navBarRightButton::onClick
                    if (mNavBarRightButtonOnClickAndroidViewViewOnClickListener == null) {
                        mNavBarRightButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue is only ever reached with a non-null button here, so it returns the
                    // reused listener, now pointing at this button.
                    navBarRightButtonOnClickAndroidViewViewOnClickListener = mNavBarRightButtonOnClickAndroidViewViewOnClickListener.setValue(navBarRightButton);
                    // read navBarRightButton.src
                    navBarRightButtonSrc = navBarRightButton.getSrc();
                    // read navBarRightButton.text
                    navBarRightButtonText = navBarRightButton.getText();
                }


                // read (navBarRightButton.src == 0)
                navBarRightButtonSrcNull = (navBarRightButtonSrc) == (0);
                // read (navBarRightButton.text == null)
                navBarRightButtonTextNull = (navBarRightButtonText) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(navBarRightButtonSrcNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(navBarRightButtonTextNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read navBarRightButton.src == 0 ? View.GONE : View.VISIBLE
                navBarRightButtonVisibleIconAndroidViewVisibleGoneImageAndroidViewVisibleGone = ((navBarRightButtonSrcNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read navBarRightButton.text == null ? View.GONE : View.VISIBLE
                navBarRightButtonVisibleTextViewVisibleGoneTextView = ((navBarRightButtonTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a src of 0 with text "Save" gives a GONE icon and a VISIBLE label
            // showing "Save", and both views share one listener.
            this.btnRight.setVisibility(navBarRightButtonVisibleIconAndroidViewVisibleGoneImageAndroidViewVisibleGone);
            // Receives the raw src value, including 0 when there is no icon.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setBackground(this.btnRight, navBarRightButtonSrc);
            this.btnRight.setOnClickListener(navBarRightButtonOnClickAndroidViewViewOnClickListener);
            this.tvRight.setVisibility(navBarRightButtonVisibleTextViewVisibleGoneTextView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, navBarRightButtonText);
            this.tvRight.setOnClickListener(navBarRightButtonOnClickAndroidViewViewOnClickListener);
        }
        // A stub has a binding only after it is inflated. Each existing one is executed so its
        // pending changes apply in this same pass.
        if (vsEmpty.getBinding() != null) {
            executeBindingsOn(vsEmpty.getBinding());
        }
        if (vsErrorRefresh.getBinding() != null) {
            executeBindingsOn(vsErrorRefresh.getBinding());
        }
        if (vsLoading.getBinding() != null) {
            executeBindingsOn(vsLoading.getBinding());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards clicks to whichever button was last passed to setValue. onClick needs a non-null
     * value, and executeBindings calls setValue only with a non-null button and attaches the
     * listener only in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.ellevan.ponovel.view.NavBarRightButton value;
        public OnClickListenerImpl setValue(com.ellevan.ponovel.view.NavBarRightButton value) {
            this.value = value;
            // Returning null for a null value lets a caller clear a click listener in one step.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
