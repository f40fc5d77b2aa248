package com.ellevan.ponovel.bean;

import java.util.ArrayList;

/**
 * One page of coin transactions with page number, totals and the page's list.
 */
public class GoldBeanListBean {
    public int page;
    public int total_num;
    public int list_num;
    public int total_page;
    public ArrayList<GoldBean> list_data;
}
