/*
 * Holds the signed-in user's profile, coin balance, reading time and account flags, plus two
 * helpers that turn the numeric id and the coin count into display strings.
 */
package com.ellevan.ponovel.bean;

public class UserInfoBean {
    public int uid;
    public int is_guest;
    /**
     * Defaults to an empty string rather than null until a token is assigned.
     */
    public String auth_token="";
    public String nickname;
    public String avatar;

    //客服链接
    public String online_customer_url;
    public int switch_account;
    public int today_signed;
    public int coin_num;
    public long reading_time;
    public int expire_time;
    public String vip_expire;
    public int feedback_num;
    public String getUidS() {
        return "ID пользователя："+uid;
    }
    public String getCoinNumS() {
        return ""+coin_num;
    }

}
