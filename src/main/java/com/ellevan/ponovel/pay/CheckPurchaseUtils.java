package com.ellevan.ponovel.pay;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.bean.PaySuccessBean;
import com.ellevan.ponovel.bean.db.DbPurchase;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.utils.DebugUtil;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * Re-sends to google_pay the purchases kept in the database after a failed report (see
 * PayActivity.handlerPurchase). Each one the server accepts is deleted; a failure keeps it for the
 * next check, silently. An accepted one posts "paySuccess", so the Me tab reloads the balance.
 */
public class CheckPurchaseUtils {
    private final FragmentActivity activity;
    private final DbUtils dbUtils;

    public CheckPurchaseUtils(FragmentActivity activity) {
        this.activity = activity;
        this.dbUtils = new DbUtils(activity);
    }

    public void checePurchases() {
        for (DbPurchase purchase : dbUtils.getPurchaseList()) {
            // The same fields PayViewModel.handlerPayFinish sends.
            String purchase_data = new Gson().toJson(new PaySuccessBean(purchase.getProduct_id(), purchase.getPurchase_token()));
            long ts = System.currentTimeMillis() / 1000;
            Map<String, String> signData = new HashMap<>();
            signData.put("ts", ts + "");
            signData.put("order_id", purchase.getOrder_id());
            signData.put("purchase_data", purchase_data);
            String sign = Url.sign(signData);

            RxHttp.postForm(Url.google_pay)
                    .add("sign", sign)
                    .add("ts", ts)
                    .add("order_id", purchase.getOrder_id())
                    .add("purchase_data", purchase_data)
                    .asResponse(String.class)
                    .as(RxLife.asOnMain(activity))
                    .subscribe(s -> {
                        dbUtils.deletePurchase(purchase);
                        // The Me tab reloads the coin balance.
                        LiveEventBus.get("paySuccess").post(0);
                    }, e -> DebugUtil.error(e.toString()));
        }
    }
}
