/*
 * Answers the app's POST endpoints from memory over a Data catalogue. call checks the request's
 * sign field, finds the caller by token, resets that user's daily counters on a new date, then
 * lets route pick the handler by path. The handler's result is wrapped as {code, msg, data}: code
 * 0 on success, or a Refusal's code and message with no data. Users, tokens, guest devices,
 * orders, likes, uploads and reports live only in this object's maps. The msg field carries a
 * handler's success text back to call within one request, so calls must not overlap.
 */
package stubserver;

import com.ellevan.ponovel.net.Url;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import stubserver.Data.Book;
import stubserver.Data.Chapter;
import stubserver.Data.Comment;
import stubserver.Data.Pack;
import stubserver.Data.Task;

/**
 * The endpoints of the app's server (the paths of net.Url) over {@link Data}, with every user's state
 * in memory. Callers hold the lock: one request at a time.
 */
class Api {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Thrown by handlers to end a request; call turns it into the reply's code and msg. Codes in
     * this class: 1001 to 1005 for bad requests, sessions and lookups, 2001 and 2002 for chapters,
     * 3001 and 3002 for tasks, and 4001 to 4005 for payments.
     */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * One shelf or history entry. id is its own seq number, which the app sends back to remove it.
     * cid is the last chapter read (history only). seen is the book's chapter count when the shelf
     * row was last caught up. time is in epoch seconds.
     */
    static class Row {
        int id, bid, cid, seen;
        long time;
    }

    /**
     * One coin movement, positive for income and negative for spending. Field names are the JSON
     * keys, because page serializes these objects directly.
     */
    static class Ledger {
        int id, amount;
        long create_time;
        String desc, detail;
    }

    /**
     * status is 1 when filed and becomes 2 once feedback_detail has shown it.
     */
    static class Feedback {
        int id, status;
        long time;
        String content, email, reply;
        List<String> attachment = new ArrayList<>();
    }

    /**
     * token stays null until a purchase receipt is credited to this order; pay checks it so that
     * an order is paid at most once.
     */
    static class Order {
        String id, token;
        int uid, bid;
        Pack pack;
    }

    /**
     * All state of one account. day is the date that videos, sec and claimedToday belong to; today
     * clears them when the date changes. guest stays true until bind links a phone or a social
     * identity. Every add to these lists in this class goes to index 0, so they are newest first.
     */
    static class User {
        int uid, coins, videos, referrer;
        boolean guest = true, socialAward;
        long sec;
        LocalDate day;
        String token, device, nickname, avatar, google, facebook, phone, passwd, notifyToken, agId;
        final Set<Integer> unlocked = new HashSet<>(), shielded = new HashSet<>(), promosSeen = new HashSet<>();
        final Set<String> claimedToday = new HashSet<>();
        final List<Row> shelf = new ArrayList<>(), history = new ArrayList<>();
        final List<Ledger> income = new ArrayList<>(), spend = new ArrayList<>();
        final List<Feedback> feedback = new ArrayList<>();
    }

    private final Data data;
    private final String base;
    /**
     * tokens maps an auth token to its user. guests maps a device id to that device's guest
     * account, so a device keeps one guest until it binds or logs out.
     */
    private final Map<String, User> tokens = new HashMap<>(), guests = new HashMap<>();
    private final Map<Integer, User> users = new HashMap<>();
    /**
     * Maps a comment id to the uids that liked it, so that a repeated like by the same user is not
     * counted.
     */
    private final Map<Integer, Set<Integer>> likes = new HashMap<>();
    private final List<String> reports = new ArrayList<>();
    private final Map<Integer, Integer> slideClicks = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    /**
     * storeTokens holds the receipts given to registerPurchaseToken; pay accepts only these.
     * usedTokens maps a receipt to the order id it was credited to.
     */
    private final Set<String> storeTokens = new HashSet<>();
    private final Map<String, String> usedTokens = new HashMap<>();
    /**
     * seq supplies every id for comments, feedback, ledger rows, shelf and history rows and
     * orders; uids come from their own counter, starting at 100001.
     */
    private int seq = 1000, nextUid = 100001;
    /**
     * The success text of the current request; call resets it, and handlers such as reward and
     * add_bookshelf set it.
     */
    private String msg;

    Api(Data data, String base) {
        this.data = data;
        this.base = base;
    }

    /**
     * Returns the cid of the newly published chapter.
     */
    int publishChapter(int bid, String title, int coin, List<String> text) {
        return data.publish(data.bookById.get(bid), title, coin, text).cid;
    }

    void registerPurchaseToken(String token) {
        storeTokens.add(token);
    }

    int slideClicks(int id) {
        return slideClicks.getOrDefault(id, 0);
    }

    List<String> reports() {
        return new ArrayList<>(reports);
    }

    /**
     * Null for an unknown token; otherwise the ag id and notify token that the app reported,
     * either of which may still be null.
     */
    String[] userLinks(String token) {
        User u = tokens.get(token);
        return u == null ? null : new String[]{u.agId, u.notifyToken};
    }

    /**
     * Edits data.version in place, so later android_update replies carry it. version_name comes
     * from the digits: 123 gives 1.2.3 (123/100=1, 123/10%10=2, 123%10=3), and 1203 gives 12.0.3.
     */
    void publishVersion(int versionCode, int autoup) {
        JsonObject v = data.version.getAsJsonObject();
        v.addProperty("version_code", versionCode);
        v.addProperty("version_name", versionCode / 100 + "." + versionCode / 10 % 10 + "." + versionCode % 10);
        v.addProperty("autoup", autoup);
    }

    /**
     * Returns the bytes of an attachment stored by add_feedback under its generated name, or null.
     */
    byte[] file(String name) {
        return files.get(name);
    }

    /** The JSON answer to a POST on path (no leading slash), or null for an unknown path. */
    String call(String path, Map<String, String> form, List<byte[]> uploads, String token, String device) {
        msg = "ok";
        JsonObject out = new JsonObject();
        try {
            // Clearing reading history is the only path accepted without a sign.
            if (!path.equals(Url.clear_reading_history)) {
                String sign = form.get("sign");
                // A missing sign is refused the same way as one that differs from Url.sign over
                // the same form.
                if (sign == null || !sign.equals(Url.sign(form))) {
                    throw new Refusal(1001, "Неверная подпись запроса");
                }
            }
            // An unknown or missing token gives a null user, not a refusal; handlers that need a
            // session call need.
            User u = token == null ? null : tokens.get(token);
            if (u != null) {
                today(u);
            }
            // A missing device header becomes the empty string, which yk_login and newUser treat
            // as no device.
            Object result = route(path, form, uploads, u, device == null ? "" : device);
            if (result == null) {
                return null;
            }
            // A handler that returns text makes it the msg as well as the data; a handler that has
            // already set msg itself keeps its own text.
            if (result instanceof String && msg.equals("ok")) {
                msg = (String) result;
            }
            out.addProperty("code", 0);
            out.addProperty("msg", msg);
            // toJsonTree handles the maps, lists, JsonElements and Ledger or Feedback objects that
            // handlers return.
            out.add("data", GSON.toJsonTree(result));
        } catch (Refusal r) {
            out.addProperty("code", r.code);
            out.addProperty("msg", r.getMessage());
        }
        return GSON.toJson(out);
    }

    /**
     * Returns the handler's data, or null for a path not listed here. f is the form; u is the
     * caller, or null.
     */
    private Object route(String path, Map<String, String> f, List<byte[]> uploads, User u, String device) {
        switch (path) {
            // accounts
            case Url.yk_login: {
                // A known device gets back its guest account. An empty device always gets a new
                // one.
                User g = device.isEmpty() ? null : guests.get(device);
                if (g == null) {
                    g = newUser(device);
                    // r_id credits the inviter only when a new guest is created, and only if it is
                    // all digits and names an existing user.
                    String rid = f.getOrDefault("r_id", "");
                    User inviter = rid.matches("\\d+") ? users.get(Integer.parseInt(rid)) : null;
                    if (inviter != null && inviter != g) {
                        g.referrer = inviter.uid;
                        credit(inviter, data.invite_coin, "Приглашение друга", g.nickname);
                    }
                }
                return login(g, 0);
            }
            case Url.google_login:
                return social(u, device, "google", f.get("id_token"));
            case Url.facebook_login:
                return social(u, device, "facebook", f.get("access_token"));
            // A phone already on an account logs in when the password matches, with switch_account
            // 1 if that is not the caller's account. An unknown phone is bound to the caller, or
            // to a new account with no device when there is no caller.
            case Url.phone_login: {
                String mobile = f.getOrDefault("mobile", ""), passwd = f.getOrDefault("passwd", "");
                if (mobile.isEmpty() || passwd.isEmpty()) {
                    throw new Refusal(1003, "Введите номер телефона и пароль");
                }
                for (User o : users.values()) {
                    if (mobile.equals(o.phone)) {
                        if (!passwd.equals(o.passwd)) {
                            throw new Refusal(1004, "Неверный номер телефона или пароль");
                        }
                        return login(o, o == u ? 0 : 1);
                    }
                }
                User me = u != null ? u : newUser("");
                me.phone = mobile;
                me.passwd = passwd;
                bind(me);
                return login(me, 0);
            }
            case Url.account_logout: {
                need(u);
                tokens.remove(u.token);
                u.token = null;
                // The device's guest entry must be removed before newUser runs, because newUser
                // registers the device again for the fresh guest. Answering with that guest means
                // the app always holds a session.
                if (guests.get(device) == u) {
                    guests.remove(device);
                }
                return login(newUser(device), 0);
            }
            case Url.me_info:
                need(u);
                // today_signed reads claimedToday, so it drops back to 0 on the user's first
                // request of a new day.
                return m("avatar", u.avatar, "nickname", u.nickname, "vip_expire", "",
                        "today_signed", u.claimedToday.contains("daily_signed") ? 1 : 0, "coin_num", u.coins,
                        "is_guest", u.guest ? 1 : 0, "uid", u.uid, "online_customer_url", data.support_url,
                        "feedback_num", u.feedback.size());
            case Url.save_notify_token:
                need(u).notifyToken = f.get("token");
                return "ok";
            case "verctl/conf":
                return data.control;
            case "login/bind_agid":
                need(u).agId = f.get("ag_id");
                return "ok";
            case Url.android_update:
                return data.version;
            // A promotion this user has already joined is replaced by an empty one with id 0. A
            // caller with no session always gets the real promotion.
            case "store/activity": {
                int id = data.promo.getAsJsonObject().get("id").getAsInt();
                if (u != null && u.promosSeen.contains(id)) {
                    return m("id", 0, "action_type", 0, "action_val", "", "thumb", "", "title", "");
                }
                return data.promo;
            }
            case "store/activity_joined":
                need(u).promosSeen.add(num(f, "act_id"));
                return "ok";

            // store, lists, search
            case Url.store_index:
                // The old home page has no werewolf list, so it passes an empty section name for
                // that slot.
                return home(u, data.slides, "recomm", "romance", "latest", "completed", "trending", "");
            case Url.store_index_new:
                return home(u, data.new_slides, "new_recomm", "", "new_latest", "new_completed", "new_trending", "new_werewolf");
            case Url.slide_clicked:
                // Counts clicks per slide id; merge starts an unseen id at 1.
                slideClicks.merge(num(f, "id"), 1, Integer::sum);
                return "ok";
            case Url.store_more:
                return page(f, infos(data.section(f.getOrDefault("type", "")), u));
            case Url.search_hot:
                return m("hot_keywords", data.hot_keywords);
            case Url.search_index: {
                // The key is matched, ignoring case, against book names and author names. An empty
                // key finds nothing rather than every book.
                String key = f.getOrDefault("key", "").trim().toLowerCase();
                List<Book> found = new ArrayList<>();
                for (Book b : data.books) {
                    if (!key.isEmpty() && (b.name.toLowerCase().contains(key) || b.author.name.toLowerCase().contains(key))) {
                        found.add(b);
                    }
                }
                return page(f, infos(found, u));
            }
            case Url.search_tag: {
                List<Book> found = new ArrayList<>();
                for (Book b : data.books) {
                    for (String t : b.tags) {
                        if (t.equalsIgnoreCase(f.getOrDefault("tag", ""))) {
                            found.add(b);
                        }
                    }
                }
                return page(f, infos(found, u));
            }
            case Url.author_books:
                return page(f, infos(data.byAuthor(num(f, "author_id")), u));

            // book, chapters, reading
            case Url.book_detail: {
                // The comment preview holds the first three entries of the newest-first list,
                // while count is the full total.
                Book b = book(f);
                List<Map<String, Object>> list = comments(b.bid, u);
                return m("book", bookBean(b, u), "comment", m("count", list.size(), "list", list.subList(0, Math.min(3, list.size()))),
                        "recomm", infos(alike(b), u), "share_url", base + "page/book?bid=" + b.bid);
            }
            case Url.book_info:
                return bookBean(book(f), u);
            // Lists every chapter with its locked state for this caller, without the text.
            case Url.book_chapter: {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Chapter c : book(f).chapters) {
                    list.add(chapter(c, u));
                }
                return list;
            }
            case Url.chapter_detail: {
                Chapter c = chapter(f);
                // need runs before readable, so even a free chapter requires a session. A paid
                // chapter must also be in the user's unlocked set.
                if (!readable(c, need(u))) {
                    throw new Refusal(2001, "Глава платная: откройте её за " + c.coin + " монет");
                }
                Map<String, Object> bean = chapter(c, u);
                bean.put("content", String.join("\n", c.text));
                return bean;
            }
            case "book/unlock_chapter": {
                Chapter c = chapter(f);
                // The cid must belong to the given bid.
                if (c.book.bid != num(f, "bid")) {
                    throw new Refusal(1005, "Глава не найдена");
                }
                // An already readable chapter, whether free or bought, costs nothing and still
                // returns the balance. Example: 30 coins and a 12-coin chapter leave 18, and a -12
                // row is added to spend.
                if (!readable(c, need(u))) {
                    if (u.coins < c.coin) {
                        throw new Refusal(2002, "Недостаточно монет: нужно " + c.coin + ", у вас " + u.coins);
                    }
                    u.coins -= c.coin;
                    u.unlocked.add(c.cid);
                    u.spend.add(0, ledger(-c.coin, "Открытие главы", c.book.name + " · " + c.title));
                }
                return m("book_coin", c.coin, "coin_num", u.coins);
            }
            case Url.chapter_reading: {
                Chapter c = chapter(f);
                if (c.book.bid != num(f, "bid")) {
                    throw new Refusal(1005, "Глава не найдена");
                }
                // The book's history row is moved to the front with the new chapter and time. Its
                // id is reused, so ids the app already holds stay valid.
                Row r = row(need(u).history, c.book.bid);
                if (r == null) {
                    r = newRow(c.book.bid);
                } else {
                    u.history.remove(r);
                }
                r.cid = c.cid;
                r.time = now();
                u.history.add(0, r);
                Row shelf = row(u.shelf, c.book.bid);
                // Reading any chapter marks the shelf row as caught up with every published
                // chapter.
                if (shelf != null) {
                    shelf.seen = c.book.chapters.size();
                }
                return "ok";
            }
            case Url.guess_like: {
                Book b = book(f);
                return m("bid", b.bid, "list_data", infos(alike(b), u));
            }
            case Url.add_bookshelf: {
                Book b = book(f);
                // Adding a book that is already shelved keeps the old row. seen starts at the
                // current chapter count, so update_chapter reads 0 until new chapters appear.
                if (row(need(u).shelf, b.bid) == null) {
                    Row r = newRow(b.bid);
                    r.time = now();
                    r.seen = b.chapters.size();
                    u.shelf.add(0, r);
                }
                msg = "Книга добавлена на полку";
                // Returns an empty map, not text, so the msg set above is what the reply carries.
                return m();
            }
            case Url.bookshelf_index: {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Row r : need(u).shelf) {
                    Book b = data.bookById.get(r.bid);
                    // The chapter shown is the last one read according to history, or the first
                    // chapter.
                    Chapter c = current(b, u);
                    list.add(m("id", r.id, "bid", b.bid, "name", b.name, "thumb", b.thumb, "author", b.author.name,
                            "allvisit", b.allvisit, "serialized", b.serialized, "vip_type", b.vip_type,
                            "total_chapter", b.chapters.size(), "cid", c.cid, "chapter_num", c.num, "chapter_title", c.title,
                            "first_cid", b.chapters.get(0).cid, "update_chapter", b.chapters.size() - r.seen));
                }
                return m("list_data", list);
            }
            case Url.remove_books:
                removeRows(need(u).shelf, f);
                return "Удалено с полки";
            case Url.reading_history: {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Row r : need(u).history) {
                    // Each entry is the book's info with the row's id (used by remove_history),
                    // chapter and a relative reading_time from ago laid over it.
                    Map<String, Object> info = info(data.bookById.get(r.bid), u);
                    Chapter c = data.chapterById.get(r.cid);
                    info.putAll(m("id", r.id, "cid", c.cid, "chapter_num", c.num, "reading_time", ago(r.time),
                            "channel", 0, "bg_color1", "#F5EFE6", "bg_color2", "#E8DCCB"));
                    list.add(info);
                }
                return page(f, list);
            }
            case Url.remove_history:
                removeRows(need(u).history, f);
                return "История удалена";
            case Url.clear_reading_history:
                need(u).history.clear();
                return "История очищена";

            // comments
            case Url.book_comments:
                return page(f, comments(book(f).bid, u));
            case Url.book_add_comment: {
                Book b = book(f);
                // num refuses a missing or non-numeric score before the text is checked. The score
                // must be 0 to 10 and the text must not be blank.
                int score = num(f, "score");
                String text = f.getOrDefault("comment", "").trim();
                if (text.isEmpty() || score < 0 || score > 10) {
                    throw new Refusal(1003, "Напишите отзыв и поставьте оценку");
                }
                Comment c = new Comment();
                c.id = ++seq;
                c.bid = b.bid;
                c.user_id = need(u).uid;
                c.nickname = u.nickname;
                c.avatar = u.avatar;
                c.score = score;
                c.content = text;
                c.create_time = now();
                // Appended at the end of the list; comments reverses it, so the new comment is
                // shown first.
                data.comments.add(c);
                return "Отзыв опубликован";
            }
            case Url.book_add_comment_reply: {
                need(u);
                if (f.getOrDefault("content", "").trim().isEmpty()) {
                    throw new Refusal(1003, "Напишите текст ответа");
                }
                // Only the reply count grows; the reply text is checked but not kept.
                comment(f).comment_num++;
                return "Ответ отправлен";
            }
            case Url.book_like_comment: {
                Comment c = comment(f);
                // add returns false for a user who has already liked the comment, so likes grows
                // once per user.
                if (likes.computeIfAbsent(c.id, k -> new HashSet<>()).add(need(u).uid)) {
                    c.likes++;
                }
                return "ok";
            }
            case Url.shield:
                // Hides that user's comments from this caller only, through the check in comments.
                need(u).shielded.add(num(f, "shield_uid"));
                return "Комментарии пользователя скрыты";
            case Url.comment_report:
                // Reports are kept as colon-joined text, for example 100001:comment:1005:2.
                reports.add(need(u).uid + ":comment:" + comment(f).id + ":" + num(f, "type"));
                return "Жалоба отправлена";

            // feedback
            case Url.book_feedback:
                reports.add(need(u).uid + ":chapter:" + book(f).bid + ":" + f.get("cid") + ":" + num(f, "type") + ":" + f.get("content"));
                return "Спасибо, сообщение об ошибке отправлено";
            case Url.add_feedback: {
                need(u);
                if (f.getOrDefault("email", "").trim().isEmpty()) {
                    throw new Refusal(1003, "Укажите адрес электронной почты");
                }
                Feedback fb = new Feedback();
                fb.id = ++seq;
                fb.content = f.getOrDefault("feedback", "");
                fb.email = f.get("email");
                fb.time = now();
                for (byte[] bytes : uploads) {
                    // Each upload is stored as fb plus the feedback id, an underscore and its
                    // index, for example fb1012_0.jpg, and is linked under base + files/.
                    String name = "fb" + fb.id + "_" + fb.attachment.size() + ".jpg";
                    files.put(name, bytes);
                    fb.attachment.add(base + "files/" + name);
                }
                // The item is filed already answered with a fixed reply and status 1.
                fb.status = 1;
                fb.reply = "Спасибо за обращение! Мы разберёмся и ответим в ближайшее время.";
                u.feedback.add(0, fb);
                return "Спасибо за отзыв";
            }
            case Url.feedback_list: {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Feedback fb : need(u).feedback) {
                    list.add(feedback(fb));
                }
                return page(f, list);
            }
            case Url.feedback_detail: {
                int id = num(f, "id");
                for (Feedback fb : need(u).feedback) {
                    if (fb.id == id) {
                        // Opening an item moves status 1 to 2; any other status stays as it is.
                        if (fb.status == 1) {
                            fb.status = 2;
                        }
                        return feedback(fb);
                    }
                }
                throw new Refusal(1005, "Обращение не найдено");
            }

            // tasks
            case Url.task_index:
                return tasks(need(u), f);
            case Url.daily_signed:
                return reward(need(u), "daily_signed", "Вы уже отметились сегодня");
            case Url.reading_award: {
                Task t = data.task(f.getOrDefault("task_spcid", ""));
                // A task with minutes 0 is not a reading task.
                if (t == null || t.minutes == 0) {
                    throw new Refusal(1005, "Задание не найдено");
                }
                // Too few seconds refuses only while the award is still unclaimed today. A claimed
                // award falls through to reward, which refuses with the already-claimed text
                // instead. Example: minutes 30 needs sec of at least 1800.
                if (need(u).sec < t.minutes * 60L && !u.claimedToday.contains(t.action_val)) {
                    throw new Refusal(3001, "Читайте не меньше " + t.minutes + " минут в день");
                }
                return reward(u, t.action_val, "Награда за чтение уже получена сегодня");
            }
            case Url.socail_login_award: {
                // Granted once per account ever, not per day, so reward is given a null already
                // text.
                if (need(u).guest) {
                    throw new Refusal(3001, "Сначала войдите через Google или Facebook");
                }
                if (u.socialAward) {
                    throw new Refusal(3002, "Награда за вход уже получена");
                }
                u.socialAward = true;
                return reward(u, "socail_login", null);
            }
            case Url.daily_watch_video: {
                Task t = data.task("daily_watch_video");
                // Up to limit_cnt videos a day; today resets videos to 0.
                if (need(u).videos >= t.limit_cnt) {
                    throw new Refusal(3002, "На сегодня видео больше нет");
                }
                u.videos++;
                return reward(u, "daily_watch_video", null);
            }

            // payments and coins
            case Url.recharge_panel: {
                // deepCopy keeps data.recharge unchanged when the package list is added.
                JsonObject panel = data.recharge.deepCopy().getAsJsonObject();
                panel.add("recharge_panel", GSON.toJsonTree(data.packages));
                return panel;
            }
            case Url.create_order: {
                Pack p = data.pack(f.getOrDefault("sku_id", ""));
                if (p == null) {
                    throw new Refusal(1005, "Пакет монет не найден");
                }
                Order o = new Order();
                // Order ids take the form PN + uid + - + seq, for example PN100001-1013. num
                // refuses a missing bid.
                o.id = "PN" + need(u).uid + "-" + ++seq;
                o.uid = u.uid;
                o.pack = p;
                o.bid = num(f, "bid");
                orders.put(o.id, o);
                return m("uid", u.uid, "sku_id", p.sku_id, "order_id", o.id);
            }
            case Url.google_pay:
                return pay(need(u), f);
            case Url.coins_increase_detail:
                return page(f, need(u).income);
            case Url.coins_consume_detail:
                return page(f, need(u).spend);
            default:
                return null;
        }
    }

    // ---- accounts

    private User newUser(String device) {
        // A new account gets the next uid, a guest nickname and the default avatar. When a device
        // is given, it is registered as that device's guest. Any welcome coins become its first
        // income row.
        User u = new User();
        u.uid = nextUid++;
        u.device = device;
        u.nickname = "Гость " + u.uid;
        u.avatar = base + "img/user.png";
        users.put(u.uid, u);
        if (!device.isEmpty()) {
            guests.put(device, u);
        }
        // Sets day first, so the daily reset in the first call does not fire for a brand-new user.
        today(u);
        if (data.welcome_coins > 0) {
            credit(u, data.welcome_coins, "Приветственный бонус", "");
        }
        return u;
    }

    private Map<String, Object> login(User u, int switchAccount) {
        // An existing token is kept, so logging in again to the same account returns the same
        // token.
        if (u.token == null) {
            u.token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(u.token, u);
        }
        // expire_time is one year from now in epoch seconds, cast to int.
        return m("uid", u.uid, "auth_token", u.token, "expire_time", (int) (now() + 365 * 86400L),
                "switch_account", switchAccount, "nickname", u.nickname, "avatar", u.avatar, "is_guest", u.guest ? 1 : 0);
    }

    /** A Google or Facebook identity: log in to the account it is bound to, else bind it to this one. */
    private Map<String, Object> social(User u, String device, String kind, String id) {
        if (id == null || id.isEmpty()) {
            throw new Refusal(1003, "Не удалось войти: нет данных аккаунта");
        }
        // An identity already bound to another account switches to that account (switch_account 1)
        // and leaves the caller's account unchanged.
        for (User o : users.values()) {
            if (id.equals(kind.equals("google") ? o.google : o.facebook)) {
                return login(o, o == u ? 0 : 1);
            }
        }
        User me = u != null ? u : newUser(device);
        if (kind.equals("google")) {
            me.google = id;
        } else {
            me.facebook = id;
        }
        bind(me);
        return login(me, 0);
    }

    private void bind(User u) {
        // Only the first binding changes anything. The account stops being a guest, is renamed,
        // and its device no longer maps to it, so the next yk_login from that device creates a new
        // guest.
        if (u.guest) {
            u.guest = false;
            u.nickname = "Читатель " + u.uid;
            guests.values().remove(u);
        }
    }

    private User need(User u) {
        if (u == null) {
            throw new Refusal(1002, "Сессия истекла, войдите снова");
        }
        return u;
    }

    private void today(User u) {
        // The date comes from LocalDate.now in the server's default zone. The daily fields reset
        // at the first request on a new date, not at midnight.
        if (!LocalDate.now().equals(u.day)) {
            u.day = LocalDate.now();
            u.videos = 0;
            u.sec = 0;
            u.claimedToday.clear();
        }
    }

    // ---- coins and tasks

    private Ledger ledger(int amount, String desc, String detail) {
        Ledger l = new Ledger();
        l.id = ++seq;
        l.amount = amount;
        l.create_time = now();
        l.desc = desc;
        l.detail = detail;
        return l;
    }

    private void credit(User u, int coins, String desc, String detail) {
        u.coins += coins;
        u.income.add(0, ledger(coins, desc, detail));
    }

    /** Credits a task's reward once a day (refusing with already), or always when already is null. */
    private Map<String, Object> reward(User u, String action, String already) {
        // claimedToday.add returns false for an action already claimed today, and that refuses.
        // With a null already text there is no daily check at all.
        if (already != null && !u.claimedToday.add(action)) {
            throw new Refusal(3002, already);
        }
        Task t = data.task(action);
        credit(u, t.reward, "Задание", t.title);
        // The reward is both credited and put into msg, so a String result elsewhere cannot
        // replace this text.
        msg = "Получено " + t.reward + " монет";
        return m("reward_amount", t.reward);
    }

    private Map<String, Object> tasks(User u, Map<String, String> f) {
        // Within a day, sec keeps the larger of the stored and the sent reading seconds; today
        // sets it back to 0.
        u.sec = Math.max(u.sec, lng(f, "sec"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Task t : data.tasks) {
            // join counts today's videos for the video task, 0 or 1 for all time for the social
            // award, and 0 or 1 for today for the other tasks.
            int join = t.action_val.equals("daily_watch_video") ? u.videos
                    : t.action_val.equals("socail_login") ? (u.socialAward ? 1 : 0)
                    : u.claimedToday.contains(t.action_val) ? 1 : 0;
            boolean done = join >= t.limit_cnt;
            // a reading award the sent seconds already earn can be claimed
            String btn = done ? "Получено" : t.minutes > 0 && u.sec >= t.minutes * 60L ? "Получить" : t.btn_text;
            list.add(m("action_type", t.action_type, "action_val", t.action_val, "icon", t.icon, "title", t.title,
                    "desc", t.desc, "btn_text", btn, "reward_text", t.reward_text,
                    "limit_cnt", t.limit_cnt, "join_cnt", join, "left_cnt", Math.max(0, t.limit_cnt - join), "finished", done ? 1 : 0));
        }
        // The slides are copied, so per-user invite numbers and the share_url are not written into
        // data.task_slides.
        JsonArray slides = data.task_slides.deepCopy().getAsJsonArray();
        for (JsonElement e : slides) {
            JsonObject d = e.getAsJsonObject().getAsJsonObject("data");
            if (e.getAsJsonObject().get("type").getAsString().equals("invite_friend")) {
                int invited = 0;
                // Counts the users whose referrer is this uid.
                for (User o : users.values()) {
                    invited += o.referrer == u.uid ? 1 : 0;
                }
                d.addProperty("invite_num", invited);
                d.addProperty("invite_coin", data.invite_coin);
                d.addProperty("share_url", d.get("share_url").getAsString() + "?uid=" + u.uid);
            }
        }
        return m("top_slide", slides, "task_list", list, "recom_books", infos(data.section("recomm"), u));
    }

    private Object pay(User u, Map<String, String> f) {
        // The checks run in order: the order is the caller's; purchase_data parses to an object
        // with product_id and purchase_receipt; the product matches the order's pack; the receipt
        // was registered.
        Order o = orders.get(f.getOrDefault("order_id", ""));
        if (o == null || o.uid != u.uid) {
            throw new Refusal(4001, "Заказ не найден");
        }
        JsonObject purchase;
        try {
            purchase = GSON.fromJson(f.get("purchase_data"), JsonObject.class);
        } catch (RuntimeException e) {
            // Text that is not valid JSON becomes null here, so it is refused like missing fields.
            purchase = null;
        }
        if (purchase == null || !purchase.has("product_id") || !purchase.has("purchase_receipt")) {
            throw new Refusal(4002, "Неверные данные покупки");
        }
        if (!o.pack.product_id.equals(purchase.get("product_id").getAsString())) {
            throw new Refusal(4003, "Товар не совпадает с заказом");
        }
        String token = purchase.get("purchase_receipt").getAsString();
        if (!storeTokens.contains(token)) {
            throw new Refusal(4004, "Покупка не подтверждена магазином");
        }
        String usedBy = usedTokens.get(token);
        // A receipt already credited to this same order answers success again without adding
        // coins. A receipt used by another order, or an order already paid with another receipt,
        // is refused.
        if (o.id.equals(usedBy)) {
            return "Монеты уже зачислены";
        }
        if (usedBy != null || o.token != null) {
            throw new Refusal(4005, "Эта покупка уже использована");
        }
        // The order and the receipt are both marked before crediting, so a repeated call with the
        // same receipt takes the branch above.
        o.token = token;
        usedTokens.put(token, o.id);
        credit(u, o.pack.coins, "Пополнение", o.pack.title);
        return "Монеты зачислены";
    }

    // ---- books

    private Book book(Map<String, String> f) {
        // num refuses a missing bid; an unknown one refuses with 1005.
        Book b = data.bookById.get(num(f, "bid"));
        if (b == null) {
            throw new Refusal(1005, "Книга не найдена");
        }
        return b;
    }

    private Chapter chapter(Map<String, String> f) {
        Chapter c = data.chapterById.get(num(f, "cid"));
        if (c == null) {
            throw new Refusal(1005, "Глава не найдена");
        }
        return c;
    }

    private static boolean readable(Chapter c, User u) {
        // With no user, only free chapters are readable.
        return c.coin == 0 || (u != null && u.unlocked.contains(c.cid));
    }

    private Chapter current(Book b, User u) {
        Row r = u == null ? null : row(u.history, b.bid);
        return r == null ? b.chapters.get(0) : data.chapterById.get(r.cid);
    }

    private Map<String, Object> chapter(Chapter c, User u) {
        List<Chapter> all = c.book.chapters;
        // prev_cid and next_cid index the book's list by num, relying on num being the 1-based
        // position in chapters. Chapter 1 gives prev_cid 0, and the last chapter gives next_cid 0.
        return m("cid", c.cid, "chapter_num", c.num, "title", c.title, "bid", c.book.bid,
                "unlocked", readable(c, u) ? 1 : 0, "book_coin", c.coin, "vip_type", c.coin > 0 ? 1 : 0,
                "vip_chapter", c.coin > 0 ? 1 : 0, "prev_cid", c.num > 1 ? all.get(c.num - 2).cid : 0,
                "next_cid", c.num < all.size() ? all.get(c.num).cid : 0);
    }

    private Map<String, Object> info(Book b, User u) {
        // id and bid both carry the book id.
        return m("id", b.bid, "bid", b.bid, "type", b.type, "type_name", b.type_name, "is_new", b.is_new, "name", b.name,
                "chapter_num", b.chapters.size(), "reading_time", "", "score", b.score, "allvisit", b.allvisit,
                "thumb", b.thumb, "desc", b.desc, "author", b.author.name, "cid", b.chapters.get(0).cid, "tags", b.tags,
                "serialized", b.serialized, "in_bookshelf", u != null && row(u.shelf, b.bid) != null ? 1 : 0,
                "vip_type", b.vip_type);
    }

    private List<Map<String, Object>> infos(List<Book> books, User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Book b : books) {
            list.add(info(b, u));
        }
        return list;
    }

    private Map<String, Object> bookBean(Book b, User u) {
        List<Chapter> all = b.chapters;
        Chapter last = all.get(all.size() - 1), cur = current(b, u);
        Row read = u == null ? null : row(u.history, b.bid);
        // firstPaid ends as the num of the first chapter with a price, or 0 when every chapter is
        // free.
        int firstPaid = 0;
        for (Chapter c : all) {
            if (c.coin > 0 && firstPaid == 0) {
                firstPaid = c.num;
            }
        }
        Map<String, Object> bean = info(b, u);
        // Keys that only make sense in list rows are removed from info before the detail keys are
        // added.
        bean.remove("id");
        bean.remove("cid");
        bean.remove("reading_time");
        bean.remove("chapter_num");
        bean.putAll(m("big_thumb", b.thumb, "chapter_uptime", b.uptime, "last_chapter_title", last.title,
                "last_chapter_time", LocalDate.parse(b.uptime).toEpochDay() * 86400, "last_chapter_num", last.num,
                "last_cid", last.cid, "first_cid", all.get(0).cid, "total_chapter", all.size(), "vip_start_chapter", firstPaid,
                "has_reading", read != null ? 1 : 0, "author_id", b.author_id, "author_avatar", b.author.avatar,
                "author_share_url", base + "page/author?id=" + b.author_id, "author_book_num", data.byAuthor(b.author_id).size(),
                "reading_history", m("cid", cur.cid, "chapter_num", cur.num, "title", cur.title, "pid", 0,
                        "update_time", read != null ? read.time : 0)));
        return bean;
    }

    /** Books sharing a tag with b first, then the rest. */
    private List<Book> alike(Book b) {
        List<Book> near = new ArrayList<>(), far = new ArrayList<>();
        for (Book o : data.books) {
            // Within each group the order of data.books is kept.
            if (o != b) {
                (Collections.disjoint(o.tags, b.tags) ? far : near).add(o);
            }
        }
        near.addAll(far);
        return near;
    }

    private Map<String, Object> home(User u, JsonElement slides, String recom, String romance, String latest,
                                     String completed, String trending, String werewolf) {
        return m("slide", slides, "recom", infos(data.section(recom), u), "romance", infos(data.section(romance), u),
                "latest", infos(data.section(latest), u), "completed", infos(data.section(completed), u),
                "trending", infos(data.section(trending), u), "werewolf", infos(data.section(werewolf), u));
    }

    // ---- comments and feedback

    private Comment comment(Map<String, String> f) {
        // A missing or non-numeric id refuses through num; an unknown id refuses with 1005.
        int id = num(f, "id");
        for (Comment c : data.comments) {
            if (c.id == id) {
                return c;
            }
        }
        throw new Refusal(1005, "Комментарий не найден");
    }

    private List<Map<String, Object>> comments(int bid, User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Comment c : data.comments) {
            // Comments by authors this caller has shielded are left out for this caller only.
            if (c.bid == bid && (u == null || !u.shielded.contains(c.user_id))) {
                boolean liked = u != null && likes.getOrDefault(c.id, Collections.emptySet()).contains(u.uid);
                // Inserting at 0 reverses data.comments, so the most recently added comments come
                // first.
                list.add(0, m("id", c.id, "user_id", c.user_id, "avatar", c.avatar, "nickname", c.nickname,
                        "create_time", c.create_time, "content", c.content, "likes", c.likes, "comment_num", c.comment_num,
                        "has_liked", liked ? 1 : 0, "score", c.score));
            }
        }
        return list;
    }

    private static Map<String, Object> feedback(Feedback fb) {
        return m("id", fb.id, "status", fb.status, "content", fb.content, "reply", fb.reply,
                "attachment", fb.attachment, "create_time", fb.time);
    }

    // ---- rows, paging, helpers

    private Row newRow(int bid) {
        Row r = new Row();
        // Each row gets a fresh seq id, which the app later uses in the ids list for removal.
        r.id = ++seq;
        r.bid = bid;
        return r;
    }

    private static Row row(List<Row> rows, int bid) {
        // Returns the first row for the book, or null.
        for (Row r : rows) {
            if (r.bid == bid) {
                return r;
            }
        }
        return null;
    }

    /** Removes the rows named by ids, a comma list that may end with a comma ("3,8,"). */
    private static void removeRows(List<Row> rows, Map<String, String> f) {
        // An empty or missing ids value removes nothing, and ids that match no row are ignored.
        Set<String> ids = new HashSet<>(List.of(f.getOrDefault("ids", "").split(",")));
        rows.removeIf(r -> ids.contains(String.valueOf(r.id)));
    }

    private static Map<String, Object> page(Map<String, String> f, List<?> all) {
        // page defaults to 1 and list_num to 10.
        int page = f.containsKey("page") ? num(f, "page") : 1, size = f.containsKey("list_num") ? num(f, "list_num") : 10;
        if (page < 1 || size < 1) {
            throw new Refusal(1003, "Неверный номер страницы");
        }
        // from and to are computed as long and clamped to the list size, so a page past the end
        // gives an empty list_data instead of an exception. Example: 25 items, size 10, page 3
        // gives items 20 to 24 and total_page 3.
        int from = (int) Math.min(all.size(), (long) (page - 1) * size), to = (int) Math.min(all.size(), (long) from + size);
        return m("page", page, "list_num", size, "total_num", all.size(), "total_page", (all.size() + size - 1) / size,
                "list_data", new ArrayList<>(all.subList(from, to)));
    }

    private static int num(Map<String, String> f, String key) {
        // The cast keeps the low 32 bits, so 4294967297 becomes 1.
        return (int) lng(f, key);
    }

    private static long lng(Map<String, String> f, String key) {
        try {
            // Spaces around the value are allowed. A missing or non-numeric value refuses with
            // 1003 and names the key.
            return Long.parseLong(f.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            throw new Refusal(1003, "Неверный параметр: " + key);
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String ago(long time) {
        // A future time counts as 0 seconds. Examples: 59 s falls in the first bucket, 3599 s
        // gives 59 min, 7200 s gives 2 h, and 200000 s gives 2 days.
        long s = Math.max(0, now() - time);
        return s < 60 ? "только что" : s < 3600 ? s / 60 + " мин. назад" : s < 86400 ? s / 3600 + " ч. назад" : s / 86400 + " дн. назад";
    }

    static Map<String, Object> m(Object... kv) {
        // LinkedHashMap keeps keys in the order given, which becomes the JSON key order. Keys must
        // be Strings, and an odd argument count throws on the last key.
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }
}
