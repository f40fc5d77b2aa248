package com.ellevan.ponovel.bean;

import java.util.ArrayList;

/**
 * Holds one list of comments in its list_data field.
 */
public class CommentList {
    public ArrayList<CommentBean> list_data;
}
