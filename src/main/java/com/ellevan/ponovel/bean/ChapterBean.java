package com.ellevan.ponovel.bean;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.reader.ChapterVipState;

import java.io.Serializable;

/**
 * Serializable chapter record holding navigation ids, lock and purchase fields, and text content.
 * init derives the vip flag from the unlock state and from ChapterVipState. getColor picks the
 * menu text color for the chapter being read.
 */
public class ChapterBean implements Serializable {
    private static final long serialVersionUID = 8720675503915461928L;
    public int cid;
    public int chapter_num;
    public String title;
    public int isReading;//1, сейчас читается 0, не читается
    public int vip;//1, глава vip, 0, не глава vip
    public int vip_type;
    public int unlocked;//1, уже разблокирована
    public int book_coin;
    public int vip_chapter;
    public int bid;
    public int prev_cid;
    public int next_cid;
    private String content;
    private String paragraphContent;

    public int getIsReading() {
        return isReading;
    }

    public void setIsReading(int isReading) {
        this.isReading = isReading;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getParagraphContent() {
        return paragraphContent;
    }

    public void setParagraphContent(String paragraphContent) {
        this.paragraphContent = paragraphContent;
    }

    /**
     * The string includes the full content text but not paragraphContent or the vip and coin
     * fields.
     */
    @Override
    public String toString() {
        return "ChapterBean{" +
                "cid=" + cid +
                ", chapter_num=" + chapter_num +
                ", title='" + title + '\'' +
                ", isReading=" + isReading +
                ", bid=" + bid +
                ", prev_cid=" + prev_cid +
                ", next_cid=" + next_cid +
                ", content='" + content + '\'' +
                '}';
    }

    public void init() {
        // Overwrites any parsed vip value: unlocked 1 gives vip 0, and any other value gives vip
        // 1.
        vip = unlocked == 1 ? 0 : 1;
        // A cid that ChapterVipState contains is treated as non-vip even when unlocked is not 1.
        if (ChapterVipState.contains(cid)) {
            vip = 0;
        }
    }

    public int getColor() {
        // Only isReading 1 gets the checked color.
        if (isReading == 1) {
            return R.color.meun_tv_color_checke;
        } else {
            return R.color.meun_tv_color_unchecke;
        }
    }
}
