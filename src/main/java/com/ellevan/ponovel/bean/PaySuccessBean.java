package com.ellevan.ponovel.bean;

/**
 * Pairs a purchased product id with its purchase receipt, both given to the constructor.
 */
public class PaySuccessBean {
    public String product_id;
    public String purchase_receipt;

    public PaySuccessBean(String product_id, String purchase_receipt) {
        this.product_id = product_id;
        this.purchase_receipt = purchase_receipt;
    }
}
