/*
 * A greenDAO entity for one stored bookmark: book id, chapter id, paragraph number, chapter number
 * and saved text. A unique index on (bid, cid, pNum) lets only one row exist per paragraph, and a
 * plain insert that repeats the triple violates it.
 */
package com.ellevan.ponovel.bean.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * A bookmark on one paragraph (pNum) of a chapter (cid) of a book (bid); at most one per paragraph.
 */
@Entity(indexes = {@Index(value = "bid, cid, pNum", unique = true)})
public class DbBookMark {
    // A null _id on insert lets the database assign the next row id.
    @Id(autoincrement = true)
    private Long _id;
    private int bid;
    private int cid;
    private int pNum;
    private int chapter_num;
    private String content;

    // Takes every column, including _id, in declared field order.
    public DbBookMark(Long _id, int bid, int cid, int pNum, int chapter_num, String content) {
        this._id = _id;
        this.bid = bid;
        this.cid = cid;
        this.pNum = pNum;
        this.chapter_num = chapter_num;
        this.content = content;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getBid() {
        return this.bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public int getCid() {
        return this.cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getPNum() {
        return this.pNum;
    }

    public void setPNum(int pNum) {
        this.pNum = pNum;
    }

    public int getChapter_num() {
        return this.chapter_num;
    }

    public void setChapter_num(int chapter_num) {
        this.chapter_num = chapter_num;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
