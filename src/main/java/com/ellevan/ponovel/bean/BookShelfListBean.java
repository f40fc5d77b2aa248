package com.ellevan.ponovel.bean;

import java.util.ArrayList;

/**
 * Holds the list of bookshelf entries in a single list_data field.
 */
public class BookShelfListBean {
    public ArrayList<BookShelfBean> list_data;
}
