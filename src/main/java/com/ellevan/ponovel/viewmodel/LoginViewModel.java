/*
 * Signs a user in with a Facebook access token or a Google ID token. The token is posted to the
 * matching login endpoint with a timestamp and a signature from Url.sign. On success both methods
 * log the sign-in through logLoginEvent. They then either save the returned LoginBean at once or,
 * when the server sets switch_account to 1, first ask the user through a dialog. The result
 * reaches the caller, on the main thread, through the LiveData each call creates.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.FacebookLogger;
import com.ellevan.ponovel.FirebaseLogger;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.LoginBean;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.dialog.AppHintDialog;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * Third-party sign-in. Each call returns its own LiveData, which gets true once the login is saved
 * and false when the request fails or the switch to the bound account is cancelled.
 */
public class LoginViewModel extends BaseViewModel {

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Facebook 登录
     */
    public MutableLiveData<Boolean> facebookLogin(String token, Context context){
        // A fresh LiveData per call, so an observer of one login attempt never sees the result of
        // another.
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        long ts = System.currentTimeMillis() / 1000L;
        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("access_token", token);
        // The map signs the same ts and access_token values that the form sends below.
        String sign = Url.sign(map);
        RxHttp.postForm(Url.facebook_login)
                .add("sign", sign)
                .add("ts", ts)
                .add("access_token", token)
                .asResponse(LoginBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(loginBean -> {
                    // Logged before the switch check, so the event is recorded even if the user
                    // then cancels the dialog.
                    logLoginEvent("Facebook");
                    // A value of 1 means the account is bound elsewhere and the user must confirm;
                    // any other value saves the login at once.
                    if (loginBean.switch_account == 1) {
                        // The dialog, in Russian, asks whether to sign in to the account this
                        // Google, Facebook or Apple login is already bound to; context is used
                        // only on this path.
                        AppHintDialog dialog = new AppHintDialog(context, "", "Ваша учетная запись Google/ Facebook/ Apple уже привязана к другому аккаунту. Войти в данный аккаунт?", "Отменить", "Подтвердить");
                        dialog.setConfirmCallback(new ConfirmCallback() {
                            @Override
                            public void negative(Dialog confirmDialog) {
                                // Cancelling saves nothing and keeps the current session.
                                confirmDialog.dismiss();
                                data.setValue(false);
                            }

                            @Override
                            public void positive(Dialog confirmDialog) {
                                // setValue notifies active observers synchronously, so they run
                                // before saveLoginBean and the bookmark clearing below, whereas
                                // the direct branch saves first.
                                confirmDialog.dismiss();
                                data.setValue(true);
                                UserInfoHelper.saveLoginBean(loginBean);
                                // Bookmark records are cleared only when switching to the bound
                                // account, not on a plain login.
                                DbUtils dbUtils = new DbUtils(App.getInstance());
                                dbUtils.clearBookMarkRecord();
                            }
                        });
                        dialog.show();
                    } else {
                        UserInfoHelper.saveLoginBean(loginBean);
                        data.setValue(true);
                    }
                }, (OnError) errorInfo -> {
                    // Any request or parse failure ends the attempt with false, and nothing is
                    // saved.
                    errorInfo.show();
                    data.setValue(false);
                });
        // Returned before the request finishes; the value arrives later through the subscription.
        return data;
    }

    /**
     * 谷歌登录
     */
    public MutableLiveData<Boolean> googleLogin(String token, Context context){
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        long ts = System.currentTimeMillis() / 1000L;
        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("id_token", token);
        // The signed map carries the same ts and id_token values that the form posts.
        String sign = Url.sign(map);
        RxHttp.postForm(Url.google_login)
                .add("sign", sign)
                .add("ts", ts)
                .add("id_token", token)
                .asResponse(LoginBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(loginBean -> {
                   // Logged on any successful response, before the user confirms or cancels a
                   // switch.
                   logLoginEvent("Google");
                    // Only a value of 1 asks for confirmation before the login is saved.
                    if (loginBean.switch_account == 1) {
                        AppHintDialog dialog = new AppHintDialog(context, "", "Ваша учетная запись Google/ Facebook/ Apple уже привязана к другому аккаунту. Войти в данный аккаунт?", "Отменить", "Подтвердить");
                        dialog.setConfirmCallback(new ConfirmCallback() {
                            @Override
                            public void negative(Dialog confirmDialog) {
                                // Cancelling saves nothing.
                                confirmDialog.dismiss();
                                data.setValue(false);
                            }

                            @Override
                            public void positive(Dialog confirmDialog) {
                                confirmDialog.dismiss();
                                // Active observers get true before the bean is saved and bookmarks
                                // are cleared, because setValue dispatches synchronously.
                                data.setValue(true);
                                UserInfoHelper.saveLoginBean(loginBean);
                                DbUtils dbUtils = new DbUtils(App.getInstance());
                                // Clears bookmark records only on a confirmed switch, matching the
                                // Facebook flow.
                                dbUtils.clearBookMarkRecord();
                            }
                        });
                        dialog.show();
                    } else {
                        UserInfoHelper.saveLoginBean(loginBean);
                        data.setValue(true);
                    }
                }, (OnError) errorInfo -> {
                    // A failed request saves nothing and reports false.
                    errorInfo.show();
                    data.setValue(false);
                });
        return data;
    }

    /**
     * 登录成功发送事件
     */
    private void logLoginEvent(String param){
        // The platform name, "Facebook" or "Google", is passed unchanged to both loggers, Firebase
        // first.
        FirebaseLogger.getInstance().logSignEvent(param);
        FacebookLogger.getInstance().logCompleteRegistrationEvent(param);
    }
}
