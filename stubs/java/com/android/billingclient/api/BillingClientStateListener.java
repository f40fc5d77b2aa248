// Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing 4.x): the outcome of BillingClient.startConnection.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {
    void onBillingSetupFinished(@NonNull BillingResult billingResult);

    void onBillingServiceDisconnected();
}
