package com.ellevan.ponovel.bean;

/**
 * Holds a user id, SKU id and order id for a purchase.
 */
public class PayBean {
    public int uid;
    public String sku_id ;
    public String order_id;
}
