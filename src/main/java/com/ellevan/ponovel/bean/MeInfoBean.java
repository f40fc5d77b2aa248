package com.ellevan.ponovel.bean;

/**
 * User profile data: name, avatar, vip expiry, coins, sign-in and guest flags, id and feedback
 * count.
 */
public class MeInfoBean {
    public String avatar;
    public String nickname;
    public String vip_expire;
    public int today_signed;
    public int coin_num;
    public int is_guest;//1-гость, 0-не гость
    public int uid;//Идентификатор пользователя
    public String online_customer_url;
    public int feedback_num;
}
