/*
 * Debug screen that fetches the Firebase Cloud Messaging registration token when test1 is clicked,
 * shows it in tvToken, and copies the shown text to the clipboard on a long press.
 */
package com.ellevan.ponovel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;
import com.gyf.immersionbar.ImmersionBar;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.BaseActivity;
import com.ellevan.ponovel.databinding.ActivityTestBinding;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.SystemUtils;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.viewmodel.NoViewModel;

public class TestActivity extends BaseActivity<NoViewModel, ActivityTestBinding> {
    public static void go(Context context) {
        Intent intent = new Intent(context, TestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0.0f)
                .init();
        showContentView();
        bindingView.tvToken.setOnLongClickListener(view -> {
            SystemUtils.copyTextToClip(this, bindingView.tvToken.getText().toString());
            ToastUtils.showToast(R.string.copy_success);
            // Returning false leaves the long press unconsumed, so any other long-click handling
            // on the view can still run.
            return false;
        });
    }

    public void test1(View view) {
        getFireBaseInstanceId();
    }

    private void getFireBaseInstanceId() {
        // The token arrives asynchronously; on failure only a debug log is written and the text
        // view is left as it was.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                DebugUtil.debug("getInstanceId failed" + task.getException());
                return;
            }
            String token = task.getResult();
            bindingView.tvToken.setText(token);
            DebugUtil.debug("token-->" + token);
        });
    }
}
