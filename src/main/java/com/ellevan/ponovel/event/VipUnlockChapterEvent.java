/*
 * Event carrying the number of a chapter to unlock; both constructors set only chapterNumber, so
 * the load type argument is not kept.
 */
package com.ellevan.ponovel.event;

import com.ellevan.ponovel.bean.LoadType;

public class VipUnlockChapterEvent {
    public int chapterNumber;

    public VipUnlockChapterEvent(int chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    public VipUnlockChapterEvent(int chapterNumber, LoadType type) {
        this.chapterNumber = chapterNumber;
    }
}
