package com.ellevan.ponovel.bean;

/**
 * Plain data holder for one action entry: id, type, value, thumbnail and title.
 */
public class ActionBean {
    public int id;
    public int action_type;
    public String action_val;
    public String thumb;
    public String title;
}
