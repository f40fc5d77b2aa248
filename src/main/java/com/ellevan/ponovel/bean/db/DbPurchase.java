/*
 * Holds one purchase record as a greenDAO entity. It has an auto-assigned row key plus order,
 * product and purchase-token strings. The generated DAO reads and writes the columns through the
 * plain getters and setters.
 */
package com.ellevan.ponovel.bean.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A purchase whose report to the server failed, kept to be sent again.
 */
@Entity
public class DbPurchase {
    /**
     * A null id on insert lets greenDAO assign the next key. A non-null id names an existing row.
     */
    @Id(autoincrement = true)
    private Long id;
    private String order_id;
    private String product_id;
    private String purchase_token;

    /**
     * Takes every column, key included, so a whole row can be built in one call; pass a null id
     * for a new record.
     */
    public DbPurchase(Long id, String order_id, String product_id, String purchase_token) {
        this.id = id;
        this.order_id = order_id;
        this.product_id = product_id;
        this.purchase_token = purchase_token;
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public DbPurchase() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrder_id() {
        return this.order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProduct_id() {
        return this.product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getPurchase_token() {
        return this.purchase_token;
    }

    public void setPurchase_token(String purchase_token) {
        this.purchase_token = purchase_token;
    }
}
