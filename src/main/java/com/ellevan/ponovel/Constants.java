/*
 * Collects app-wide constants: the storage root path, tab ids, string keys, agreement and rule
 * page addresses, in-app event names, and analytics event names, some of which FacebookLogger and
 * FirebaseLogger send.
 */
package com.ellevan.ponovel;

import android.os.Environment;

public class Constants {
    /**
     * Read once when the class loads. root is not final, but appRoot is computed from its
     * load-time value and does not follow later changes; for example, a root of
     * /storage/emulated/0 gives /storage/emulated/0/novel.
     */
    public static String root = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String appRoot = root + "/novel";
    public final static int PAGE_SUM = 10;
    public static final int TAB_BOOKSTORE = 1;
    public static final int TAB_LIBRARY = 2;
    public static final int TAB_Task = 3;
    public static final int TAB_MINE = 4;

    /**
     * Not final, unlike most keys here, so code could reassign it at runtime.
     */
    public static String KEY_PARAM_BOOK = "param_book";


    public final static String KEY_CONTROL_MOBILE = "key_control_mobile";
    public final static String CONTROL_REVIEW = "control_review";
    public final static String REVIEW_TIME = "review_time";
    public final static String REVIEW_COUNT = "review_count";
    public final static String SERVICE_XY_URL = "https://m.bookapp.example/article/agreement.html";
    public final static String YSZC_URL = "https://m.bookapp.example/article/privacy.html";
    public final static String HOT_SEARCH = "key_hot_search";
    public final static String TOADY_READ_VIDEO_COUNT = "toady_read_video_count";
    public static final String IS_UPLOAD_FIREBASE_TOKEN = "is_upload_firebase_token";
    public static final String R_ID = "r_id";
    public static final String INVITE_RULE = "https://m.bookapp.example/article/invite_rule.html";




    /**
     * Event name strings. Most equal their field name, but commentCommitSuccess and shield_success
     * have snake_case values, so matching must use the value and not the field name.
     */
    public static class Events {
        public static final String gotReward = "gotReward";
        public static final String paySuccess = "paySuccess";
        public static final String changeTab = "changeTab";
        public static final String loginChange = "loginChange";
        public static final String unlockSuccess = "unlockSuccess";
        public static final String unlockSuccessNoReader = "unlockSuccessNoReader";
        public static final String loginSuccessGetAward = "loginSuccessGetAward";
        public static final String updateWelfare = "updateWelfare";
        public static final String refreshBookShelf = "refreshBookShelf";
        public static final String messageChange = "messageChange";
        public static final String commentCommitSuccess = "comment_commit_success";
        public static final String updateReaderHistory = "updateReaderHistory";
        public static final String shield_success = "shield_success";
    }

    public static String KEY_SWITCH_MODEL = "key_switch_model";

    public static String KEY_GOOGLE_GID = "key_google_gid";

    public static String KEY_LAST_READ_BOOK = "key_last_read_book";

    public static String FIRST_OPEN_READER = "first_open_reader";

    public static final String EVENT_STORE_ACTIVITY = "store_activity";
    public static final String EVENT_STORE_BANNER = "store_banner";
    public static final String EVENT_REWARDS_15MINS = "rewards_15mins";
    public static final String EVENT_REWARDS_30MINS = "rewards_30mins";
    // 阅读页
    public static final String EVENT_READ_MENU_REVIEWS = "read_menu_reviews";
    public static final String EVENT_READ_MENU_SETTINGS_SCROLL = "read_menu_settings_scroll";
    public static final String EVENT_READ_MENU_SETTINGS_SMOOTH = "read_menu_settings_smooth";
    /**
     * FacebookLogger.logReadChapter sends this name, and FirebaseLogger sends the same
     * read_chapter text as a literal, so changing it here would make the two services report
     * different names.
     */
    public static final String EVENT_READ_CHAPTER = "read_chapter";
    public static final String EVENT_READ_UNLOCK = "read_unlock";
    public static final String EVENT_READ_UNLOCK_CLOSE = "read_unlock_close";
public static final String EVENT_WATCH_VIDEO = "watch_video";
    /**
     * EVENT_BOOK_RATE is logged by FirebaseLogger.logBookRate, and EVENT_APP_SHARE by
     * FacebookLogger.logAppShare.
     */
    public static final String EVENT_BOOK_RATE = "event_book_rate";
    public static final String EVENT_APP_SHARE = "app_share";
}
