/*
 * Wraps a Play Billing client for one activity. The constructor builds the client and starts
 * connecting straight away. Purchase results from the billing flow and from the optional query at
 * setup both reach listener.onPurchasesUpdated. The setup outcome goes to
 * onBillingClientSetupFinished or onBillingClientSetupError, and consume results go to
 * onConsumeFinished. The other methods send their calls directly to that same client.
 */
package com.ellevan.ponovel.pay;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * The older billing wrapper (used by BillingListener): connects on construction and reports
 * setup, purchases and consumes to one BillingUpdatesListener.
 */
public class BillingManager {

    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onBillingClientSetupError();

        /**
         * result is the BillingResponseCode from the consume call.
         */
        void onConsumeFinished(String token, int result);

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    /**
     * Held because launchBillingFlow needs an activity to show the purchase screen.
     */
    private final FragmentActivity activity;
    private final BillingUpdatesListener listener;
    private final BillingClient billingClient;

    /** With queryPurchasesOnSetup, owned in-app purchases are passed to onPurchasesUpdated once connected. */
    public BillingManager(FragmentActivity activity, BillingUpdatesListener listener, boolean queryPurchasesOnSetup) {
        this.activity = activity;
        this.listener = listener;
        billingClient = BillingClient.newBuilder(activity)
                .setListener((billingResult, purchases) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                        listener.onPurchasesUpdated(purchases);
                    }
                })
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Any code other than OK ends setup with an error callback and skips the purchase
                // query.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    listener.onBillingClientSetupError();
                    return;
                }
                listener.onBillingClientSetupFinished();
                if (queryPurchasesOnSetup) {
                    // Only in-app products are queried, so subscriptions are never reported at
                    // setup.
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (result, purchases) -> {
                        // An empty result is dropped, so onPurchasesUpdated is never called with
                        // an empty list from here.
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && !purchases.isEmpty()) {
                            listener.onPurchasesUpdated(purchases);
                        }
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void querySkuDetailsAsync(String skuType, List<String> skuList, SkuDetailsResponseListener listener) {
        // skuType is a BillingClient.SkuType value, such as INAPP.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build();
        billingClient.querySkuDetailsAsync(params, listener);
    }

    /** The server's order id goes with the purchase as obfuscatedAccountId, the user id as obfuscatedProfileId. */
    public void initiatePurchaseFlow(SkuDetails skuDetails, String orderId, String uid) {
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .setObfuscatedAccountId(orderId)
                .setObfuscatedProfileId(uid)
                .build();
        // The result of launchBillingFlow is not read. The outcome of the purchase arrives through
        // the purchases listener set in the constructor.
        billingClient.launchBillingFlow(activity, params);
    }

    /** A subscription is not consumed, only acknowledged once. */
    public void subscribeHanlder(Purchase purchase, String orderId, String uid) {
        // An acknowledged purchase returns here, so the acknowledge call is sent at most once per
        // purchase state.
        if (purchase.isAcknowledged()) {
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.acknowledgePurchase(params, billingResult -> {
        });
    }

    public BillingClient getBillingClient() {
        return billingClient;
    }

    public void consumeAsync(String purchaseToken) {
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        // The listener receives the token from the callback and the numeric response code, whether
        // the consume succeeded or failed.
        billingClient.consumeAsync(params, (billingResult, token) ->
                listener.onConsumeFinished(token, billingResult.getResponseCode()));
    }
}
