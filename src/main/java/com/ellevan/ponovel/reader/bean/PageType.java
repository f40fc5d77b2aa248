/*
 * Integer codes held in BigPage.pageType to tell page kinds apart; all eight values are distinct.
 */
package com.ellevan.ponovel.reader.bean;

public class PageType {

    public static final int CONTENT = 10000;
    public static final int END = 10001;
    public static final int RECOMMEND = 10002;
    public static final int AD = 10003;
    public static final int TEXT_PAGE = 10004;
    public static final int EMPTY_PAGE = 10005;
    public static final int TITLE = 10006;
    public static final int PARAGRAPH = 10007;
}
