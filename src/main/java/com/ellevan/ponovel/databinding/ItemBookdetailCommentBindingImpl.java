/*
 * Concrete binding for one book comment row. It pushes the CommentBean's avatar, nickname, score,
 * content, creation time, like count and like icon into views, passes bean presence to the root
 * row's visibility adapter, and turns two image clicks into report and shield calls on the
 * listener. Dirty state is a set of bits, listed in the flag mapping at the end. Setters and
 * onChangeBean OR bits in under the object's monitor, and executeBindings takes a snapshot of the
 * bits, clears them, and uses masks so that a change to bean.like or bean.likes refreshes only the
 * like icon or the like count.
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class ItemBookdetailCommentBindingImpl extends ItemBookdetailCommentBinding implements com.ellevan.ponovel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_like has no binding expression, so it is found only by its id. It lands in slot 10,
        // after the views in slots 0 to 9, which gives mapBindings 11 slots.
        sViewsWithIds.put(R.id.ll_like, 10);
    }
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
    /**
     * Built with source id 2, so a click calls shield.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Built with source id 1, so a click calls report.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ItemBookdetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBookdetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the bean, which setBean
        // registers.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            );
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
        setRootTag(root);
        // Both wrappers are created before invalidateAll, so the rebind-all pass has listeners to
        // attach.
        mCallback15 = new com.ellevan.ponovel.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.ellevan.ponovel.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 means rebind all. Assigning it replaces any earlier bits, and every mask
                // tested in executeBindings includes 0x10.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the listener and id 1 is the bean. Any other id returns false.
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

    public void setOnCommentClickListener(@Nullable com.ellevan.ponovel.view.callback.OnCommentClickListener OnCommentClickListener) {
        this.mOnCommentClickListener = OnCommentClickListener;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x2, so a new listener redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setBean(@Nullable com.ellevan.ponovel.bean.CommentBean Bean) {
        // Registers the bean as observed local field 0. This is what sends the bean's property
        // changes to onFieldChange.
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
        // Only local field 0, the bean, is observed. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.ellevan.ponovel.bean.CommentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.ellevan.ponovel.bean.CommentBean Bean, int fieldId) {
        // Field id 0 means the whole bean changed, so bit 0x1 refreshes every view that depends on
        // the bean.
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
        // Any other property change returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means that bits set during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the bean is null: null texts, a rating of 0 and not liked.
        float beanScoreFloat = 0f;
        java.lang.String beanAvatar = null;
        java.lang.String beanLikes = null;
        java.lang.String beanContent = null;
        java.lang.String beanCreateTime = null;
        int beanLikeMipmapBookdetailsIcon2MipmapBookdetailsIcon1 = 0;
        com.ellevan.ponovel.bean.CommentBean bean = mBean;
        java.lang.String beanNickname = null;
        boolean beanLikeIs = false;
        boolean beanJavaLangObjectNull = false;

        // 0x1d is the union of the bean, bean.like, bean.likes and rebind-all bits. For example, a
        // bean.likes change gives flags 0x8, which pass here and then match only the 0x19 test
        // below.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x11 means the bean was replaced or everything is being rebound. These fields have
            // no change bits of their own, so they refresh only in those two cases.
            if ((dirtyFlags & 0x11L) != 0) {
                if (bean != null) {
                    // read bean.avatar
                    beanAvatar = bean.avatar;
                    // read bean.score.floatValue()
                    beanScoreFloat = bean.getScoreFloat();
                    // read bean.content
                    beanContent = bean.content;
                    // read bean.createTime
                    beanCreateTime = bean.getCreate_time();
                    // read bean.nickname
                    beanNickname = bean.nickname;
                }
                // This presence check feeds CustomBindingAdapter.setVisibility for the root row.
                beanJavaLangObjectNull = (bean) != (null);
                if(beanJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
            }

            // 0x15 covers the bean, bean.like and rebind-all bits. With a null bean, beanLikeIs
            // stays false and the like2 icon is chosen.
            if ((dirtyFlags & 0x15L) != 0) {
                if (bean != null) {
                    // read bean.isLike()
                    beanLikeIs = bean.isLike();
                }
                if(beanLikeIs) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                // read bean.like ? @mipmap/bookdetails_icon_like1 : @mipmap/bookdetails_icon_like2
                beanLikeMipmapBookdetailsIcon2MipmapBookdetailsIcon1 = ((beanLikeIs) ? (R.mipmap.bookdetails_icon_like1) : (R.mipmap.bookdetails_icon_like2));
            }
            // The like count reloads on 0x19: the bean, bean.likes or rebind all.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (bean != null) {
                        // read bean.likes
                        beanLikes = bean.getLikes();
                    }
            }
        }
        // Views in this block change only when the bean is swapped or everything is rebound.
        // Editing bean.content in place therefore shows only after setBean or invalidateAll.
        if ((dirtyFlags & 0x11L) != 0) {
            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.icon, beanAvatar, R.mipmap.avatar_default_icon);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView0, beanJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanNickname);
            this.mboundView3.setRating(beanScoreFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanCreateTime);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNum, beanLikes);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.ellevan.ponovel.utils.CustomBindingAdapter.setBackground(this.mboundView6, beanLikeMipmapBookdetailsIcon2MipmapBookdetailsIcon1);
        }
        // Listeners are attached only on a rebind-all pass, once after construction or after
        // invalidateAll. Later passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView8.setOnClickListener(mCallback14);
            this.mboundView9.setOnClickListener(mCallback15);
        }
    }
    /**
     * The wrappers call this with the id they were built with. Id 1 comes from the image in slot 8
     * and calls report, and id 2 comes from the image in slot 9 and calls shield.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The bean and the listener are read at click time, so the latest values set are used.
            // A null bean is passed on as it is.
            case 1: {
                // onCommentClickListener != null
                boolean onCommentClickListenerJavaLangObjectNull = false;
                // bean
                com.ellevan.ponovel.bean.CommentBean bean = mBean;
                // onCommentClickListener
                com.ellevan.ponovel.view.callback.OnCommentClickListener onCommentClickListener = mOnCommentClickListener;
                // onCommentClickListener.report(bean)



                onCommentClickListenerJavaLangObjectNull = (onCommentClickListener) != (null);
                // Without a listener, the click does nothing.
                if (onCommentClickListenerJavaLangObjectNull) {


                    onCommentClickListener.report(bean);
                }
                break;
            }
            case 2: {
                // onCommentClickListener != null
                boolean onCommentClickListenerJavaLangObjectNull = false;
                // bean
                com.ellevan.ponovel.bean.CommentBean bean = mBean;
                // onCommentClickListener
                com.ellevan.ponovel.view.callback.OnCommentClickListener onCommentClickListener = mOnCommentClickListener;
                // onCommentClickListener.shield(bean)



                onCommentClickListenerJavaLangObjectNull = (onCommentClickListener) != (null);
                if (onCommentClickListenerJavaLangObjectNull) {


                    onCommentClickListener.shield(bean);
                }
                break;
            }
        }
    }
    /**
     * All ones at first, so the binding counts as pending before the constructor's invalidateAll
     * narrows the flags to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): onCommentClickListener
        flag 2 (0x4L): bean.like
        flag 3 (0x8L): bean.likes
        flag 4 (0x10L): rebind all
        flag 5 (0x20L): bean == null
        flag 6 (0x40L): bean != null
        flag 7 (0x80L): !bean.like
        flag 8 (0x100L): bean.like
    flag mapping end*/
}
