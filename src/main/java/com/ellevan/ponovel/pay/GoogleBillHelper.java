package com.ellevan.ponovel.pay;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;

/**
 * Billing requests on GoogleBillingManager's client; each answer goes to the listener passed in.
 */
public class GoogleBillHelper {

    private BillingClient client() {
        return GoogleBillingManager.getInstance().getBillingClient();
    }

    /** Owned in-app purchases arrive through onPurchasesUpdated, as a finished purchase flow's do. */
    public void queryPurchasesAsync(GoogleBillingListener l) {
        client().queryPurchasesAsync(BillingClient.SkuType.INAPP, l::onPurchasesUpdated);
    }

    /** A failed look-up is reported as launchBillingFlowFailed, since no flow can follow it. */
    public void onQuerySkuDetailsAsync(GoogleBillingListener l, String skuType, String productId) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(productId))
                .setType(skuType)
                .build();
        client().querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                l.onProductDetailsSus(skuDetailsList);
            } else {
                l.launchBillingFlowFailed();
            }
        });
    }

    /**
     * The server's order id goes with the purchase as obfuscatedAccountId, where the google_pay
     * report reads it back; the user id as obfuscatedProfileId.
     */
    public void onOpenGooglePlay(GoogleBillingListener l, Activity activity, SkuDetails details, String orderId, String userId) {
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(details)
                .setObfuscatedAccountId(orderId)
                .setObfuscatedProfileId(userId)
                .build();
        if (client().launchBillingFlow(activity, params).getResponseCode() != BillingClient.BillingResponseCode.OK) {
            l.launchBillingFlowFailed();
        }
    }

    public void acknowledgePurchase(Purchase p) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(p.getPurchaseToken())
                .build();
        client().acknowledgePurchase(params, billingResult -> {
        });
    }

    /** Only a successful consume is passed on. */
    public void onConsumeAsync(GoogleBillingListener l, Purchase p) {
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(p.getPurchaseToken()).build();
        client().consumeAsync(params, (billingResult, purchaseToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                l.onConsumeSus(purchaseToken, p);
            }
        });
    }

    /**
     * Looks up the product of a consumed purchase. A failed look-up passes null details, so the
     * purchase still goes on to be reported (or kept for a retry).
     */
    public void queryProductDetails(GoogleBillingListener l, String purchaseToken, Purchase p) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(p.getSkus())
                .setType(BillingClient.SkuType.INAPP)
                .build();
        client().querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            SkuDetails details = null;
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                details = skuDetailsList.get(0);
            }
            l.onConsumeSusGetProductDetails(details, purchaseToken, p);
        });
    }
}
