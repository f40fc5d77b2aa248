/*
 * Keeps the signed-in user's profile as one in-memory UserInfoBean that mirrors a JSON copy in
 * SPUtils under a single key. init loads that copy once, and every setter here changes a field and
 * then rewrites the whole bean, so the stored copy and memory stay equal. Login results and
 * profile responses are merged field by field rather than replacing the bean, so fields the
 * response lacks keep their old values. Login and token changes also post on the "loginChange"
 * LiveEventBus channel.
 */
package com.ellevan.ponovel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ellevan.ponovel.bean.LoginBean;
import com.ellevan.ponovel.bean.MeInfoBean;
import com.ellevan.ponovel.bean.UserInfoBean;
import com.ellevan.ponovel.utils.SPUtils;

public class UserInfoHelper {

    /**
     * A single shared Gson instance is used for both reading and writing the stored bean.
     */
    public static final Gson gson = new Gson();

    //UserInfoBean
    private static final String USER_INFO = "user_info";
    public static final String YK_TOKEN = "yk_token";

    /**
     * This is null until init runs, and each save or update method dereferences it without a
     * check.
     */
    private static UserInfoBean userInfoBean;

    public static void init() {
        userInfoBean = takeUserInfo();
    }

    public synchronized static UserInfoBean getUserInfoBean() {

        return userInfoBean;
    }

    /**
     * With nothing stored yet, this returns an empty bean, so after init the field is not null
     * even on first launch.
     */
    private static UserInfoBean takeUserInfo() {
        String userInfo = SPUtils.getString(USER_INFO, "");
        if (TextUtils.isEmpty(userInfo)) {
            return new UserInfoBean();
        } else {
            return gson.fromJson(userInfo, UserInfoBean.class);
        }
    }

    public static void saveUserInfo(UserInfoBean userInfoBean) {
        SPUtils.putString(USER_INFO, gson.toJson(userInfoBean));
    }

    /**
     * Only the nine listed profile fields are copied, so the auth token, expiry and reading time
     * survive a profile refresh.
     */
    public static void saveMeInfoBean(MeInfoBean meInfoBean) {
        userInfoBean.uid = meInfoBean.uid;
        userInfoBean.nickname = meInfoBean.nickname;
        userInfoBean.avatar = meInfoBean.avatar;
        userInfoBean.is_guest = meInfoBean.is_guest;
        userInfoBean.coin_num = meInfoBean.coin_num;
        userInfoBean.today_signed = meInfoBean.today_signed;
        userInfoBean.vip_expire = meInfoBean.vip_expire;
        userInfoBean.online_customer_url = meInfoBean.online_customer_url;
        userInfoBean.feedback_num = meInfoBean.feedback_num;
        saveUserInfo(userInfoBean);
    }

    public static void saveLoginBean(LoginBean loginBean) {
        // When switch_account is 1, the current token is stashed under YK_TOKEN before being
        // overwritten, which keeps the outgoing session's token.
        if (loginBean.switch_account == 1) {
            SPUtils.putString(YK_TOKEN, userInfoBean.auth_token);
        }
        userInfoBean.uid = loginBean.uid;
        userInfoBean.nickname = loginBean.nickname;
        userInfoBean.avatar = loginBean.avatar;
        userInfoBean.auth_token = loginBean.auth_token;
        userInfoBean.expire_time = loginBean.expire_time;
        // A new login starts reading time from zero instead of carrying over the previous
        // account's total.
        userInfoBean.reading_time = 0;
        userInfoBean.switch_account = loginBean.switch_account;
        userInfoBean.is_guest = loginBean.is_guest;
        saveUserInfo(userInfoBean);
        noticeLoginSuccess();
    }

    public static void saveBalance(int balance) {
        userInfoBean.coin_num = balance;
        saveUserInfo(userInfoBean);
    }

    public static void updateSignStatue(int signStatue) {
        userInfoBean.today_signed = signStatue;
        saveUserInfo(userInfoBean);
    }

    public static void addReadingTime(long time) {
        userInfoBean.reading_time = userInfoBean.reading_time + time;
        saveUserInfo(userInfoBean);
    }

    public static void zeroReadingTime() {
        userInfoBean.reading_time = 0;
        saveUserInfo(userInfoBean);
    }

    public static void noticeLoginSuccess() {
        LiveEventBus.get("loginChange").post(0);
    }

    public static void logout() {
    }

    public static void refreshUser() {
    }

    /**
     * Signed in means a non-empty auth token; a fresh empty bean counts as signed out.
     */
    public static boolean isLogin() {
        if (userInfoBean != null) {
            return !TextUtils.isEmpty(userInfoBean.auth_token);
        }
        return false;
    }

    public static String getAuthToken() {
        if (userInfoBean != null) {
            return userInfoBean.auth_token;
        }
        return "";
    }


    public static void updateAuthToken(String authToken) {
        userInfoBean.auth_token = authToken;
        saveUserInfo(userInfoBean);
        noticeLoginSuccess();
        // The stashed YK_TOKEN is cleared once a new token is in place.
        SPUtils.putString(YK_TOKEN, "");
    }

    public static int isAutoLock() {
        // This returns -1 when the setting has never been written, which is distinct from both 0
        // and 1.
        return SPUtils.getInt("isAutoUnlock", -1);
    }

    public static void setAutoLock(int unlock) {
        SPUtils.putInt("isAutoUnlock", unlock);
        // Only the value 1 logs the enable event; any other value, including -1, logs the close
        // event.
        if (unlock == 1) {
            FirebaseLogger.getInstance().logEvent("read_unlock");
        } else {
            FirebaseLogger.getInstance().logEvent("read_unlock_close");
        }
    }
}
