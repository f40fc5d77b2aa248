package com.ellevan.ponovel.bean;

import java.util.ArrayList;

/**
 * One page of recently read books with page number, totals and the page's list.
 */
public class RecentListBean {
    public int page;
    public int total_num;
    public int list_num;
    public int total_page;
    public ArrayList<RecentBean> list_data;
}
