/*
 * Sends a signed logout request and reports the outcome through a Boolean LiveData the caller
 * observes; on success the LoginBean in the response is saved through UserInfoHelper before
 * observers see true.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.LoginBean;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class SettingViewModel extends BaseViewModel {
    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> accountLogout() {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        // Seconds, not milliseconds; the same value is signed and sent as "ts", so the two must
        // stay identical.
        long time = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", time + "");
        String sign = Url.sign(map);
        RxHttp.postForm(Url.account_logout)
                .add("sign", sign)
                .add("ts", time)
                .asResponse(LoginBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(t -> {
                    UserInfoHelper.saveLoginBean(t);
                    // RxLife.asOnMain delivers callbacks on the main thread, which is why setValue
                    // is safe here.
                    data.setValue(true);
                }, (OnError) info -> {
                    info.show();
                    data.setValue(false);
                });
        return data;
    }

}
