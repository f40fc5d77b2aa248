/*
 * Works out any deep link at startup, then routes the user into the app. When the view model's gid
 * value arrives, it asks the Facebook SDK for a deferred app link. The outcome is posted to
 * isFacebookLink. Without a Facebook link it asks FireBaseLinkUtils, and both paths then store the
 * link's r_id and call control. A 5-second timer calls control if no link callback has set
 * isDeeplink. isHandled makes control act only once, so the timer and the link callbacks cannot
 * both route. Not logged in goes through ykLogin first; otherwise MainActivity opens directly.
 */
package com.ellevan.ponovel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;

import androidx.lifecycle.MutableLiveData;

import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.base.SimplyBaseActivity;
import com.ellevan.ponovel.databinding.ActivityStartBinding;
import com.ellevan.ponovel.dialog.StartNetHintDialog;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.FireBaseLinkUtils;
import com.ellevan.ponovel.utils.SPUtils;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.viewmodel.StartViewModel;

public class StartActivity extends SimplyBaseActivity<StartViewModel, ActivityStartBinding> {

    /**
     * isHandled is the once-only guard for control; isDeeplink is set when a link callback fires
     * and stops the timeout fallback.
     */
    private boolean isHandled = false;
    private boolean isDeeplink = false;

    private final MutableLiveData<Boolean> isFacebookLink = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();

        viewModel.getGoogleGid().observe(this, string -> {
            if (FacebookSdk.isInitialized()) {
                AppLinkData.fetchDeferredAppLinkData(StartActivity.this,
                        appLinkData -> {
                            DebugUtil.debug("fetchDeferredAppLinkData" + appLinkData);
                            if (appLinkData != null) {
                                isDeeplink = true;
                                // Writes the target into this activity's intent, where checkIntent
                                // and goMain read it.
                                getIntent().setData(appLinkData.getTargetUri());
                                // postValue is used because it may be called from any thread; the
                                // observer below still runs on the main thread.
                                isFacebookLink.postValue(true);
                                DebugUtil.debug("getTargetUri targetUrl--" + appLinkData.getTargetUri());
                            } else {
                                isFacebookLink.postValue(false);
                            }
                        }
                );
            }
        });

        isFacebookLink.observe(this, aBoolean -> {
            if (aBoolean) {
                checkIntent(getIntent());
                control();
            } else {
                FireBaseLinkUtils.getDeepLink(StartActivity.this, uri -> {
                    // Set even when uri is null, so the timeout is skipped once this callback has
                    // fired.
                    isDeeplink = true;
                    if (uri != null) {
                        getIntent().setData(uri);
                    }
                    checkIntent(getIntent());
                    control();
                });
            }
        });
        // Fallback: continue after 5 seconds if no deep link arrived
        App.getHandler().postDelayed(() -> {
            // If the Facebook check answered false but the other link lookup is still pending,
            // this can run control first; isHandled then makes the later call a no-op.
            if (!isDeeplink) {
                control();
            }
        }, 5000);
    }


    /**
     * Saves the link's r_id query value under "r_id"; a link without that parameter stores null.
     */
    private void checkIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null) {
            uri = getIntent().getData();
        }
        if (uri != null) {
            SPUtils.putString("r_id", uri.getQueryParameter("r_id"));
            DebugUtil.debug("r_id-->" + uri.getQueryParameter("r_id"));
        }
    }


    private void control() {
        // Returns if already routed, so at most one of the timer and the link callbacks proceeds.
        if (isHandled) return;
        isHandled = true;
        if (!UserInfoHelper.isLogin()) {
            ykLogin();
        } else {
            goMain();
        }
    }


    private void goMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // Passes the start intent's extras and data on, so MainActivity receives the deep link.
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity, and finish removes this
        // screen from the back stack.
        intent.putExtras(getIntent());
        intent.setData(getIntent().getData());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void ykLogin() {
        showLoadingDialog();
        // On success it opens the main screen and clears the stored r_id. On failure it shows a
        // dialog whose confirm button calls ykLogin again, so this repeats until a login succeeds;
        // each attempt observes a new LiveData.
        viewModel.ykLogin().observe(this, aBoolean -> {
            cancelLoadingDialog();
            if (aBoolean) {
                goMain();
                SPUtils.putString("r_id","");
            } else {
                StartNetHintDialog netHintDialog = new StartNetHintDialog(this);
                netHintDialog.setConfirmCallback(new ConfirmCallback() {
                    @Override
                    public void positive(Dialog dialog) {
                        dialog.dismiss();
                        ykLogin();
                    }
                });
                netHintDialog.show();
            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int setContent() {
        // Supplies the layout that SimplyBaseActivity inflates.
        return R.layout.activity_start;
    }
}
