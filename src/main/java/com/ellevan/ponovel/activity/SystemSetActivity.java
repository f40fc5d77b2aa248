/*
 * Settings screen that shows and edits the auto-lock flag, reports and clears the app's image
 * cache, opens the two policy pages and handles signing out or in. onCreate fills the views from
 * UserInfoHelper and GlideCacheUtils and wires the listeners through initListener. Both the exit
 * button's label and its action depend on whether the stored user is a guest. A confirmed sign-out
 * starts a Google sign-out, then either switches to a saved guest token and closes, or asks the
 * view model to log out and closes when it answers. Chapter VIP state is cleared either way.
 */
package com.ellevan.ponovel.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.base.BaseActivity;
import com.ellevan.ponovel.databinding.ActivitySystemSetBinding;
import com.ellevan.ponovel.dialog.AppHintDialog;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;
import com.ellevan.ponovel.reader.ChapterVipState;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.GlideCacheUtils;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.utils.SPUtils;
import com.ellevan.ponovel.utils.SystemUtils;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.viewmodel.SettingViewModel;

/**
 * 系统设置界面
 */
public class SystemSetActivity extends BaseActivity<SettingViewModel, ActivitySystemSetBinding> {

    /**
     * Returns without starting the screen when OnClickUtils.isFastClick() reports true.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) return;
        Intent intent = new Intent(context, SystemSetActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_set);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0.0f)
                .init();
        setTitle("Настройки");
        showContentView();
        initListener();
        // The stored value is an int flag: only 1 checks the box, and any other value leaves it
        // unchecked.
        int autoLock = UserInfoHelper.isAutoLock();
        bindingView.cbAutoLock.setChecked(autoLock == 1);
        bindingView.tvCache.setText(GlideCacheUtils.getInstance().getAppCacheSize(this));
        bindingView.tvVersion.setText(String.format("V%s", SystemUtils.getVersionName(this)));
        // The listener is attached after the initial setChecked, so restoring the state does not
        // write it back; each later toggle stores 1 or 0.
        bindingView.cbAutoLock.setOnCheckedChangeListener((compoundButton, check) -> {
            UserInfoHelper.setAutoLock(check ? 1 : 0);
        });
        DebugUtil.debug("cacheS" + GlideCacheUtils.getInstance().getAppCacheSize(this));
        bindingView.tvCache.setText(GlideCacheUtils.getInstance().getAppCacheSize(this));
        // Guests (is_guest == 1) see a sign-in label and everyone else a sign-out label; the click
        // handler in initListener repeats this check at click time.
        if (UserInfoHelper.getUserInfoBean().is_guest == 1) {
            bindingView.tvExitLogin.setText("Войти");
        } else {
            bindingView.tvExitLogin.setText("Выйти");
        }
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed;
        // only the value 0 changes the label.
        LiveEventBus.get("loginChange", Integer.class).observe(this, integer -> {
            if (integer == 0) {
                bindingView.tvExitLogin.setText("Выйти");
            }
        });
    }


    private void initListener() {
        bindingView.relYszc.setOnClickListener(view -> WebActivity.go(this, "https://m.reader.example/article/privacy.html", ""));
        bindingView.relService.setOnClickListener(view -> WebActivity.go(this, "https://m.reader.example/article/agreement.html", ""));
        // The clear runs in a Runnable posted to App's handler, so it executes after this click
        // returns; the loading dialog is shown first and dismissed only after the size text has
        // been refreshed.
        bindingView.relClearCache.setOnClickListener(view -> {
            showLoadingDialog();
            App.getHandler().post(() -> {
                GlideCacheUtils.getInstance().clearImageAllCache(this);
                ToastUtils.showToast(R.string.clear_cache_success);
                bindingView.tvCache.setText(GlideCacheUtils.getInstance().getAppCacheSize(this));
                cancelLoadingDialog();
            });

        });
        bindingView.tvExitLogin.setOnClickListener(view -> {
            if (UserInfoHelper.getUserInfoBean().is_guest == 1) {
                LoginActivity.go(this);
            } else {
                AppHintDialog dialog = new AppHintDialog(this
                        , "Подтвердить выход "
                        , "При создании новой учетной записи Вы теряете монеты, информация о книжной полке и читаемых книгах будет удалена"
                        , "Отменить"
                        , "Покинуть");
                dialog.setConfirmCallback(new ConfirmCallback() {
                    @Override
                    public void positive(Dialog dialog) {
                        dialog.dismiss();
                        // The Google sign-out is started before the token branch, and its
                        // completion is not awaited.
                        clearAuth();
                        // A saved token under "yk_token" switches the session to it locally and
                        // closes the screen without a server logout; with no such token, the view
                        // model logout runs and the screen closes when it answers.
                        String yk_token = SPUtils.getString("yk_token", "");
                        if (TextUtils.isEmpty(yk_token)) {
                            accountLogout();
                        } else {
                            UserInfoHelper.updateAuthToken(yk_token);
                            SystemSetActivity.this.finish();
                        }
                        // Runs in both branches, and in the logout branch before the server
                        // request has finished.
                        ChapterVipState.clear();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Flipping the checkbox fires the change listener set in onCreate, so tapping the row persists
     * the new value the same way tapping the box does.
     */
    public void unlockClick(View view) {
        bindingView.cbAutoLock.setChecked(!bindingView.cbAutoLock.isChecked());
    }

    /**
     * 退出登录
     */
    private void accountLogout() {
        showLoadingDialog();
        // The loading dialog stays until the LiveData emits; the emitted value is ignored, so the
        // screen closes whatever the logout result.
        viewModel.accountLogout().observe(this, aBoolean -> {
            cancelLoadingDialog();
            finish();
        });
    }

    private void clearAuth() {
        String firebaseClient_id = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
        // The options request email and an ID token for the given client id, and signOut runs on
        // the client built from them; the completion listener does nothing.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestIdToken(firebaseClient_id).build();
        GoogleSignIn.getClient(this,gso).signOut().addOnCompleteListener(this, task -> {

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
