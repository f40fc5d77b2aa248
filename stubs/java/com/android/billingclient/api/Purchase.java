// Stand-in for com.android.billingclient.api.Purchase (Play Billing 4.x): one bought product, owned
// until it is consumed.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {
    private final String sku;
    final String skuType;
    private final String purchaseToken;
    private final AccountIdentifiers accountIdentifiers;
    private volatile boolean acknowledged;

    Purchase(String sku, String skuType, String purchaseToken, AccountIdentifiers accountIdentifiers) {
        this.sku = sku;
        this.skuType = skuType;
        this.purchaseToken = purchaseToken;
        this.accountIdentifiers = accountIdentifiers;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void acknowledge() {
        acknowledged = true;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return accountIdentifiers;
    }

    /** Pending purchases never happen here: a purchase exists only once it is paid. */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public @interface PurchaseState {
        int PURCHASED = 1;
    }
}
