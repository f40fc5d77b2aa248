package com.ellevan.ponovel.bean;

/**
 * Login result holding user id, auth token, expiry, account flags and profile.
 */
public class LoginBean {
    public int uid;
    public String auth_token;
    public int expire_time;
    public int switch_account;
    public String nickname;
    public String avatar;
    public int is_guest;
}
