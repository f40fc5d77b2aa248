// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Play Billing 4.x): the answer to acknowledgePurchase.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult);
}
