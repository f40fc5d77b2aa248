package com.ellevan.ponovel.bean;

import java.util.List;

/**
 * Recharge screen data: store items, tip texts, and the swrb, wr_url and wr_pic fields.
 */
public class RechargePanelBean {
    public List<StoreBean> recharge_panel;
    public String google_play_tips;
    public List<String> bottom_tips;
    public int swrb;
    public String wr_url;
    public String wr_pic;
}
