/*
 * Data holder for an author's id, name, avatar, book count and share URL.
 */
package com.ellevan.ponovel.bean;

import java.io.Serializable;

public class AuthorBean implements Serializable {
    public int author_id;
    public String author;
    public String avatar;
    public int book_num;
    public String author_share_url;

    public AuthorBean(int author_id, String author, String avatar, int book_num, String author_share_url) {
        this.author_id = author_id;
        this.author = author;
        this.avatar = avatar;
        this.book_num = book_num;
        this.author_share_url = author_share_url;
    }

    /**
     * Appends book_num to a fixed label, so a count of 3 yields the label, a space and 3.
     */
    public String bookNumS(){
        return "выступление "+book_num;
    }

}
