/*
 * Event carrying the number of a chapter to unlock and, when built with the two-argument
 * constructor, a load type; otherwise loadType stays null.
 */
package com.ellevan.ponovel.event;

import com.ellevan.ponovel.bean.LoadType;

public class AdUnlockChapterEvent {
    public int chapterNumber;
    public LoadType loadType;

    public AdUnlockChapterEvent(int chapterNumber) {
        this.chapterNumber= chapterNumber;
    }

    public AdUnlockChapterEvent(int chapterNumber,LoadType type) {
        this.chapterNumber= chapterNumber;
        this.loadType= type;
    }
}
