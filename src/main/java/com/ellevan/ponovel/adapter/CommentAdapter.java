/*
 * Binds each comment row from a CommentBean and handles its like, report and block actions. A like
 * that is not yet recorded updates the bean, passes the comment id to the activity-scoped
 * CommentItemViewModel, then posts true on the "comment_commit_success" event key. Report and
 * shield first check the current user: guests are sent to the login screen, and everyone else is
 * forwarded to the outside listener set through setOnCommentClickListener.
 */
package com.ellevan.ponovel.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.activity.LoginActivity;
import com.ellevan.ponovel.base.adapter.BaseBindingAdapter;
import com.ellevan.ponovel.base.adapter.BaseBindingHolder;
import com.ellevan.ponovel.bean.CommentBean;
import com.ellevan.ponovel.databinding.ItemCommentBinding;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.view.callback.OnCommentClickListener;
import com.ellevan.ponovel.viewmodel.CommentItemViewModel;

/**
 * 评论区列表适配器
 */
public class CommentAdapter extends BaseBindingAdapter<CommentBean, ItemCommentBinding> {

    /**
     * Taken from the activity's ViewModelProvider, so every adapter built for the same activity
     * shares this one instance.
     */
    private CommentItemViewModel commentItemViewModel;
    private FragmentActivity activity;
    /**
     * Optional; while it is null, report and shield taps from signed-in users do nothing.
     */
    public onCommentClickListener onCommentClickListener;

    public CommentAdapter(FragmentActivity activity) {
        super(R.layout.item_comment);
        this.activity = activity;
        commentItemViewModel = new ViewModelProvider(activity).get(CommentItemViewModel.class);
    }

    public void setOnCommentClickListener(onCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    @Override
    protected void bindView(BaseBindingHolder holder, CommentBean bean, ItemCommentBinding binding, int position) {
        binding.setBean(bean);
        binding.llLike.setOnClickListener(view -> {
            // Only a has_liked of 1 blocks the like with a toast; any other value counts as not
            // yet liked.
            if (bean.has_liked == 1) {
                ToastUtils.showShort("Вы уже ставили свои лайки");
            } else {
                // The bean is changed before the view model call and the bus event, and nothing
                // here checks their outcome.
                bean.thumbUp();
                commentItemViewModel.thumbUp(bean.id);
                LiveEventBus.get("comment_commit_success", boolean.class).post(true);
            }
        });
        binding.setOnCommentClickListener(new OnCommentClickListener() {
            @Override
            public void report(CommentBean bean) {
                // Guest status is read on every tap rather than at bind time, so a user who logs
                // in later reaches the listener without the list being rebound.
                if (UserInfoHelper.getUserInfoBean().is_guest == 1) {
                    LoginActivity.go(activity);
                } else {
                    if (onCommentClickListener != null)
                        onCommentClickListener.report(bean);
                }
            }

            @Override
            public void shield(CommentBean bean) {
                if (UserInfoHelper.getUserInfoBean().is_guest == 1) {
                    LoginActivity.go(activity);
                } else {
                    if (onCommentClickListener != null)
                        onCommentClickListener.shield(bean);
                }
            }
        });
    }

    /**
     * Lower-case interface for the host screen, separate from the imported OnCommentClickListener
     * that the row layout calls.
     */
    public interface onCommentClickListener {
        void report(CommentBean bean);

        void shield(CommentBean bean);
    }
}
