/*
 * Lets the user sign in with a phone number and password, held as LiveData in PhoneLoginViewModel
 * and bound to the layout. Two observers keep the login button dimmed and disabled until both
 * fields are non-empty. login asks the view model to sign in and closes the screen with a result
 * when it succeeds.
 */
package com.ellevan.ponovel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.SimplyBaseActivity;
import com.ellevan.ponovel.databinding.ActivityPhoneLoginBinding;
import com.ellevan.ponovel.utils.CommonUtils;
import com.ellevan.ponovel.viewmodel.PhoneLoginViewModel;

public class PhoneLoginActivity extends SimplyBaseActivity<PhoneLoginViewModel, ActivityPhoneLoginBinding> {
    private ImmersionBar mImmersionBar;

    public static void go(Context context) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar = ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0f);
        mImmersionBar.init();
        bindingView.back.setOnClickListener(v->onBackPressed());
        bindingView.setViewmodel(viewModel);

        CommonUtils.showSoftInputFromWindow(this, bindingView.editPhone);

        // Both fields are observed with the same check because either one can change last; the
        // button is enabled only when the new value and the other field are both non-empty.
        viewModel.phoneNum.observe(this, data -> {
            if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(viewModel.password.getValue())) {
                bindingView.tvLogin.setAlpha(1f);
                bindingView.tvLogin.setEnabled(true);
            } else {
                bindingView.tvLogin.setAlpha(0.5f);
                bindingView.tvLogin.setEnabled(false);
            }
        });

        viewModel.password.observe(this, data -> {
            if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(viewModel.phoneNum.getValue())) {
                bindingView.tvLogin.setAlpha(1f);
                bindingView.tvLogin.setEnabled(true);
            } else {
                bindingView.tvLogin.setAlpha(0.5f);
                bindingView.tvLogin.setEnabled(false);
            }
        });
    }

    public void login(View view) {
        showLoadingDialog();
        // The loading dialog closes on every result; after a failed login the screen stays open
        // with the fields kept.
        viewModel.login().observe(this, data -> {
            if (data) {
                loginSuccessHandler();
            }
            cancelLoadingDialog();
        });

    }

    private void loginSuccessHandler() {
        // Returns result code 200 to the caller, and it is set only on this success path.
        setResult(200);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int setContent() {
        return R.layout.activity_phone_login;
    }
}
