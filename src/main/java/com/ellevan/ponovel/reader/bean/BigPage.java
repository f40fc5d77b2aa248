/*
 * One page of the reader, of any kind: pageType picks which fields matter, and each constructor
 * fills only the fields for its kind. All other fields keep Java defaults (null, 0, false).
 */
package com.ellevan.ponovel.reader.bean;

import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.bean.ChapterBean;

import java.util.List;

public class BigPage {

    public TextPage textPage;

    public ChapterBean chapterBean;
    public int chapter_num;
    public int paragraph_num;
    public int pageType;
    public List<BookInfoBean> endBookInfos;
    public BookInfoBean recommendBookInfo;
    public BookBean bookBean;
    public boolean isAddBookMark;
    public int cid;
    public String paragraphContent;


    /**
     * 推荐页
     */
    public BigPage(int pageType, List<BookInfoBean> endBookInfos, BookBean bookBean) {
        this.pageType = pageType;
        this.endBookInfos = endBookInfos;
        this.bookBean = bookBean;
    }

    /**
     * Content page: a chapter paired with its laid-out text.
     */
    public BigPage(ChapterBean chapterBean, int pageType, TextPage textPage) {
        this.chapterBean = chapterBean;
        this.pageType = pageType;
        this.textPage = textPage;
    }

    /**
     * Only the type is set, so chapterBean and textPage stay null for pages built this way.
     */
    public BigPage(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Chapter-based page with no laid-out text; textPage stays null.
     */
    public BigPage(int pageType, ChapterBean chapterBean, int chapter_num, int cid) {
        this.pageType = pageType;
        this.chapterBean = chapterBean;
        this.chapter_num = chapter_num;
        this.cid = cid;
    }

}
