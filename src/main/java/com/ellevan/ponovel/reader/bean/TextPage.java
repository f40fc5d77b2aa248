/*
 * One laid-out page of chapter text with its paragraphs.
 */
package com.ellevan.ponovel.reader.bean;

import com.ellevan.ponovel.bean.ParagraphBean;

import java.util.List;

public class TextPage {

    public CharSequence content;
    public int pid;
    public int total;
    public String chapterTitle;
    public List<ParagraphBean> paragraphS;

    /**
     * pid is zero-based, so pid 0 of 12 shows as "1/12".
     */
    public String getPageNumber() {
        return (pid + 1) + "/" + total;
    }

}
