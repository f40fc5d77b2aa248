/*
 * Runs the recharge flow against the server. loadData puts the recharge panel into content, and
 * loadOrderData asks for an order id for a store item. handlerPayFinish logs a finished billing
 * purchase through FacebookLogger and reports it, and loadUserInfo reloads the user's info. Each
 * request signs its own form fields with Url.sign over a timestamp in seconds. RxLife delivers
 * every result on the main thread, tied to this ViewModel. Apart from content, each method returns
 * a new LiveData that the caller observes for that one result.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.FacebookLogger;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.MeInfoBean;
import com.ellevan.ponovel.bean.PayBean;
import com.ellevan.ponovel.bean.PaySuccessBean;
import com.ellevan.ponovel.bean.RechargePanelBean;
import com.ellevan.ponovel.bean.StoreBean;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class PayViewModel extends BaseViewModel {
    /**
     * Holds the latest recharge panel; a failed request sets it to null, so observers treat null
     * as an error.
     */
    public MutableLiveData<RechargePanelBean> content = new MutableLiveData<>();

    public PayViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        // Seconds, not milliseconds: 12,345,678 ms becomes 12,345. The same ts goes into the
        // signed map and into the form.
        long ts = System.currentTimeMillis() / 1000;

        Map<String, String> signData = new HashMap<>();
        signData.put("ts", ts + "");

        String sign = Url.sign(signData);

        RxHttpFormParam param = RxHttp.postForm(Url.recharge_panel)
                .add("sign", sign)
                .add("ts", ts);

        // ONLY_NETWORK bypasses any cached panel. asOnMain runs the callbacks on the main thread,
        // which setValue requires.
        param.setCacheMode(CacheMode.ONLY_NETWORK)
                .asResponse(RechargePanelBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(content::setValue, (OnError) e -> {
                    content.setValue(null);
                    e.show();
                });
    }

    public MutableLiveData<String> loadOrderData(StoreBean bean, int bid) {
        MutableLiveData<String> data = new MutableLiveData<>();

        long ts = System.currentTimeMillis() / 1000;

        Map<String, String> signData = new HashMap<>();
        signData.put("ts", ts + "");
        // The signed map holds every field posted below with the same value, and order_type is
        // fixed at "1".
        signData.put("sku_id", bean.sku_id);
        signData.put("order_type", "1");
        signData.put("bid", "" + bid);

        String sign = Url.sign(signData);

        RxHttp.postForm(Url.create_order)
                .add("sign", sign)
                .add("ts", ts)
                .add("sku_id", bean.sku_id)
                .add("order_type", "1")
                .add("bid", bid)
                .asResponse(PayBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(payBean -> data.setValue(payBean.order_id), (OnError) e -> {
                    ToastUtils.showToast(R.string.get_order_id_failed);
                    e.show();
                    // Null tells the caller that no order id came back; the toast and the error's
                    // own message are shown first.
                    data.setValue(null);
                });

        return data;
    }

    public MutableLiveData<Boolean> handlerPayFinish(Purchase purchase, String CurrencyCode, int price, SkuDetails skuDetails) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        // Grant entitlement to the user.
        if (skuDetails == null) {
            // Without SKU details nothing is logged or reported. The LiveData keeps this false, so
            // an observer attached after the return still receives it.
            data.setValue(false);
            return data;
        }

        // Stays empty when the purchase has no account identifiers; the same value is sent as
        // order_id below.
        String account = "";
        if (purchase.getAccountIdentifiers() != null) {
            account = purchase.getAccountIdentifiers().getObfuscatedAccountId();
        }

        try {
            // Micros are millionths of a currency unit, so 4,990,000 divided in float arithmetic
            // gives about 4.99.
            BigDecimal decimal = BigDecimal.valueOf((float)skuDetails.getPriceAmountMicros() / 1000000f);
            Currency currency = Currency.getInstance(skuDetails.getPriceCurrencyCode());
            FacebookLogger.getInstance().logPurchase(decimal, currency, "" + price, account,
                    purchase.getSkus().get(0));
        } catch (Exception e) {
            // A failure while logging, such as an unknown currency code, is only recorded, so the
            // server report below still goes out.
            DebugUtil.error(e.toString());
        }

        // The purchase's first SKU becomes the product id and is paired with the passed currency
        // code, then serialised to JSON by Gson.
        String product_id = purchase.getSkus().get(0);
        PaySuccessBean payData = new PaySuccessBean(product_id, CurrencyCode);
        String purchase_data = new Gson().toJson(payData);

        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> signData = new HashMap<>();
        signData.put("ts", ts + "");
        signData.put("order_id", account);
        signData.put("purchase_data", purchase_data);
        String sign = Url.sign(signData);

        RxHttp.postForm(Url.google_pay)
                .add("sign", sign)
                .add("ts", ts)
                .add("order_id", account)
                .add("purchase_data", purchase_data)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> data.setValue(true), (OnError) e -> {
                    data.setValue(false);
                    e.show();
                });

        return data;
    }

    public MutableLiveData<Boolean> loadUserInfo() {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> signData = new HashMap<>();
        signData.put("ts", ts + "");
        String sign = Url.sign(signData);

        RxHttp.postForm(Url.me_info)
                .add("sign", sign)
                .add("ts", ts)
                .asResponse(MeInfoBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(meInfoBean -> {
                    data.setValue(true);
                    UserInfoHelper.saveMeInfoBean(meInfoBean);
                    // Sent after the new info is stored through UserInfoHelper; the event carries
                    // 0 under the paySuccess key.
                    LiveEventBus.get("paySuccess").post(0);
                }, (OnError) e -> {
                    data.setValue(false);
                    e.show();
                });
        return data;
    }
}
