/*
 * Sends app events to Firebase Analytics through one FirebaseAnalytics instance, obtained when the
 * singleton is first built. Each method builds a Bundle from its arguments, using Firebase's
 * standard event and parameter names where they exist and custom names otherwise, and logs a
 * single event. Purchase, cart and wishlist events nest item Bundles in an ITEMS array. The
 * constructor reads App.getInstance(), so the first getInstance call must come after App.onCreate
 * has run.
 */
package com.ellevan.ponovel;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseLogger {

    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static FirebaseLogger mInstance = null;
    private FirebaseAnalytics mFirebaseAnalytics;

    public static FirebaseLogger getInstance() {
        if (mInstance == null) mInstance = new FirebaseLogger();
        return mInstance;
    }

    private FirebaseLogger() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getInstance());
    }

    /**
     * 支付成功事件
     */
    public void logPurchaseSuccessEvent(double value, String currency, String transactionId, String items) {
        Bundle bundle = new Bundle();
        // value 消费的总价
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
        //currency 货币单位
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        //affiliation 商店 Google Store
        bundle.putString(FirebaseAnalytics.Param.AFFILIATION, "Google Store");
        //transactionId 订单id
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);

        // The purchase carries exactly one item, with the fixed name sku and the items argument as
        // its category.
        Bundle shopItem = new Bundle();
        // 商品标示
        shopItem.putString(FirebaseAnalytics.Param.ITEM_NAME, "sku");
        shopItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, items);

        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{shopItem});
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }

    public void logSearchEvent(String event) {
        Bundle bundle = new Bundle();
        // The search text goes under SEARCH_TERM in a standard SEARCH event;
        // FacebookLogger.logSearchEvent records the matching search on Facebook.
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, event);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    /**
     * 阅读事件
     *
     * @param bid
     * @param cid
     */
    public void logReadChapter(int bid, int cid) {
        Bundle bundle = new Bundle();
        bundle.putInt("bid", bid);
        bundle.putInt("cid", cid);
        // Uses the same event name and bid/cid keys as FacebookLogger.logReadChapter and
        // Constants.EVENT_READ_CHAPTER.
        mFirebaseAnalytics.logEvent("read_chapter", bundle);
    }

    /**
     * 登录
     */
    public void logSignEvent(String method) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, method);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
    }

    /**
     * 分享
     *
     * @param url    分享的内容
     * @param method 分享方式
     */
    public void logShareEvent(String url, String method) {
        Bundle bundle = new Bundle();
        // The shared url goes under ITEM_ID, so reports show it as the item.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, url);
        bundle.putString(FirebaseAnalytics.Param.METHOD, method);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
    }

    /**
     * 消耗虚拟货币
     *
     * @param virtual 名称
     * @param units   数量
     */
    public void logSpendCreditsEvent(String virtual, double units) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, virtual);
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, units);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SPEND_VIRTUAL_CURRENCY, bundle);
    }

    /**
     * 评分
     */
    public void logBookRate(int bid, double point) {
        Bundle bundle = new Bundle();
        // Custom bid and rate keys are logged under Constants.EVENT_BOOK_RATE; for example, bid 12
        // and point 4.0 log rate 4.0.
        bundle.putInt("bid", bid);
        bundle.putDouble("rate", point);
        mFirebaseAnalytics.logEvent(Constants.EVENT_BOOK_RATE, bundle);
    }

    /**
     * 加入到购物车
     */
    public void logAddToCartEvent(String contentData, String contentId, String currency, double value) {

        // Two item Bundles go into ITEMS. Their names are the fixed labels contentId and
        // contentData, and the real values sit in ITEM_CATEGORY, so reports must read the category
        // to get them.
        Bundle pramsApp = new Bundle();
        pramsApp.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        pramsApp.putDouble(FirebaseAnalytics.Param.VALUE, value);
        // 商品信息
        Bundle shopItem = new Bundle();
        shopItem.putString(FirebaseAnalytics.Param.ITEM_NAME, "contentId");
        shopItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, contentId);

        Bundle contentItem = new Bundle();
        contentItem.putString(FirebaseAnalytics.Param.ITEM_NAME, "contentData");
        contentItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, contentData);
        pramsApp.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{
                shopItem, contentItem});
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, pramsApp);
    }

    /**
     * 加入到收藏夹
     *
     * @param contentId 内容id
     */
    public void logAddToWishlistEvent(String contentId) {
        // One item, labelled contentId, whose category holds the id. No currency or value is sent.
        Bundle pramsApp = new Bundle();
        // 商品信息
        Bundle shopItem = new Bundle();
        shopItem.putString(FirebaseAnalytics.Param.ITEM_NAME, "contentId");
        shopItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, contentId);
        pramsApp.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{
                shopItem});
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, pramsApp);
    }

    /**
     * 达成等级功能
     */
    public void logAchieveLevelEvent(String levelId) {
        // The level id is logged as an achievement unlock.
        Bundle pramsApp = new Bundle();
        pramsApp.putString(FirebaseAnalytics.Param.ACHIEVEMENT_ID, levelId);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.UNLOCK_ACHIEVEMENT, pramsApp);
    }

    /**
     * 选择内容
     */
    public void logSelectContentEvent(String description) {
        Bundle pramsApp = new Bundle();
        pramsApp.putString(FirebaseAnalytics.Param.ITEM_ID, description);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, pramsApp);
    }

    /**
     * 设置 age18_statue 用户属性，空值忽略
     */
    public void setAge18Statue(String statue) {
        // Skipping empty input keeps whatever value the property already had, instead of clearing
        // it.
        if (TextUtils.isEmpty(statue)) return;
        mFirebaseAnalytics.setUserProperty("age18_statue", statue);
    }

    public void logEvent(String event) {
        // Logs the named event with no parameters.
        mFirebaseAnalytics.logEvent(event, null);
    }
}
