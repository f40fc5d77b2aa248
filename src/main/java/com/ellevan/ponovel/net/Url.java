package com.ellevan.ponovel.net;

import java.util.Map;
import java.util.TreeMap;

/**
 * Server paths, relative to {@link #baseUrl()}, and the request signature. The literal paths some
 * callers post to (/book/unlock_chapter, /login/bind_agid, /verctl/conf, store/activity,
 * store/activity_joined) resolve against the same base.
 */
public class Url {

    /**
     * The server address: the JVM property ponovel.api, always ending with "/". It is read when the
     * network is set up (RxHttpManager.init), so a run can point the app at its own server.
     */
    public static String baseUrl() {
        return withSlash(System.getProperty("ponovel.api", "http://localhost:8080/"));
    }

    private static final String SIGN_SECRET = "ponovel-sign-2f7c1a";

    public static final String yk_login = "login/yk_login";
    public static final String google_login = "login/google_login";
    public static final String facebook_login = "login/facebook_login";
    public static final String phone_login = "login/phone_login";
    public static final String account_logout = "login/account_logout";
    public static final String me_info = "user/me_info";
    public static final String save_notify_token = "user/save_notify_token";
    public static final String android_update = "verctl/android_update";

    public static final String store_index = "store/index";
    public static final String store_index_new = "store/index_new";
    public static final String slide_clicked = "store/slide_clicked";
    public static final String store_more = "store/more";
    public static final String search_hot = "search/hot";
    public static final String search_index = "search/index";
    public static final String search_tag = "search/tag";
    public static final String author_books = "author/books";

    public static final String book_detail = "book/detail";
    public static final String book_info = "book/info";
    public static final String book_chapter = "book/chapter";
    public static final String chapter_detail = "book/chapter_detail";
    public static final String chapter_reading = "book/chapter_reading";
    public static final String guess_like = "book/guess_like";

    public static final String add_bookshelf = "bookshelf/add";
    public static final String bookshelf_index = "bookshelf/index";
    public static final String remove_books = "bookshelf/remove";
    public static final String reading_history = "history/list";
    public static final String remove_history = "history/remove";
    public static final String clear_reading_history = "history/clear";

    public static final String book_comments = "comment/list";
    public static final String book_add_comment = "comment/add";
    public static final String book_add_comment_reply = "comment/reply";
    public static final String book_like_comment = "comment/like";
    public static final String shield = "comment/shield";
    public static final String comment_report = "comment/report";

    public static final String book_feedback = "feedback/book";
    public static final String add_feedback = "feedback/add";
    public static final String feedback_list = "feedback/list";
    public static final String feedback_detail = "feedback/detail";

    public static final String task_index = "task/index";
    public static final String daily_signed = "task/daily_signed";
    public static final String reading_award = "task/reading_award";
    public static final String socail_login_award = "task/social_login_award";
    public static final String daily_watch_video = "task/daily_watch_video";

    public static final String recharge_panel = "pay/recharge_panel";
    public static final String create_order = "pay/create_order";
    public static final String google_pay = "pay/google_pay";
    public static final String coins_increase_detail = "coins/increase_detail";
    public static final String coins_consume_detail = "coins/consume_detail";

    /**
     * The sign of a request: its fields sorted by key as k=v joined by "&amp;" (a null value as
     * empty, the sign field itself left out), the secret appended, then MD5.
     */
    public static String sign(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> e : new TreeMap<String, Object>(params).entrySet()) {
            if ("sign".equals(e.getKey())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        return MD5.encode(sb.append(SIGN_SECRET).toString());
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
