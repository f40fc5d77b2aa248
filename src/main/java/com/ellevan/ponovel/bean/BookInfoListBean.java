package com.ellevan.ponovel.bean;

import java.util.ArrayList;

/**
 * One page of book summaries with page number, totals and the page's list.
 */
public class BookInfoListBean {
    public int page;
    public int total_num;
    public int list_num;
    public int total_page;
    public ArrayList<BookInfoBean> list_data;
}
