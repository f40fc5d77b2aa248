/*
 * Runs the login screen, offering Google, Facebook and (when a stored flag allows) phone sign-in,
 * and sends each provider's token to the LoginViewModel for the server login. Launch extras set
 * two flags in onCreate, and loginSuccessHandler reads them to choose where to go after a
 * successful login. Google and phone results come back through onActivityResult. Facebook results
 * arrive through a listener registered in onCreate and removed in onDestroy. Both token logins
 * observe LiveData from the view model and show a loading dialog while the request is pending.
 */
package com.ellevan.ponovel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.SimplyBaseActivity;
import com.ellevan.ponovel.databinding.ActivityLoginBinding;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.FaceBookLoginManager;
import com.ellevan.ponovel.utils.NetUtil;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.utils.SPUtils;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.viewmodel.LoginViewModel;

public class LoginActivity extends SimplyBaseActivity<LoginViewModel, ActivityLoginBinding> {

    /**
     * Passed to requestIdToken as the server client ID, so the returned Google account carries an
     * ID token that handleSignInResult sends to the view model.
     */
    public static final String GOOGLEAPPID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";

    /**
     * 来源激励页面
     */

    public static void goFromTask(Context context, boolean jumpFormTask) {
        // Every launcher returns early on a fast repeat click, so a double tap opens only one
        // login page.
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("jumpFormTask", jumpFormTask);
        context.startActivity(intent);
    }

    /**
     * With justFinish true, a successful login just closes this page and takes no other navigation
     * step.
     */
    public static void go(Context context, boolean justFinish) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("justFinish", justFinish);
        context.startActivity(intent);
    }

    /**
     * With no extras, both flags stay false, so a successful login takes the default route through
     * MainActivity.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }


    private GoogleSignInClient googleApiClient;
    /**
     * Request codes that onActivityResult uses to tell the Google sign-in result from the
     * phone-login result.
     */
    private static final int RC_SIGN_IN = 1;
    private final int PHONE_LOGIN_REQUESTCODE = 100;

    private boolean justFinish = false;
    private boolean jumpFormTask = false;

    @Override
    public int setContent() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0f)
                .init();

        // Missing extras leave both flags false.
        Intent intent = getIntent();
        if (intent != null) {
            justFinish = intent.getBooleanExtra("justFinish", false);
            jumpFormTask = intent.getBooleanExtra("jumpFormTask", false);
        }


        bindingView.close.setOnClickListener(v -> onBackPressed());

        initHint();

        // The email and ID-token requests are built into the client here, so they must be set
        // before googleLogin launches its sign-in intent.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(GOOGLEAPPID)
                .build();

        googleApiClient = GoogleSignIn.getClient(this, gso);


        // The listener is held by the shared manager until onDestroy unregisters it. Errors and
        // cancels are only logged, with no toast shown.
        FaceBookLoginManager.getInstance().registerListener(new FaceBookLoginManager.OnLoginSuccessListener() {
            @Override
            public void onError(FacebookException exception) {
                DebugUtil.debug("onError-->" + exception.toString());
            }

            @Override
            public void OnSuccess(LoginResult result) {
                DebugUtil.debug("OnSuccess-->" + result.toString());

                showLoadingDialog();
                // The dialog is cancelled whether the result is true or false; only true goes on
                // to loginSuccessHandler.
                viewModel.facebookLogin(result.getAccessToken().getToken(), LoginActivity.this).observe(LoginActivity.this, aBoolean -> {
                    if (aBoolean) {
                        loginSuccessHandler();
                    }
                    cancelLoadingDialog();
                });
            }

            @Override
            public void onCancel() {
                DebugUtil.debug("onCancel-->");
            }
        });


        // A stored value of 0, which is also the default when the key is absent, hides the
        // phone-login row; any other value shows it.
        int controlMobile = SPUtils.getInt("key_control_mobile", 0);
        if (controlMobile == 0) {
            bindingView.relPhone.setVisibility(View.GONE);
        } else {
            bindingView.relPhone.setVisibility(View.VISIBLE);
        }
    }


    private void initHint() {

        SpannableStringBuilder hintSpan = new SpannableStringBuilder();
        hintSpan.append("Входя в приложение, Вы автоматически соглашаетесь с нашем \"ПОЛИТИКА КОНФИДЕНЦИАЛЬНОСТИ\" и \"УСЛОВИЯ ПРЕДОСТАВЛЕНИЯ УСЛУГ\"");

        ClickableSpan privacyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.go(LoginActivity.this, "https://m.reader.example/article/privacy.html", "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan agreementClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.go(LoginActivity.this, "https://m.reader.example/article/agreement.html", "");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ForegroundColorSpan privacyForeSpan = new ForegroundColorSpan(Color.parseColor("#7174FF"));
        ForegroundColorSpan agreementForeSpan = new ForegroundColorSpan(Color.parseColor("#7174FF"));

        // These offsets are character positions in the text appended above, and each pair marks
        // one of the two quoted titles. If the text changes, they must be recounted, or the links
        // will cover the wrong characters or the call will throw when an end is past the text's
        // length.
        hintSpan.setSpan(privacyClickSpan, 59, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintSpan.setSpan(privacyForeSpan, 59, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintSpan.setSpan(agreementClickSpan, 91, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintSpan.setSpan(agreementForeSpan, 91, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        bindingView.tvHint.setText(hintSpan);
        // Without LinkMovementMethod, the ClickableSpans draw but do not receive taps.
        bindingView.tvHint.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void onClose(View view) {
        onBackPressed();
    }

    /**
     * A network state of -1 shows the network-error toast and starts no sign-in; the phone and
     * Facebook entries use the same guard.
     */
    public void googleLogin(View view) {
        if (NetUtil.getNetWorkState(this) == -1) {
            ToastUtils.showToast(R.string.network_error);
            return;
        }
        Intent signInIntent = googleApiClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }


    public void facebookLogin(View view) {
        if (NetUtil.getNetWorkState(this) == -1) {
            ToastUtils.showToast(R.string.network_error);
            return;
        }
        FaceBookLoginManager.getInstance().faceBookLogin(this);
    }

    public void phoneLogin(View view) {
        if (NetUtil.getNetWorkState(this) == -1) {
            ToastUtils.showToast(R.string.network_error);
            return;
        }
        Intent intent = new Intent(LoginActivity.this, PhoneLoginActivity.class);
        startActivityForResult(intent, PHONE_LOGIN_REQUESTCODE);
    }


    /**
     * The flags are checked in a fixed order: justFinish wins over jumpFormTask, and the default
     * route runs only when both are false.
     */
    private void loginSuccessHandler() {
        if (justFinish) {
            finish();
            return;
        }
        // 是否是从任务页跳转过来的
        if (jumpFormTask) {
            // 通知激励页面更新
            LiveEventBus.get("loginSuccessGetAward").post(0);
            // 关闭登陆页面,返回激励页面
            finish();
            return;
        }
        // Posts 4 on the changeTab bus event, then hands off to MainActivity.popOut.
        LiveEventBus.get("changeTab").post(4);
        MainActivity.popOut(LoginActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FaceBookLoginManager.getInstance().unregisterListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook manager first, including Google and phone results,
        // before the request code is checked.
        FaceBookLoginManager.getInstance().setOnActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else if (PHONE_LOGIN_REQUESTCODE == requestCode && resultCode == 200) {
            finish();
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which jumps to
            // the catch below.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Logger.d("LoginActivity", "id--------" + account.getId() + "----name----" + account.getDisplayName() + "---photo--" + account.getPhotoUrl());

            String idToken = account.getIdToken();
            Logger.d("LoginActivity", "Token-----" + (idToken != null ? "received" : "null") + "-----");
            showLoadingDialog();
            // The ID token can be null, as the log line above allows, and it is passed to
            // googleLogin unchanged.
            viewModel.googleLogin(idToken, LoginActivity.this).observe(LoginActivity.this, aBoolean -> {
                if (aBoolean) {
                    loginSuccessHandler();
                }
                cancelLoadingDialog();
            });
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Logger.d("LoginActivity", "signInResult:failed code=" + e.getStatusCode());

            ToastUtils.showToast(getResources().getString(R.string.login_failed));
        }
    }

}
