/*
 * Assigns each data-binding variable name an int id from 0 to 25, so bindings and notifications
 * can name a variable by number. The numbers are identical to those in com.chad.library.BR, so
 * code may use ids from either class interchangeably.
 */
package com.ellevan.ponovel;

public class BR {
    /**
     * 0 is the id that data binding takes to mean "all properties changed" in a change
     * notification.
     */
    public static final int _all                     = 0;
    public static final int bean                     = 1;
    public static final int book                     = 2;
    public static final int book1                    = 3;
    public static final int book2                    = 4;
    public static final int book3                    = 5;
    public static final int bookinfo                 = 6;
    public static final int callback                 = 7;
    public static final int comment1                 = 8;
    public static final int comment2                 = 9;
    public static final int comment3                 = 10;
    public static final int comment_num              = 11;
    public static final int config                   = 12;
    public static final int dialog                   = 13;
    public static final int fragment                 = 14;
    public static final int isNightModel             = 15;
    public static final int like                     = 16;
    public static final int likes                    = 17;
    public static final int mainViewModel            = 18;
    public static final int navBarRightButton        = 19;
    public static final int onCommentClickListener   = 20;
    public static final int position                 = 21;
    public static final int shareDialog              = 22;
    public static final int updateInfo               = 23;
    /**
     * viewModel and viewmodel differ only in letter case but carry different ids (24 and 25), so
     * pick the one spelled exactly as the layout variable.
     */
    public static final int viewModel                = 24;
    public static final int viewmodel                = 25;
}
