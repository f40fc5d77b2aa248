/*
 * Tests the coin store, PayActivity, plus the web payment page. Purchases are scripted through
 * static BillingClient methods that are reset around every test. Each test starts as a fresh guest
 * with 10 coins, opens the store and clicks a package by sku. It then checks the local purchase
 * table, the balance reloaded from the server, the success dialog and toasts. The cases covered
 * are a flow that credits nothing, a confirmed purchase, a refused report kept for MainActivity to
 * send again, a purchase already owned when the store opens, and a JavaScript pay_success
 * callback.
 */
package com.ellevan.ponovel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.ServerTest;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.bean.StoreBean;
import com.ellevan.ponovel.databinding.ItemPayBinding;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.dialog.PaySuccessDialog;
import com.ellevan.ponovel.viewmodel.PayViewModel;
import com.ellevan.ponovel.viewmodel.StartViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The coin store: packages, buying through the billing stand-in, and the report to the server. */
@Config(qualifiers = "w360dp-h1000dp")
public class PayActivityTest extends ServerTest {
    /**
     * Local purchase table. A row stays here until the server accepts its report.
     */
    private DbUtils db;

    /**
     * Before each test: clears the billing script, logs in a new guest and waits for it, then
     * opens the purchase table.
     */
    @Before
    public void guest() {
        forgetLastClick();
        BillingClient.reset();
        MutableLiveData<Boolean> login = new StartViewModel(App.getInstance()).ykLogin();
        waitFor(() -> login.getValue() != null);
        db = new DbUtils(App.getInstance());
    }

    /**
     * Drops any purchase scripted but not used, so it cannot complete in another test.
     */
    @After
    public void noPurchases() {
        BillingClient.reset();
    }

    /**
     * The coins_1200 row being bound shows that the package list has loaded.
     */
    private static PayActivity openStore() {
        PayActivity store = Robolectric.buildActivity(PayActivity.class).setup().get();
        waitFor(() -> pack(store, "coins_1200") != null);
        return store;
    }

    /**
     * Scans only the rows currently laid out for the ItemPayBinding whose bean has this sku, and
     * returns its clickable content view. A package scrolled off screen gives null.
     */
    private static View pack(PayActivity store, String sku) {
        RecyclerView list = store.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (b instanceof ItemPayBinding && ((ItemPayBinding) b).getBean().sku_id.equals(sku)) {
                return ((ItemPayBinding) b).content;
            }
        }
        return null;
    }

    /**
     * Reloads the user from the server and returns the coin count it stores, so the assertions see
     * the server's balance.
     */
    private static int serverCoins() {
        MutableLiveData<Boolean> me = new PayViewModel(App.getInstance()).loadUserInfo();
        waitFor(() -> me.getValue() != null);
        return UserInfoHelper.getUserInfoBean().coin_num;
    }

    /**
     * getShownDialogs also lists dialogs already closed, so the isShowing check picks one that is
     * still open. Returns null if there is none.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    @Test
    public void storeShowsPackagesAndAFlowTheUserLeavesCreditsNothing() {
        PayActivity store = openStore();
        assertTrue(store.findViewById(R.id.header_banner).isShown());
        assertTrue(((TextView) store.findViewById(R.id.tv_pay_error_hint)).getText().toString().startsWith("Оплата проходит через Google Play"));
        RecyclerView tips = store.findViewById(R.id.recyc);
        assertEquals(2, tips.getAdapter().getItemCount());

        // With no purchase scripted, a dialog shows and then closes. Nothing is stored, no success
        // dialog appears and the balance stays at 10.
        pack(store, "coins_100").performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(db.getPurchaseList().isEmpty());
        assertNull(shown(PaySuccessDialog.class));
        assertEquals(10, serverCoins());

        ((View) store.findViewById(R.id.header_banner).getParent()).performClick();
        // Tapping the banner's parent opens the pay_bonus page.
        Intent web = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(server.getBaseUrl() + "page/pay_bonus", web.getStringExtra("url"));
    }

    @Test
    public void aPurchaseIsReportedCreditedAndConfirmed() {
        Integer[] paid = new Integer[1];
        PayActivity store = openStore();
        // paid captures the paySuccess value while the store is alive.
        LiveEventBus.get("paySuccess", Integer.class).observe(store, v -> paid[0] = v);
        // nanoTime keeps the token new for the server in every run.
        String token = "paid-" + System.nanoTime();
        BillingClient.completeNextPurchase(token);
        server.registerPurchaseToken(token);

        pack(store, "coins_550").performClick();
        waitFor(() -> shown(PaySuccessDialog.class) != null);
        // 560 is the starting 10 plus the 550 pack.
        assertEquals(560, UserInfoHelper.getUserInfoBean().coin_num);
        assertEquals(Integer.valueOf(0), paid[0]);
        // the purchase event names the order
        boolean logged = false;
        // The OR over all AppEventsLogger lines passes if any purchase line carries an order_id of
        // the form PN, uid, dash.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppEventsLogger")) {
            logged |= item.msg.startsWith("purchase") && item.msg.contains("order_id=PN" + UserInfoHelper.getUserInfoBean().uid + "-");
        }
        assertTrue(logged);
        // OK on the success dialog finishes the store.
        assertTrue(clickText(shown(PaySuccessDialog.class).getWindow().getDecorView(), store.getString(R.string.dlg_ok)));
        assertTrue(store.isFinishing());
    }

    @Test
    public void aRefusedReportIsKeptAndSentAgainWhenTheMainScreenResumes() {
        PayActivity store = openStore();
        String token = "late-" + System.nanoTime();
        // This token is never registered before the click, so the server refuses the report.
        BillingClient.completeNextPurchase(token);

        pack(store, "coins_100").performClick();
        // The refused purchase stays in the table with its token, a toast explains it, and the
        // balance remains 10.
        waitFor(() -> db.getPurchaseList().size() == 1);
        assertEquals("Покупка не подтверждена магазином", ShadowToast.getTextOfLatestToast());
        assertEquals(token, db.getPurchaseList().get(0).getPurchase_token());
        assertNull(shown(PaySuccessDialog.class));
        assertEquals(10, serverCoins());

        // the store confirms the token later; the main screen re-sends the kept purchase
        server.registerPurchaseToken(token);
        // Once the token is registered, building MainActivity sends the stored purchase again. The
        // row is removed and the balance becomes 10 + 100 = 110.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> db.getPurchaseList().isEmpty());
        assertEquals(110, serverCoins());
    }

    @Test
    public void aPurchaseFoundWhenTheStoreOpensIsReportedQuietly() {
        StoreBean pack = new StoreBean();
        pack.sku_id = "coins_100";
        MutableLiveData<String> order = new PayViewModel(App.getInstance()).loadOrderData(pack, 0);
        waitFor(() -> order.getValue() != null);
        // The owned purchase carries a real order id and the uid as its account id. The store
        // finds and reports it on opening, crediting 110 without a success dialog.
        Purchase owned = BillingClient.addOwnedPurchase("ponovel.coins.100", order.getValue(), "" + UserInfoHelper.getUserInfoBean().uid);
        server.registerPurchaseToken(owned.getPurchaseToken());

        openStore();
        waitFor(() -> UserInfoHelper.getUserInfoBean().coin_num == 110);
        assertNull(shown(PaySuccessDialog.class));
    }

    @Test
    public void aWebPaymentPageReportsSuccessAndCloses() {
        Integer[] paid = new Integer[1];
        Intent page = new Intent().putExtra("url", server.getBaseUrl() + "page/pay").putExtra("title", "");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        LiveEventBus.get("paySuccess", Integer.class).observe(web, v -> paid[0] = v);
        // Calls the page's android JavaScript interface directly, as the page script would. The
        // activity then posts paySuccess, shows the success toast and finishes.
        WebView view = find(web.getWindow().getDecorView(), WebView.class);
        ((WebActivity.AndroidInterface) shadowOf(view).getJavascriptInterface("android")).pay_success(4.99);
        waitFor(() -> paid[0] != null);
        assertEquals(web.getString(R.string.payment_success), ShadowToast.getTextOfLatestToast());
        assertTrue(web.isFinishing());
    }

}
