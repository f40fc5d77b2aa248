/*
 * Asks the update endpoint for the newest Android release, signing the timestamp and platform, and
 * publishes the parsed UpdateInfo to newVersion for observers.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.UpdateInfo;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class NewVersionViewModel extends BaseViewModel {

    /**
     * Stays unset until a request succeeds, then holds the latest result.
     */
    public MutableLiveData<UpdateInfo> newVersion = new MutableLiveData<>();
    public NewVersionViewModel(Application application) {
        super(application);
    }

    public void checkVersion(){
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", ts+"");
        map.put("platform","android");
        String sign = Url.sign(map);
        // The error handler is empty. A failed request shows nothing and leaves newVersion at its
        // previous value, so observers simply receive no update.
        RxHttp.postForm(Url.android_update)
                .add("sign",sign)
                .add("ts",ts)
                .add("platform","android")
                .asResponse(UpdateInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(c -> newVersion.setValue(c),
                        (OnError) throwable -> {
                        });
    }
}
