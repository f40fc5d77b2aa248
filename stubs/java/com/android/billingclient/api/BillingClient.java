// Stand-in for com.android.billingclient.api.BillingClient (Play Billing 4.x). There is no Play
// Store here. Connecting always succeeds, and product look-ups answer every asked id (at the price a
// test set with setSkuPrice, else 1.00 USD). A purchase flow never buys: its listener gets
// USER_CANCELED with no purchases, unless a test's own call to completeNextPurchase made the next
// flow complete. Bought products stay owned (queryPurchasesAsync) until consumed; a test may also
// add one with addOwnedPurchase. No run setting can make a purchase. Answers arrive on the main
// thread, as the real library delivers them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {

    private static final long DEFAULT_PRICE_MICROS = 1_000_000L;
    private static final String DEFAULT_CURRENCY = "USD";

    /** Products bought and not yet consumed, shared by every client as the Play account would be. */
    private static final List<Purchase> owned = new ArrayList<>();
    private static final Map<String, SkuDetails> prices = new HashMap<>();
    private static boolean completeNextPurchase;
    private static String nextPurchaseToken;

    private final PurchasesUpdatedListener purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /**
     * The context is not kept or checked.
     */
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder();
    }

    /** For tests: the next purchase flow completes and buys its product. */
    public static synchronized void completeNextPurchase() {
        completeNextPurchase = true;
    }

    /** For tests: the next purchase flow completes and buys its product under this purchase token. */
    public static synchronized void completeNextPurchase(String purchaseToken) {
        completeNextPurchase = true;
        nextPurchaseToken = purchaseToken;
    }

    /** For tests: an in-app product already bought and not yet consumed. */
    public static synchronized Purchase addOwnedPurchase(String sku, String obfuscatedAccountId, String obfuscatedProfileId) {
        Purchase purchase = newPurchase(sku, SkuType.INAPP, obfuscatedAccountId, obfuscatedProfileId);
        owned.add(purchase);
        return purchase;
    }

    /** For tests: the price product look-ups give for this id. */
    public static synchronized void setSkuPrice(String sku, long priceAmountMicros, String currencyCode) {
        prices.put(sku, new SkuDetails(sku, null, priceAmountMicros, currencyCode));
    }

    /** For tests: forgets owned purchases, set prices and a pending completeNextPurchase (and its token). */
    public static synchronized void reset() {
        owned.clear();
        prices.clear();
        completeNextPurchase = false;
        nextPurchaseToken = null;
    }

    private static Purchase newPurchase(String sku, String skuType, String accountId, String profileId) {
        AccountIdentifiers ids = accountId == null && profileId == null ? null : new AccountIdentifiers(accountId, profileId);
        return new Purchase(sku, skuType, UUID.randomUUID().toString(), ids);
    }

    private static Purchase findOwned(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected; call startConnection first");
    }

    /**
     * Unlike the library, this never calls onBillingServiceDisconnected; ready goes false only
     * through endConnection.
     */
    public void startConnection(@NonNull BillingClientStateListener listener) {
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(@NonNull SkuDetailsParams params, @NonNull SkuDetailsResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (String sku : params.skus) {
                SkuDetails price = prices.get(sku);
                details.add(price == null
                        ? new SkuDetails(sku, params.skuType, DEFAULT_PRICE_MICROS, DEFAULT_CURRENCY)
                        : new SkuDetails(sku, params.skuType, price.getPriceAmountMicros(), price.getPriceCurrencyCode()));
            }
        }
        main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /**
     * The activity is not used and no purchase screen opens; the outcome is posted straight to the
     * purchases listener.
     */
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        BillingResult outcome;
        List<Purchase> bought = null;
        String sku = params.skuDetails.getSku();
        synchronized (BillingClient.class) {
            boolean alreadyOwned = false;
            for (Purchase purchase : owned) {
                alreadyOwned |= purchase.getSkus().contains(sku);
            }
            if (alreadyOwned) {
                outcome = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned");
            } else if (completeNextPurchase) {
                completeNextPurchase = false;
                Purchase purchase = newPurchase(sku, params.skuDetails.type,
                        params.obfuscatedAccountId, params.obfuscatedProfileId);
                if (nextPurchaseToken != null) {
                    purchase = new Purchase(sku, params.skuDetails.type, nextPurchaseToken, purchase.getAccountIdentifiers());
                    nextPurchaseToken = null;
                }
                owned.add(purchase);
                bought = new ArrayList<>();
                bought.add(purchase);
                outcome = result(BillingResponseCode.OK, "");
            } else {
                outcome = result(BillingResponseCode.USER_CANCELED, "User canceled");
            }
        }
        List<Purchase> purchases = bought;
        main.post(() -> purchasesListener.onPurchasesUpdated(outcome, purchases));
        return result(BillingResponseCode.OK, "");
    }

    public void consumeAsync(@NonNull ConsumeParams params, @NonNull ConsumeResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onConsumeResponse(disconnected(), params.purchaseToken));
            return;
        }
        BillingResult outcome;
        synchronized (BillingClient.class) {
            Purchase purchase = findOwned(params.purchaseToken);
            if (purchase != null) {
                owned.remove(purchase);
                outcome = result(BillingResponseCode.OK, "");
            } else {
                outcome = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned");
            }
        }
        main.post(() -> listener.onConsumeResponse(outcome, params.purchaseToken));
    }

    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params,
                                    @NonNull AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        BillingResult outcome;
        synchronized (BillingClient.class) {
            Purchase purchase = findOwned(params.purchaseToken);
            if (purchase != null) {
                purchase.acknowledge();
                outcome = result(BillingResponseCode.OK, "");
            } else {
                outcome = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned");
            }
        }
        main.post(() -> listener.onAcknowledgePurchaseResponse(outcome));
    }

    public void queryPurchasesAsync(@NonNull String skuType, @NonNull PurchasesResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned) {
                if (skuType.equals(purchase.skuType)) {
                    found.add(purchase);
                }
            }
        }
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Only returns the builder; pending purchases never arise here.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Unlike the library's, build checks nothing: the library throws IllegalArgumentException
         * when the context or listener is missing or enablePendingPurchases was not called, while
         * here a null listener is kept and the posted purchase outcome later throws
         * NullPointerException on the main thread.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Only five of the library's response codes exist here, with the library's values; codes such
     * as ERROR, DEVELOPER_ERROR or BILLING_UNAVAILABLE are never given.
     */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
