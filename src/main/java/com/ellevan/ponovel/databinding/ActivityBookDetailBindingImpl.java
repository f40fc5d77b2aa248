/*
 * Binds the book detail layout: it maps the view tree into a 36-slot array, keeps references to
 * views that carry binding expressions, and pushes bean values into them. Every setter and every
 * change callback ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then reads and
 * clears those bits under a lock, copies the current variables, updates only the views whose mask
 * matches, and finally runs the five nested bindings. Variables, nested bindings and the dirty
 * bits are shared between the setters, onFieldChange and executeBindings, so all dirty-flag writes
 * happen inside synchronized(this).
 */
package com.ellevan.ponovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ponovel.R;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding  {

    /**
     * The IncludedLayouts table has 36 slots: slot 6 (the FrameLayout mboundView6) holds the error
     * and loading includes at slots 19 and 20, and slot 15 (llCommentContent) holds the three
     * comment rows at slots 16 to 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(6, 
            new String[] {"layout_detail_loading_error", "layout_detail_loading_view"},
            new int[] {19, 20},
            new int[] { R.layout.layout_detail_loading_error,
                R.layout.layout_detail_loading_view});
        sIncludes.setIncludes(15, 
            new String[] {"item_bookdetail_comment", "item_bookdetail_comment", "item_bookdetail_comment"},
            new int[] {16, 17, 18},
            new int[] { R.layout.item_bookdetail_comment,
                R.layout.item_bookdetail_comment,
                R.layout.item_bookdetail_comment});
        // Views that have an id but no binding expression get slots 21 to 35, so mapBindings can
        // find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 21);
        sViewsWithIds.put(R.id.ll_content, 22);
        sViewsWithIds.put(R.id.recyc_tag, 23);
        sViewsWithIds.put(R.id.tv_expand_tv, 24);
        sViewsWithIds.put(R.id.tv_desc_more, 25);
        sViewsWithIds.put(R.id.ff_catalog, 26);
        sViewsWithIds.put(R.id.ff_author, 27);
        sViewsWithIds.put(R.id.ff_comment, 28);
        sViewsWithIds.put(R.id.ll_empty_comment, 29);
        sViewsWithIds.put(R.id.recyc_like, 30);
        sViewsWithIds.put(R.id.ll_title, 31);
        sViewsWithIds.put(R.id.view_tb, 32);
        sViewsWithIds.put(R.id.view_tb1, 33);
        sViewsWithIds.put(R.id.back, 34);
        sViewsWithIds.put(R.id.img_share, 35);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The mboundView fields are views with binding expressions but no id; the digits in each name
     * match its slot in the bindings array, for example mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 36-element array by slot, which the private
     * constructor then casts into the typed fields.
     */
    public ActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 8 reserves observer slots 0 to 7, which onFieldChange maps to the five nested
        // bindings and the three comment beans.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[34]
            , (com.ellevan.ponovel.databinding.ItemBookdetailCommentBinding) bindings[16]
            , (com.ellevan.ponovel.databinding.ItemBookdetailCommentBinding) bindings[17]
            , (com.ellevan.ponovel.databinding.ItemBookdetailCommentBinding) bindings[18]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[28]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (com.ellevan.ponovel.databinding.LayoutDetailLoadingErrorBinding) bindings[19]
            , (com.ellevan.ponovel.databinding.LayoutDetailLoadingViewBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[14]
            , (me.jingbin.library.ByRecyclerView) bindings[30]
            , (me.jingbin.library.ByRecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            );
        // Registering each nested binding as contained lets its change notifications reach
        // onFieldChange through its observer slot.
        setContainedBinding(this.commentItem1);
        setContainedBinding(this.commentItem2);
        setContainedBinding(this.commentItem3);
        // Clearing the tags that mapBindings relied on leaves those views with a null tag once the
        // binding owns them.
        this.icon.setTag(null);
        this.llCommentContent.setTag(null);
        setContainedBinding(this.llError);
        setContainedBinding(this.llLoading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.ratingBar.setTag(null);
        this.tvComment.setTag(null);
        // The root tag is set before invalidateAll so the first requested rebind finds this
        // binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        commentItem1.invalidateAll();
        commentItem2.invalidateAll();
        commentItem3.invalidateAll();
        llError.invalidateAll();
        llLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentItem1.hasPendingBindings()) {
            return true;
        }
        if (commentItem2.hasPendingBindings()) {
            return true;
        }
        if (commentItem3.hasPendingBindings()) {
            return true;
        }
        if (llError.hasPendingBindings()) {
            return true;
        }
        if (llLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setComment1((com.ellevan.ponovel.bean.CommentBean) variable);
        }
        else if (6 == variableId) {
            setBookinfo((com.ellevan.ponovel.bean.BookInfoBean) variable);
        }
        else if (9 == variableId) {
            setComment2((com.ellevan.ponovel.bean.CommentBean) variable);
        }
        else if (20 == variableId) {
            setOnCommentClickListener((com.ellevan.ponovel.view.callback.OnCommentClickListener) variable);
        }
        else if (10 == variableId) {
            setComment3((com.ellevan.ponovel.bean.CommentBean) variable);
        }
        else if (1 == variableId) {
            setBean((com.ellevan.ponovel.bean.BookDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(4, ...) makes the bean observable in slot 4, dropping whatever was
     * registered there before, so later change events from it arrive in onChangeComment1 and set
     * the same 0x10 bit this setter sets.
     */
    public void setComment1(@Nullable com.ellevan.ponovel.bean.CommentBean Comment1) {
        updateRegistration(4, Comment1);
        this.mComment1 = Comment1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Book info is not registered as an observable, so it is only redrawn when this setter runs or
     * the whole binding is invalidated, which sets bit 0x100.
     */
    public void setBookinfo(@Nullable com.ellevan.ponovel.bean.BookInfoBean Bookinfo) {
        this.mBookinfo = Bookinfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Uses observer slot 5 and dirty bit 0x20, which drives commentItem2's bean on the next pass.
     */
    public void setComment2(@Nullable com.ellevan.ponovel.bean.CommentBean Comment2) {
        updateRegistration(5, Comment2);
        this.mComment2 = Comment2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x200 makes executeBindings push this same listener into all three comment rows.
     */
    public void setOnCommentClickListener(@Nullable com.ellevan.ponovel.view.callback.OnCommentClickListener OnCommentClickListener) {
        this.mOnCommentClickListener = OnCommentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Uses observer slot 7 and bit 0x80, which matches the 0x880 mask for commentItem3.
     */
    public void setComment3(@Nullable com.ellevan.ponovel.bean.CommentBean Comment3) {
        updateRegistration(7, Comment3);
        this.mComment3 = Comment3;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x400 drives the covers, author details, chapter and status text, rating and comment
     * count through the 0xc00 mask.
     */
    public void setBean(@Nullable com.ellevan.ponovel.bean.BookDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to every nested binding so that any lifecycle-aware observers inside
     * them follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentItem1.setLifecycleOwner(lifecycleOwner);
        commentItem2.setLifecycleOwner(lifecycleOwner);
        commentItem3.setLifecycleOwner(lifecycleOwner);
        llError.setLifecycleOwner(lifecycleOwner);
        llLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentItem2((com.ellevan.ponovel.databinding.ItemBookdetailCommentBinding) object, fieldId);
            case 1 :
                return onChangeLlError((com.ellevan.ponovel.databinding.LayoutDetailLoadingErrorBinding) object, fieldId);
            case 2 :
                return onChangeCommentItem3((com.ellevan.ponovel.databinding.ItemBookdetailCommentBinding) object, fieldId);
            case 3 :
                return onChangeLlLoading((com.ellevan.ponovel.databinding.LayoutDetailLoadingViewBinding) object, fieldId);
            case 4 :
                return onChangeComment1((com.ellevan.ponovel.bean.CommentBean) object, fieldId);
            case 5 :
                return onChangeComment2((com.ellevan.ponovel.bean.CommentBean) object, fieldId);
            case 6 :
                return onChangeCommentItem1((com.ellevan.ponovel.databinding.ItemBookdetailCommentBinding) object, fieldId);
            case 7 :
                return onChangeComment3((com.ellevan.ponovel.bean.CommentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the data binding id for "all properties changed", marks the row dirty, and
     * then it returns true; a change to one named property returns false.
     */
    private boolean onChangeCommentItem2(com.ellevan.ponovel.databinding.ItemBookdetailCommentBinding CommentItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlError(com.ellevan.ponovel.databinding.LayoutDetailLoadingErrorBinding LlError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentItem3(com.ellevan.ponovel.databinding.ItemBookdetailCommentBinding CommentItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlLoading(com.ellevan.ponovel.databinding.LayoutDetailLoadingViewBinding LlLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment1(com.ellevan.ponovel.bean.CommentBean Comment1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment2(com.ellevan.ponovel.bean.CommentBean Comment2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentItem1(com.ellevan.ponovel.databinding.ItemBookdetailCommentBinding CommentItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment3(com.ellevan.ponovel.bean.CommentBean Comment3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called while views are
        // updating sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works from one consistent
        // set even if a setter runs at the same time.
        com.ellevan.ponovel.bean.CommentBean comment1 = mComment1;
        java.lang.String bookinfoAuthor = null;
        java.lang.String bookinfoName = null;
        com.ellevan.ponovel.bean.BookInfoBean bookinfo = mBookinfo;
        com.ellevan.ponovel.bean.CommentBean comment2 = mComment2;
        com.ellevan.ponovel.view.callback.OnCommentClickListener onCommentClickListener = mOnCommentClickListener;
        com.ellevan.ponovel.bean.CommentBean comment3 = mComment3;
        com.ellevan.ponovel.bean.BookDetailBean bean = mBean;
        java.lang.String booksumauthorBookSum = null;
        float beanBookScoreFloat = 0;
        java.lang.String bookinfoAllvisit = null;
        java.lang.String beanBookBookStatue = null;
        java.lang.String beanBookBigThumb = null;
        java.lang.String bookinfoScoreS = null;
        java.lang.String commentCommentCountS = null;
        boolean beanCommentShowCommentHint = false;
        java.lang.String beanBookAuthorAvatar = null;
        java.lang.String authorValue = null;
        com.ellevan.ponovel.bean.BookBean beanBook = null;
        java.lang.String beanBookChapterS = null;
        boolean beanBookShowAuthor = false;
        com.ellevan.ponovel.bean.BookDetailBean.Comment beanComment = null;

        // The 0x900 mask is the book info bit 0x100 plus the invalidate bit 0x800.
        if ((dirtyFlags & 0x900L) != 0) {



                // If book info is null the four strings stay null and are applied that way to
                // their TextViews later in this pass.
                if (bookinfo != null) {
                    // read bookinfo.author
                    bookinfoAuthor = bookinfo.author;
                    // read bookinfo.name
                    bookinfoName = bookinfo.name;
                    // read bookinfo.allvisit
                    bookinfoAllvisit = bookinfo.allvisit;
                    // read bookinfo.getScoreS()
                     bookinfoScoreS = bookinfo.getScoreS();
                }
        }
        // The 0xc00 mask is the bean bit 0x400 plus 0x800.
        if ((dirtyFlags & 0xc00L) != 0) {



                if (bean != null) {
                    // read bean.comment
                    beanComment = bean.comment;
                    // read bean.isShowCommentHint()
                    beanCommentShowCommentHint = bean.isShowCommentHint();
                    // read bean.book
                    beanBook = bean.book;
                }


                // With a null bean, or a bean whose comment or book is null, the derived values
                // keep their defaults: null strings, false flags and a score of 0.
                if (beanComment != null) {
                    // read bean.comment.getCountS()
                    commentCommentCountS = beanComment.getCountS();
                }
                if (beanBook != null) {
                    // read bean.book.getBookStatue()
                    beanBookBookStatue = beanBook.getBookStatue();
                    // read bean.book.isShowAuthor()
                    beanBookShowAuthor = beanBook.isShowAuthor();
                    // read bean.book.getScoreFloat()
                    beanBookScoreFloat = beanBook.getScoreFloat();
                    // read bean.book.getChapterS()
                    beanBookChapterS = beanBook.getChapterS();
                    // read bean.book.author_avatar
                    beanBookAuthorAvatar = beanBook.author_avatar;
                    // read bean.book.authorBookSum()
                    booksumauthorBookSum = beanBook.authorBookSum();
                    // read bean.book.big_thumb
                    beanBookBigThumb = beanBook.big_thumb;
                    // read bean.book.author
                    authorValue = beanBook.author;
                }
        }
        // The 0x810 mask is comment1's bit 0x10 plus 0x800, so the row is updated both by
        // setComment1 and by a change notification from that bean.
        if ((dirtyFlags & 0x810L) != 0) {

            this.commentItem1.setBean(comment1);
        }
        // The 0xa00 mask is the listener bit 0x200 plus 0x800.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.commentItem1.setOnCommentClickListener(onCommentClickListener);
            this.commentItem2.setOnCommentClickListener(onCommentClickListener);
            this.commentItem3.setOnCommentClickListener(onCommentClickListener);
        }
        // The 0x820 mask is comment2's bit 0x20 plus 0x800.
        if ((dirtyFlags & 0x820L) != 0) {

            this.commentItem2.setBean(comment2);
        }
        // The 0x880 mask is comment3's bit 0x80 plus 0x800.
        if ((dirtyFlags & 0x880L) != 0) {

            this.commentItem3.setBean(comment3);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Each image call passes a URL string together with its own mipmap resource, the
            // author avatar for the icon and the book details default for the cover.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.icon, beanBookAuthorAvatar, R.mipmap.autori_icon);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setImageRes(this.mboundView1, beanBookBigThumb, R.mipmap.bookdetails_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, authorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, booksumauthorBookSum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanBookChapterS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanBookBookStatue);
            // Both visibility calls take a boolean read from the beans: showAuthor for the author
            // block and the comment hint flag for tvComment.
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.mboundView9, beanBookShowAuthor);
            // The rating bar receives the float score directly, which is 0 when the bean or its
            // book is null.
            this.ratingBar.setRating(beanBookScoreFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, commentCommentCountS);
            com.ellevan.ponovel.utils.CustomBindingAdapter.setVisibility(this.tvComment, beanCommentShowCommentHint);
        }
        // The four book info TextViews are rewritten together whenever bit 0x100 or 0x800 is set.
        if ((dirtyFlags & 0x900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookinfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookinfoAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bookinfoScoreS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bookinfoAllvisit);
        }
        // The nested bindings run last, after their beans and listener have been pushed above, so
        // each row renders the values set in this same pass.
        executeBindingsOn(commentItem1);
        executeBindingsOn(commentItem2);
        executeBindingsOn(commentItem3);
        executeBindingsOn(llError);
        executeBindingsOn(llLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentItem2
        flag 1 (0x2L): llError
        flag 2 (0x4L): commentItem3
        flag 3 (0x8L): llLoading
        flag 4 (0x10L): comment1
        flag 5 (0x20L): comment2
        flag 6 (0x40L): commentItem1
        flag 7 (0x80L): comment3
        flag 8 (0x100L): bookinfo
        flag 9 (0x200L): onCommentClickListener
        flag 10 (0x400L): bean
        flag 11 (0x800L): null
    flag mapping end*/
}
