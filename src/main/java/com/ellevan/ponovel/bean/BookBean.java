/*
 * Serializable book record carrying listing, chapter and author fields plus an optional nested
 * reading position. Helper methods turn raw integer flags and the score into display values for
 * bindings.
 */
package com.ellevan.ponovel.bean;

import java.io.Serializable;
import java.util.List;

public class BookBean implements Serializable {
    private static final long serialVersionUID = 406098702334777008L;
    public int bid;
    public String name;
    public String thumb;
    public String big_thumb;
    public int type;
    public List<String> tags;
    public String desc;
    public String author;
    public String chapter_uptime;
    public int serialized;
    public String last_chapter_title;
    public long last_chapter_time;
    public float score;
    public String allvisit;
    public String current_chapter_title;
    public ReadHistory reading_history;
    public int last_chapter_num;
    public int last_cid;
    public int first_cid;
    public int total_chapter;
    public int pid;
    public int paragraph_num;
    public int vip_type;
    public int vip_start_chapter;
    public int in_bookshelf;//0-нет на полке 1-на полках
    public int has_reading;
    public int author_id;
    public String author_avatar;
    public String author_share_url;
    public int author_book_num;

    /**
     * Builds a book with a fresh ReadHistory holding the given cid and chapter number; the other
     * fields keep their defaults.
     */
    public BookBean(int bid, String name, String thumb, int cid, int chapter_num, int in_bookshelf, int serialized, int vip_type) {
        this.bid = bid;
        this.name = name;
        this.thumb = thumb;
        this.reading_history = new ReadHistory();
        this.reading_history.cid = cid;
        this.reading_history.chapter_num = chapter_num;
        this.in_bookshelf = in_bookshelf;
        this.serialized = serialized;
        this.vip_type = vip_type;
    }

    /**
     * Leaves reading_history null, so callers that read it from a book built here must check for
     * null.
     */
    public BookBean(int bid, int in_bookshelf) {
        this.bid = bid;
        this.in_bookshelf = in_bookshelf;
    }

    //Выставление на полке
    public boolean inBookshelf() {
        // Only the value 1 counts as on the shelf; any other number reads as not shelved.
        return in_bookshelf == 1;
    }

    public String getChapterS() {
        return last_chapter_num + " глав";
    }

    public String getBookStatue() {
        // Only 0 maps to the in-progress text; every other value, not just 1, reads as completed.
        if (serialized == 0) {
            return "В процессе";
        }
        return "Завершена";
    }

    public float getScoreFloat() {
        // Halves the stored score, so 9.0 becomes 4.5 and 0 stays 0.
        return (score / 2.0f);
    }

    public boolean isShowAuthor() {
        // An author_id of 0 means no author block is shown.
        return author_id != 0;
    }

    public String authorBookSum() {
        return author_book_num + " романов";
    }

    /**
     * Reading position within a book. The constructors set only cid and chapter_num; title, pid
     * and update_time keep their defaults unless assigned directly.
     */
    public static class ReadHistory implements Serializable {
        private static final long serialVersionUID = 2313930577345222059L;
        public int cid;
        public int chapter_num;
        public String title;
        public int pid;
        public long update_time;

        public ReadHistory() {
        }

        public ReadHistory(int cid, int chapter_num) {
            this.cid = cid;
            this.chapter_num = chapter_num;
        }
    }
}
