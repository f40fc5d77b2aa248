/*
 * Sends app events to Facebook through one shared AppEventsLogger. Each public method packs its
 * arguments into a Bundle under Facebook's standard parameter keys or custom keys, then logs one
 * named event, some with a numeric value. The logger is built lazily from the current activity's
 * application context through AppManager, so the first logging call needs a current activity. Only
 * logPurchase catches exceptions; the other methods let failures reach the caller.
 */
package com.ellevan.ponovel;

import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.ellevan.ponovel.reader.AppManager;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookLogger {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static FacebookLogger mInstance = null;
    private AppEventsLogger logger;

    private FacebookLogger() {
    }

    public static FacebookLogger getInstance() {
        if (mInstance == null) mInstance = new FacebookLogger();
        return mInstance;
    }

    private AppEventsLogger getLogger() {
        // While no logger exists and AppManager has no current activity, this returns null. Once a
        // logger is created, that same logger serves every later call.
        if (logger == null && AppManager.getInstance().currentActivity() != null) {
            logger = AppEventsLogger.newLogger(AppManager.getInstance().currentActivity().getApplicationContext());
        }
        return logger;
    }

    public void logCompleteRegistrationEvent(String method) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD,
                method);
        getLogger().logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
    }

    public void logAppShare(String shareType, String method) {
        Bundle params = new Bundle();
        // Custom parameter keys, not Facebook constants, are logged under the custom event name
        // Constants.EVENT_APP_SHARE.
        params.putString("share_content",
                shareType);
        params.putString("share_method",
                method);
        getLogger().logEvent(Constants.EVENT_APP_SHARE, params);
    }

    public void logSearchEvent(String search_String) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING,
                search_String);
        getLogger().logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
    }

    public void logRateEvent(String content_type, String content, String contentID, int max_rating_value, double rating) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                content_type);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT,
                content);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                contentID);
        // max_rating_value goes in under a custom key, while rating becomes the event's value to
        // sum and not a parameter. For example, 4.5 out of 5 logs the value 4.5 with
        // fb_max_rating_value 5.
        params.putInt("fb_max_rating_value", max_rating_value);
        getLogger().logEvent(AppEventsConstants.EVENT_NAME_RATED, rating, params);
    }

    public void logReadChapter(int bid, int cid) {
        Bundle params = new Bundle();
        // Book and chapter ids are int values under custom keys, with the same keys and event name
        // that FirebaseLogger.logReadChapter uses.
        params.putInt("bid", bid);
        params.putInt("cid", cid);
        getLogger().logEvent(Constants.EVENT_READ_CHAPTER, params);
    }

    /**
     * 消耗虚拟货币
     */
    public void logSpendCreditsEvent(String content, String content_id, String contentType, double data) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT,
                content);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                content_id);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                contentType);
        // data is passed as the event's numeric value, not inside the Bundle.
        getLogger().logEvent(AppEventsConstants.EVENT_NAME_SPENT_CREDITS, data, params);
    }

    /**
     * 加入到购物车
     */
    public void logAddToCartEvent(String content_id, String content_type, String contentType, String currency, double data) {
        // The three strings go, in argument order, under the content, content id and content type
        // keys. currency goes under the currency key, and data is the event's numeric value.
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT,
                content_id);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                content_type);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        getLogger().logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, data, params);
    }

    /**
     * 预览网站内容
     * content_type：内容类型
     * content：内容
     * contentID：内容id
     */
    public void logViewContentEvent(String content_type, String content, String contentID) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                content_type);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT,
                content);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                contentID);
        getLogger().logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params);
    }

    /**
     * 加入收藏
     */
    public void logAddToWishlistEvent(String content_id, String content_type, String contentType) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT,
                content_id);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                content_type);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        getLogger().logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, params);
    }

    /**
     * 达成等级
     * level:等级ID
     */
    public void logAchieveLevelEvent(String level) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_LEVEL, level);
        getLogger().logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, params);
    }

    /**
     * 内购消费
     */
    public void logPurchase(BigDecimal amount, Currency currency, String contentId, String orderId, String productId) {
        // Any exception is swallowed, such as one from reading user info or from a null currency,
        // so a purchase that fails to log gives no sign.
        try {
            Bundle params = new Bundle();
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product");
            params.putString("order_id", orderId);
            params.putString("product_id", productId);
            params.putString(AppEventsConstants.EVENT_NAME_PURCHASED, currency.getCurrencyCode());
            // The uid comes from the stored user info and is sent as a string.
            String uid = String.valueOf(UserInfoHelper.getUserInfoBean().uid);
            params.putString("uid", uid);
            getLogger().logPurchase(amount, currency, params);
        } catch (Exception e) {
        }
    }

}
