package com.ellevan.ponovel.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ellevan.ponovel.bean.LoginBean;
import com.ellevan.ponovel.bean.PayBean;
import com.ellevan.ponovel.bean.db.DbPurchase;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.net.Url;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.RxHttp;
import stubserver.StubServer;

/** Purchases kept after a failed google_pay report, replayed against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CheckPurchaseUtilsTest {
    private final StubServer server = new StubServer(0);
    private String authToken = "";

    @Before
    public void signIn() throws Exception {
        server.start();
        RxHttp.init(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("auth-token", authToken).header("device-id", "pay-test").build())).build(), server.getBaseUrl());
        authToken = post(Url.yk_login, LoginBean.class, "tick", "1", "r_id", "").auth_token;
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The row the server accepts is deleted; the one it refuses stays for the next check. */
    @Test
    public void acceptedPurchaseIsDeletedRefusedOneKept() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DbUtils dbUtils = new DbUtils(activity);
        dbUtils.addPurchase(purchase(post(Url.create_order, PayBean.class, "sku_id", "coins_100", "order_type", "1", "bid", "0").order_id, "paid-token"));
        dbUtils.addPurchase(purchase(post(Url.create_order, PayBean.class, "sku_id", "coins_100", "order_type", "1", "bid", "0").order_id, "unknown-token"));
        server.registerPurchaseToken("paid-token");

        new CheckPurchaseUtils(activity).checePurchases();

        // Both reports come back within the wait; only then is the table read.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<DbPurchase> kept = dbUtils.getPurchaseList();
        assertEquals(1, kept.size());
        assertEquals("unknown-token", kept.get(0).getPurchase_token());
    }

    private static DbPurchase purchase(String orderId, String token) {
        DbPurchase p = new DbPurchase();
        p.setOrder_id(orderId);
        p.setProduct_id("ponovel.coins.100");
        p.setPurchase_token(token);
        return p;
    }

    private static <T> T post(String url, Class<T> type, String... fields) {
        Map<String, String> form = new HashMap<>(Collections.singletonMap("ts", "" + System.currentTimeMillis() / 1000));
        for (int i = 0; i < fields.length; i += 2) {
            form.put(fields[i], fields[i + 1]);
        }
        form.put("sign", Url.sign(form));
        rxhttp.wrapper.param.RxHttpFormParam param = RxHttp.postForm(url);
        form.forEach(param::add);
        return param.asResponse(type).blockingFirst();
    }
}
