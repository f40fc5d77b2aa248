/*
 * Signs in with a phone number and password. The two LiveData fields hold the input, and login
 * posts them with a timestamp and a Url.sign signature. On success it stores the returned login
 * through UserInfoHelper, and it reports the outcome through a new LiveData on each call.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.ScopeViewModel;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.bean.LoginBean;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class PhoneLoginViewModel extends ScopeViewModel {
    public final MutableLiveData<String> phoneNum = new MutableLiveData<>();
    public final MutableLiveData<String> password = new MutableLiveData<>();

    public PhoneLoginViewModel(@NonNull Application application) {
        super(application);

        // Empty strings instead of null, so login can read both fields even if nothing was
        // entered.
        phoneNum.setValue("");
        password.setValue("");
    }

    public MutableLiveData<Boolean> login() {
        MutableLiveData<Boolean> data = new MutableLiveData<>();

        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> signData = new HashMap<>();
        signData.put("ts", ts + "");
        // The signed map holds the same mobile and passwd values that the form sends below.
        signData.put("mobile", phoneNum.getValue());
        signData.put("passwd", password.getValue());

        String sign = Url.sign(signData);

        RxHttpFormParam param = RxHttp.postForm(Url.phone_login)
                .add("sign", sign)
                .add("ts", ts)
                .add("mobile", phoneNum.getValue())
                .add("passwd", password.getValue());

        param.asResponse(LoginBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(loginBean -> {
                    // The login is saved before true is set, so an observer reacting to true finds
                    // it already stored.
                    UserInfoHelper.saveLoginBean(loginBean);
                    data.setValue(true);
                }, (OnError) e -> {
                    e.show();
                    // false follows the error's own show() call; no stored login changes on
                    // failure.
                    data.setValue(false);
                });

        return data;
    }
}
