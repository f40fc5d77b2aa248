/*
 * Runs two startup steps: getting a device identifier and making a signed login whose LoginBean is
 * saved through UserInfoHelper. getGoogleGid returns a cached identifier from SPUtils at once.
 * Otherwise it fetches the advertising ID on a background thread, falls back to the upper-cased
 * Android ID when Play Services fail, and caches whichever value it got. ykLogin sends ts, a
 * random tick and the stored r_id, together with a signature over those same three values, and
 * reports success or failure through a Boolean LiveData.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.LoginBean;
import com.ellevan.ponovel.net.MD5;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.utils.ActivityManager;
import com.ellevan.ponovel.utils.CommonUtils;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.SPUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import rxhttp.wrapper.param.RxHttp;

public class StartViewModel extends BaseViewModel {
    public StartViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The cached case sets the value synchronously, so observers see it at once; the uncached case
     * delivers it later via postValue from the worker thread.
     */
    public MutableLiveData<String> getGoogleGid() {
        MutableLiveData<String> googleID = new MutableLiveData<>();
        String temp = SPUtils.getString(Constants.KEY_GOOGLE_GID, "");
        if (TextUtils.isEmpty(temp)) {
            //异步请求，防止ANR
            new Thread() {
                @Override
                public void run() {
                    String advertisingId;
                    try {
                        // The current activity serves as the Context; this call blocks, which is
                        // why it runs on its own thread.
                        AdvertisingIdClient.Info advertisingIdInfo =
                                AdvertisingIdClient.getAdvertisingIdInfo(
                                        ActivityManager.getInstance().getCurrentActivity());
                        advertisingId = advertisingIdInfo.getId();
                        // Caching here means later calls skip the thread and take the else branch.
                        SPUtils.putString(Constants.KEY_GOOGLE_GID, advertisingId);
                        googleID.postValue(advertisingId);
                        DebugUtil.debug("advertisingId-->" + advertisingId);
                    } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                        // On failure the upper-cased Android ID is cached under the same key, so
                        // later calls keep returning it instead of retrying the advertising ID.
                        advertisingId = CommonUtils.getAndroidID(App.getInstance()).toUpperCase();
                        SPUtils.putString(Constants.KEY_GOOGLE_GID, advertisingId);
                        googleID.postValue(advertisingId);
                        e.printStackTrace();
                    }
                    super.run();
                }
            }.start();
        } else {
            // setValue runs on the calling thread, so this method must be called from the main
            // thread.
            googleID.setValue(temp);
        }
        return googleID;
    }

    public MutableLiveData<Boolean> ykLogin() {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        long time = System.currentTimeMillis() / 1000;
        Random random = new Random();
        // The random nonce joins two ints in 0–99 around the seconds timestamp and hashes the
        // result, e.g. 7, 1000 and 42 hash the string "7100042".
        String tick = MD5.encode("" + random.nextInt(100) + time + random.nextInt(100));
        Map<String, String> map = new HashMap<>();
        map.put("ts", time + "");
        map.put("tick", tick);
        // r_id defaults to "" when never stored; it is read again for the form field, so the
        // signed and sent values match only if nothing writes r_id in between.
        map.put("r_id", SPUtils.getString("r_id", ""));
        String sign = Url.sign(map);
        RxHttp.postForm(Url.yk_login)
                .add("sign", sign)
                .add("ts", time)
                .add("tick", tick)
                .add("r_id", SPUtils.getString("r_id", ""))
                .asResponse(LoginBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(t -> {
                    UserInfoHelper.saveLoginBean(t);
                    data.setValue(true);
                }, (OnError) info -> {
                    info.show();
                    data.setValue(false);
                });
        return data;
    }

}
