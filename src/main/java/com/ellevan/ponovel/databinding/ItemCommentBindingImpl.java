/*
 * Binds a CommentBean and an OnCommentClickListener onto a comment row: avatar, nickname, rating,
 * content, time, like count and like icon, plus two tappable images that call the listener's
 * report and shield methods. Setters and observed bean changes OR bits into mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose mask overlaps them. Bit 0x1 stands for the bean itself, 0x2 for the
 * listener, 0x4 and 0x8 for two single bean fields, and 0x10 for a full invalidation.
 */
package com.ellevan.ponovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the two click wrappers built in the constructor call
 * back into _internalCallbackOnClick, each with its own source id.
 */
public class ItemCommentBindingImpl extends ItemCommentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ll_like view has an id but no binding expression, so this map tells mapBindings to
        // put it in slot 10, which the constructor hands to the base class as its third view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_like, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.willy.ratingbar.ScaleRatingBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated tree and fills an 11-entry array, indices 0 to 10, with the
     * tagged views and the id-mapped view, which the private constructor then unpacks.
     */
    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setBean uses to watch the bean.
        // Slots 1, 7 and 10 become the base class's public views, and the rest are kept privately
        // below.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clearing the tags removes the markers that mapBindings used to find each view, so the
        // views carry no leftover binding tags.
        this.icon.setTag(null);
        this.likeNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.willy.ratingbar.ScaleRatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view, so a later bind call on the same root can find
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback6 = new com.ellevan.ponovel.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.ellevan.ponovel.generated.callback.OnClickListener(this, 1);
        // This runs last so the first executeBindings pass sees bit 0x10 and runs every block,
        // including the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, with 0x10. Because 0x10 is inside every mask that
        // executeBindings tests (0x11, 0x15, 0x19 and 0x10), the next pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Variable id 20 goes to the listener setter and id 1 to the bean setter. Any other id returns
     * false, so the caller knows this layout has no such variable. A value of the wrong type fails
     * at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setOnCommentClickListener((com.ellevan.ponovel.view.callback.OnCommentClickListener) variable);
        }
        else if (1 == variableId) {
            setBean((com.ellevan.ponovel.bean.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 appears in none of the masks in executeBindings, so a new listener refreshes no
     * view. The click handlers read mOnCommentClickListener when the tap happens, so the new
     * listener is used from the next tap.
     */
    @Override
    public void setOnCommentClickListener(@Nullable com.ellevan.ponovel.view.callback.OnCommentClickListener OnCommentClickListener) {
        this.mOnCommentClickListener = OnCommentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.ellevan.ponovel.bean.CommentBean Bean) {
        // Moves observer slot 0 to the new bean, so field changes on the old bean stop reaching
        // onFieldChange. A null bean leaves the slot empty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.ellevan.ponovel.bean.CommentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks 0x1 and refreshes everything read from the bean. Id 16 marks 0x4, which
     * only the like-icon mask 0x15 contains. Id 17 marks 0x8, which only the like-count mask 0x19
     * contains. For example, an id 17 change gives flags 0x8: 0x8 & 0x19 is nonzero, while 0x8 &
     * 0x11 and 0x8 & 0x15 are zero, so only likeNum is set again. Returning true tells the base
     * class to schedule a rebind.
     */
    private boolean onChangeBean(com.ellevan.ponovel.bean.CommentBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change made while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ellevan.ponovel.view.callback.OnCommentClickListener onCommentClickListener = mOnCommentClickListener;
        com.ellevan.ponovel.bean.CommentBean bean = mBean;
        java.lang.String beanLikes = null;
        java.lang.String beanAvatar = null;
        java.lang.String beanNickname = null;
        boolean isShowD = false;
        java.lang.String beanContent = null;
        java.lang.String beanCreate_time = null;
        float androidxDatabindingViewDataBindingSafeUnboxBeanGetScoreFloat = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanIsLike = false;
        int beanIsLikeMipmapBookdetailsIconLike1BeanIsLikeMipmapBookdetailsIconLike2 = 0;

        // 0x1d is the union of the three data masks 0x11, 0x15 and 0x19. A pass with only the
        // listener bit 0x2 set skips every bean read.
        if ((dirtyFlags & 0x1dL) != 0) {


                if ((dirtyFlags & 0x11L) != 0) {
                    // With a null bean the texts stay null, the score stays 0f and isShowD becomes
                    // false, so the row is hidden while the texts are cleared.
                    if (bean != null) {
                        // read bean.content
                        beanContent = bean.content;
                        // read bean.getCreate_time()
                        beanCreate_time = bean.getCreate_time();
                        // read bean.nickname
                        beanNickname = bean.nickname;
                        // read bean.avatar
                        beanAvatar = bean.avatar;
                        // read bean.getScoreFloat()
                        androidxDatabindingViewDataBindingSafeUnboxBeanGetScoreFloat = bean.getScoreFloat();
                    }


                    // read (bean != null)
                    isShowD = (bean != null);
                    if((dirtyFlags & 0x11L) != 0) {
                        if(isShowD) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }
                if ((dirtyFlags & 0x15L) != 0) {

                    // A null bean leaves isLike false, so the icon falls back to
                    // bookdetails_icon_like2.
                    if (bean != null) {
                        // read bean.isLike()
                        androidxDatabindingViewDataBindingSafeUnboxBeanIsLike = bean.isLike();
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxBeanIsLike) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read bean.isLike() ? @mipmap/bookdetails_icon_like1 : @mipmap/bookdetails_icon_like2
                    beanIsLikeMipmapBookdetailsIconLike1BeanIsLikeMipmapBookdetailsIconLike2 = ((androidxDatabindingViewDataBindingSafeUnboxBeanIsLike) ? (R.mipmap.bookdetails_icon_like1) : (R.mipmap.bookdetails_icon_like2));
                }
                // Read null-safely on its own, because a field-17 change (bit 0x8) reaches this
                // block without running the 0x11 block above.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read bean.getLikes()
                        beanLikes = ((bean) != null) ? bean.getLikes() : null;
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Falls back to avatar_default_icon, presumably when beanAvatar is null or empty,
            // though that check lives in the adapter.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.icon, beanAvatar, R.mipmap.avatar_default_icon);
            // The whole row's visibility follows whether a bean is set.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView0, isShowD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanNickname);
            mboundView3.setRating(androidxDatabindingViewDataBindingSafeUnboxBeanGetScoreFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanCreate_time);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNum, beanLikes);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.ellevan.ponovel.utils.CustomBindingAdapter.setBackground(this.mboundView6, beanIsLikeMipmapBookdetailsIconLike1BeanIsLikeMipmapBookdetailsIconLike2);
        }
        // Only bit 0x10 reaches this block, so the click listeners are attached once after
        // invalidateAll rather than on every bean change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onCommentClickListener
                com.ellevan.ponovel.view.callback.OnCommentClickListener onCommentClickListener = mOnCommentClickListener;
                // bean
                com.ellevan.ponovel.bean.CommentBean bean = mBean;
                boolean onCommentClickListenerNotNull = false;



                onCommentClickListenerNotNull = ((onCommentClickListener) != null);
                if (onCommentClickListenerNotNull) {


                    // The bean is passed as is and may be null if none was set.
                    onCommentClickListener.report(bean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onCommentClickListener
                com.ellevan.ponovel.view.callback.OnCommentClickListener onCommentClickListener = mOnCommentClickListener;
                // bean
                com.ellevan.ponovel.bean.CommentBean bean = mBean;
                boolean onCommentClickListenerNotNull = false;



                onCommentClickListenerNotNull = ((onCommentClickListener) != null);
                if (onCommentClickListenerNotNull) {


                    // The same null guard as case 1 applies, but the tap on mboundView9 calls
                    // shield instead of report.
                    onCommentClickListener.shield(bean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
