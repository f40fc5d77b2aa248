/*
 * Holds state shared by the main screen and runs four independent signed server calls. UI state
 * lives in LiveData fields seeded by the constructor. Each network method stamps a timestamp in
 * seconds, signs the posted fields through Url.sign, and posts a form with RxHttp bound to this
 * ViewModel by RxLife. Results either go into LiveData or are persisted with SPUtils for later
 * reads. No method depends on another having run first.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.FirebaseMessaging;
import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.FirebaseLogger;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.ActionBean;
import com.ellevan.ponovel.bean.Control;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.SPUtils;
import com.ellevan.ponovel.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class MainViewModel extends BaseViewModel {

    //导航条内容底部的高度
    public int bottomH;
    /**
     * Holds a View visibility constant and starts as View.VISIBLE.
     */
    public MutableLiveData<Integer> navBarVisibility = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEditing = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowEditIcon = new MutableLiveData<>();
    public MutableLiveData<Integer> currentPageIndex = new MutableLiveData<>();
    /**
     * Not seeded in the constructor, so its value stays null until something sets it.
     */
    public MutableLiveData<Integer> navBarIndex = new MutableLiveData<>();
    public MutableLiveData<Integer> recommendRecycY = new MutableLiveData<>();//推荐列表滚动的距离

    public MutableLiveData<Integer> newRecycY = new MutableLiveData<>();//最新列表滚动的距离

    /**
     * setValue must run on the main thread, so this constructor has to run there too. Every
     * LiveData except navBarIndex gets a starting value here.
     */
    public MainViewModel(Application application) {
        super(application);
        navBarVisibility.setValue(View.VISIBLE);
        isShowEditIcon.setValue(true);
        isEditing.setValue(false);
        currentPageIndex.setValue(0);
        recommendRecycY.setValue(0);
        newRecycY.setValue(0);
    }

    /**
     * Skipped once the preference flag is true. The flag is written only after the server accepts
     * the token, so a failed fetch or a failed upload leaves it false and the next call tries
     * again.
     */
    public void uploadFirebaseToken(){
        if (!SPUtils.getBoolean("is_upload_firebase_token",false)) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        // A failed token fetch is only logged: nothing is posted and the flag
                        // stays false.
                        if (!task.isSuccessful()) {
                            DebugUtil.debug("getInstanceId failed" + task.getException());
                            return;
                        }
                        // Get new Instance ID token
                        String token = task.getResult();
                        DebugUtil.debug("token-->" + token);
                        //上传到服务器
                        long ts = System.currentTimeMillis() / 1000;
                        // Carries the same ts and token that are posted, so the signature covers
                        // the sent fields. The sign itself goes into the form but not into this
                        // map.
                        Map<String, String> map = new HashMap<>();
                        map.put("ts", ts + "");
                        map.put("token", token);
                        String sign = Url.sign(map);
                        // RxLife.asOnMain ties the request to this ViewModel's lifetime and
                        // delivers results on the main thread.
                        RxHttp.postForm(Url.save_notify_token)
                                .add("sign", sign)
                                .add("ts", ts)
                                .add("token", token)
                                .asResponse(String.class)
                                .as(RxLife.asOnMain(this))
                                .subscribe(s -> {

                                    SPUtils.putBoolean("is_upload_firebase_token", true);
                                    FirebaseLogger.getInstance().logEvent("read_menu_settings_scroll");
                                }, (OnError) throwable -> throwable.show());
                    });
        }

    }

    /**
     * Creates a fresh LiveData on each call, so each caller observes only its own request. It
     * receives the parsed ActionBean, or null after a failure.
     */
    public MutableLiveData<ActionBean> getActionBean(){
        MutableLiveData<ActionBean> data = new MutableLiveData<>();
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        String sign = Url.sign(map);
        RxHttp.postForm("store/activity")
                .add("sign",sign)
                .add("ts",ts)
                .asResponse(ActionBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(data::setValue,(OnError) throwable -> {
                    throwable.show();
                    data.setValue(null);
                });
        return data;
    }


    /**
     * Sends the app's version name and platform, then stores the returned mobile and review ints
     * under the two keys. A failure is only printed, so any previously stored values remain.
     */
    public void loadAppSet(){
        String nowVersion = SystemUtils.getVersionName(App.getInstance());
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();

        map.put("ts", ts + "");
        map.put("ver", nowVersion);
        map.put("platform", "android");
        String sign = Url.sign(map);
        RxHttp.postForm("/verctl/conf")
                .add("sign",sign)
                .add("ts",ts)
                .add("ver", nowVersion)
                .add("platform", "android")
                .asResponse(Control.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s->{
                    SPUtils.putInt("key_control_mobile",s.mobile);
                    SPUtils.putInt("control_review",s.review);
                },Throwable::printStackTrace);
    }

    /**
     * Links the given ag_id to the current user's uid. The uid is read from UserInfoHelper
     * separately for the signed map and for the form. On success the response string is ignored
     * and only a debug line is logged.
     */
    public void bindAgid(String agId){
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("ag_id", agId);
        map.put("uid", UserInfoHelper.getUserInfoBean().uid + "");
        String sign = Url.sign(map);
        RxHttp.postForm("/login/bind_agid")
                .add("sign", sign)
                .add("ts", ts)
                .add("ag_id", agId)
                .add("uid", UserInfoHelper.getUserInfoBean().uid + "")
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> DebugUtil.debug("ddddd"), (OnError) throwable -> throwable.show());
    }

}
