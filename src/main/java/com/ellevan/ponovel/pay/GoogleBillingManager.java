package com.ellevan.ponovel.pay;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Owns the one BillingClient and its connection. Purchase updates and setup go to the listener
 * given to createClient; GoogleBillHelper runs its requests on the same client.
 */
public class GoogleBillingManager {
    private static final GoogleBillingManager instance = new GoogleBillingManager();

    private BillingClient billingClient;
    private GoogleBillingListener billingListener;

    private GoogleBillingManager() {
    }

    public static GoogleBillingManager getInstance() {
        return instance;
    }

    /**
     * Builds a client and connects it. The listener hears onBillingSetupFinished once the
     * connection is up, and onPurchasesUpdated after each purchase flow.
     */
    public void createClient(Context context, GoogleBillingListener listener) {
        endConn();
        billingListener = listener;
        billingClient = BillingClient.newBuilder(context)
                .setListener((billingResult, purchases) -> {
                    if (billingListener != null) {
                        billingListener.onPurchasesUpdated(billingResult, purchases);
                    }
                })
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && billingListener != null) {
                    billingListener.onBillingSetupFinished();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Null before the first createClient; after endConn its requests answer "disconnected". */
    public BillingClient getBillingClient() {
        return billingClient;
    }

    /** Closes the connection and lets go of the listener (an activity's, usually). */
    public void endConn() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
        billingListener = null;
    }
}
