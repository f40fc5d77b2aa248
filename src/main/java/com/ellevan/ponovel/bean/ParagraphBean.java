package com.ellevan.ponovel.bean;

/**
 * One paragraph of text and whether it is bookmarked; the empty constructor leaves the text null
 * and the flag false.
 */
public class ParagraphBean {
    public String paragraph;
    public boolean isBookMark;

    public ParagraphBean(){

    }

    public ParagraphBean(String paragraph, boolean isBookMark) {
        this.paragraph = paragraph;
        this.isBookMark = isBookMark;
    }


}
