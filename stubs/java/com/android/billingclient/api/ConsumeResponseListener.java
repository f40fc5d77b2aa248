// Stand-in for com.android.billingclient.api.ConsumeResponseListener (Play Billing 4.x): the answer to consumeAsync.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface ConsumeResponseListener {
    void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken);
}
