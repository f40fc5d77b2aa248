/*
 * Shows invite statistics from the TaskSlideBean passed by the caller, and lets the user share the
 * invite link or open the rules page. The count and reward text come from bean.data. The share
 * button builds a ShareBean that uses share_url as both the copied text and the link, then shows
 * the share dialog. Without a bean, the count, hint and share button keep their layout defaults,
 * and share has no listener.
 */
package com.ellevan.ponovel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.SimplyBaseActivity;
import com.ellevan.ponovel.bean.ShareBean;
import com.ellevan.ponovel.bean.TaskSlideBean;
import com.ellevan.ponovel.databinding.ActivityInviteFriendBinding;
import com.ellevan.ponovel.dialog.ShareDialogFragment;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.viewmodel.InviteFriendViewModel;

public class InviteFriendActivity extends SimplyBaseActivity<InviteFriendViewModel, ActivityInviteFriendBinding> {

    /**
     * The bean travels as a Serializable extra under "taskSlideBean", which onCreate casts back.
     */
    public static void go(Context context, TaskSlideBean bean) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, InviteFriendActivity.class);
        intent.putExtra("taskSlideBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0f)
                .init();
        // viewTp is handed to ImmersionBar as the status bar spacer view for this screen.
        ImmersionBar.setStatusBarView(this, bindingView.viewTp);
        if (getIntent() != null) {
            TaskSlideBean bean = (TaskSlideBean) getIntent().getSerializableExtra("taskSlideBean");
            if (bean != null) {
                // Concatenating with "" makes a string, so setText(CharSequence) is called rather
                // than setText(int), which would treat the number as a resource id.
                bindingView.tvCount.setText(bean.data.invite_num + "");
                // invite_coin is inserted through %s, so any type is formatted from its string
                // form.
                bindingView.tvHint.setText(String.format("получите %s монет", bean.data.invite_coin));
                bindingView.tvShare.setOnClickListener(v -> {
                    ShareBean bean1 = new ShareBean();
                    bean1.copy_text = bean.data.share_url;
                    bean1.url = bean.data.share_url;
                    ShareDialogFragment.newInstance(bean1).show(getSupportFragmentManager(), "share");
                });
            }
        }
        // The rules page opens in WebActivity at a fixed address, with an empty second argument.
        bindingView.tvRule.setOnClickListener(v -> WebActivity.go(this, "https://m.reader-app.example/article/invite_rule.html", ""));
        bindingView.back.setOnClickListener(v -> onBackPressed());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int setContent() {
        return R.layout.activity_invite_friend;
    }
}
