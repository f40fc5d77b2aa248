/*
 * Holds one recommendation entry whose int type is set by every constructor, while the other
 * fields depend on which constructor is used: header texts, a single book, a book list, or a tag
 * list. Fields that the chosen constructor does not set stay null.
 */
package com.ellevan.ponovel.bean;

import android.nfc.Tag;

import java.util.ArrayList;
import java.util.List;

public class RecommendBean {
    public int type;
    public String title;
    public String titleType;
    public String moreTitle;
    public BookInfoBean bookInfoBean;
    public List<BookInfoBean> bookInfoBeans;
    public ArrayList<Tag> tags;

    public RecommendBean(int type, String title, String titleType, String moreTitle) {
        this.type = type;
        this.title = title;
        this.titleType = titleType;
        this.moreTitle = moreTitle;
    }

    public RecommendBean(int type, BookInfoBean bookInfoBean) {
        this.type = type;
        this.bookInfoBean = bookInfoBean;
    }

    public RecommendBean(int type, List<BookInfoBean> bookInfoBeans) {
        this.type = type;
        this.bookInfoBeans = bookInfoBeans;
    }

    public RecommendBean(int type, ArrayList<Tag> tags) {
        this.type = type;
        this.tags = tags;
    }
}
