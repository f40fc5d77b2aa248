/*
 * Checks how a google_pay purchase report turns out against the test server, depending on whether
 * the server knows the purchase token. Each test first resets the billing client and signs in a
 * guest, then creates a server order for coins_100 with PayViewModel. The first test reports one
 * purchase directly, before and after registering its token. The second stores two purchases
 * locally and lets CheckPurchaseUtils report both. An accepted one is deleted from the table and a
 * refused one stays.
 */
package com.ellevan.ponovel.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.bean.StoreBean;
import com.ellevan.ponovel.bean.db.DbPurchase;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.viewmodel.PayViewModel;
import com.ellevan.ponovel.viewmodel.StartViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A google_pay report the server refuses, and the retry of purchases kept after one. */
public class PurchaseRetryTest extends ServerTest {
    private FragmentActivity activity;
    private PayViewModel payViewModel;

    @Before
    public void signIn() {
        // Resets the billing client's shared state so owned purchases from an earlier test do not
        // carry over.
        BillingClient.reset();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MutableLiveData<Boolean> login = new StartViewModel(RuntimeEnvironment.getApplication()).ykLogin();
        waitFor(() -> login.getValue() != null);
        payViewModel = new PayViewModel(RuntimeEnvironment.getApplication());
    }

    private String newOrder() {
        StoreBean pack = new StoreBean();
        pack.sku_id = "coins_100";
        // The server returns an order id for the pack, which a purchase is then tied to.
        MutableLiveData<String> order = payViewModel.loadOrderData(pack, 0);
        waitFor(() -> order.getValue() != null);
        return order.getValue();
    }

    /** The report answers false while the store has not confirmed the token (PayActivity then keeps the purchase). */
    @Test
    public void reportIsRefusedUntilTheStoreConfirmsThePurchase() {
        Purchase purchase = BillingClient.addOwnedPurchase("ponovel.coins.100", newOrder(), "1");
        GoogleBillingManager.getInstance().createClient(activity, new GoogleBillingListener() {
        });
        // An array holder lets the anonymous listener hand the SkuDetails back to the test thread.
        SkuDetails[] details = new SkuDetails[1];
        new GoogleBillHelper().queryProductDetails(new GoogleBillingListener() {
            @Override
            public void onConsumeSusGetProductDetails(SkuDetails skuDetails, String purchaseToken, Purchase p) {
                details[0] = skuDetails;
            }
        }, purchase.getPurchaseToken(), purchase);
        waitFor(() -> details[0] != null);

        // The server does not know this token yet, so the report comes back false. After
        // registerPurchaseToken, the same report is accepted.
        MutableLiveData<Boolean> refused = payViewModel.handlerPayFinish(purchase, purchase.getPurchaseToken(), 0, details[0]);
        waitFor(() -> refused.getValue() != null);
        assertFalse(refused.getValue());

        server.registerPurchaseToken(purchase.getPurchaseToken());
        MutableLiveData<Boolean> accepted = payViewModel.handlerPayFinish(purchase, purchase.getPurchaseToken(), 0, details[0]);
        waitFor(() -> accepted.getValue() != null);
        assertTrue(accepted.getValue());
    }

    /** A kept purchase the server accepts is deleted; one it refuses stays for the next check. */
    @Test
    public void acceptedPurchaseIsDeletedRefusedOneKept() throws Exception {
        DbUtils dbUtils = new DbUtils(activity);
        // The purchase table persists across tests, so it is emptied first, leaving only the two
        // rows added here.
        for (DbPurchase old : dbUtils.getPurchaseList()) {
            dbUtils.deletePurchase(old);
        }
        dbUtils.addPurchase(kept(newOrder(), "paid-token"));
        dbUtils.addPurchase(kept(newOrder(), "unknown-token"));
        server.registerPurchaseToken("paid-token");

        new CheckPurchaseUtils(activity).checePurchases();

        // The accepted report deletes its row first, but the refused one may still be in flight.
        waitFor(() -> dbUtils.getPurchaseList().size() < 2);
        // The refused report comes back too before the table is read again.
        Thread.sleep(300);
        waitFor(() -> true);
        List<DbPurchase> rows = dbUtils.getPurchaseList();
        assertEquals(1, rows.size());
        assertEquals("unknown-token", rows.get(0).getPurchase_token());
    }

    private static DbPurchase kept(String orderId, String token) {
        DbPurchase p = new DbPurchase();
        p.setOrder_id(orderId);
        p.setProduct_id("ponovel.coins.100");
        p.setPurchase_token(token);
        return p;
    }
}
