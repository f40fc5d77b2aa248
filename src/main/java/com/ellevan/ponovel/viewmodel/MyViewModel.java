/*
 * Fetches the signed-in user's profile and exposes it as LiveData. loadUserInfo saves the server's
 * MeInfoBean through UserInfoHelper. It then reads the helper's UserInfoBean back and publishes it
 * to userInfo. setUserInfo lets callers publish a value directly.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.MeInfoBean;
import com.ellevan.ponovel.bean.UserInfoBean;
import com.ellevan.ponovel.net.Url;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class MyViewModel extends BaseViewModel {

    /**
     * Private, so outside code changes it only through setUserInfo and observes it through
     * getUserInfo.
     */
    private MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();

    public MyViewModel(Application application) {
        super(application);
    }




    public void loadUserInfo() {
        long ts = System.currentTimeMillis() / 1000;

        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        String sign = Url.sign(map);

            // Failures are only printed, and userInfo keeps its last value.
            RxHttp.postForm(Url.me_info)
                    .add("sign", sign)
                    .add("ts", ts)
                    .asResponse(MeInfoBean.class)
                    .as(RxLife.asOnMain(this))
                    .subscribe(s->{
                        UserInfoHelper.saveMeInfoBean(s);
                        handlerUserInfo();
                    },Throwable::printStackTrace);

    }

    public MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfoBean) {
        userInfo.setValue(userInfoBean);
    }

    /**
     * Publishes what UserInfoHelper returns after the save, not the MeInfoBean response itself.
     */
    private void handlerUserInfo() {
        UserInfoBean userInfoBean = UserInfoHelper.getUserInfoBean();
        userInfo.setValue(userInfoBean);
    }


}
