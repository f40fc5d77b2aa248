package com.ellevan.ponovel.pay;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Callbacks of GoogleBillingManager and GoogleBillHelper. Every method has an empty default, so a
 * listener overrides only what it handles.
 */
public interface GoogleBillingListener {

    /** The connection to Play is ready. */
    default void onBillingSetupFinished() {
    }

    /** Answer to GoogleBillHelper.onQuerySkuDetailsAsync. */
    default void onProductDetailsSus(List<SkuDetails> skuDetails) {
    }

    /** Outcome of a purchase flow, and the owned purchases GoogleBillHelper.queryPurchasesAsync finds. */
    default void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }

    /** The purchase was consumed. */
    default void onConsumeSus(String purchaseToken, Purchase purchase) {
    }

    /** The purchase flow could not be shown, or its product could not be looked up. */
    default void launchBillingFlowFailed() {
    }

    /**
     * Answer to GoogleBillHelper.queryProductDetails for a consumed purchase; skuDetails is null when
     * the look-up failed.
     */
    default void onConsumeSusGetProductDetails(SkuDetails skuDetails, String purchaseToken, Purchase purchase) {
    }
}
