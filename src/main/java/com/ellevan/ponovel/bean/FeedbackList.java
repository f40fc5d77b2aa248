package com.ellevan.ponovel.bean;

import java.util.ArrayList;

/**
 * Holds one list of feedback entries in its list_data field.
 */
public class FeedbackList{
    public ArrayList<FeedbackBean> list_data;
}
