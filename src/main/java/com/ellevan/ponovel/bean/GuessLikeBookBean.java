package com.ellevan.ponovel.bean;

import java.util.List;

/**
 * Pairs a book id with a list of book summaries.
 */
public class GuessLikeBookBean {
    public int bid;
    public List<BookInfoBean> list_data;
}
