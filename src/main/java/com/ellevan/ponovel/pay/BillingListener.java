/*
 * Drives one Google Play purchase. The constructor asks the server for an order id, then creates
 * BillingManager with this listener; setup completion queries the product and starts the purchase
 * flow with that order id and the user id. Purchase updates hand subscriptions to BillingManager
 * or consume in-app items, and a finished consumption is reported to the server, followed by a
 * user-info reload and a success dialog. The callbacks share order_id, mPurchase, skuDetails,
 * mBillingManager and one progress dialog, which each path dismisses on its own exit.
 */
package com.ellevan.ponovel.pay;

import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.FacebookLogger;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.bean.MeInfoBean;
import com.ellevan.ponovel.bean.PayBean;
import com.ellevan.ponovel.bean.PaySuccessBean;
import com.ellevan.ponovel.bean.StoreBean;
import com.ellevan.ponovel.bean.db.DbPurchase;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.dialog.PaySuccessDialog;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.ErrorInfo;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class BillingListener implements BillingManager.BillingUpdatesListener {

    private StoreBean storeBean;
    /**
     * Set only when the SKU query finds the product; read later for the purchase price and
     * currency.
     */
    private SkuDetails skuDetails;

    private ProgressDialog myProgressDialog;
    private FragmentActivity context;
    private String skuType;
    /**
     * Null until create_order succeeds; passed to the purchase flow and used as the default
     * reported order id.
     */
    private String order_id;
    private final int bid;
    /**
     * Each purchase in an update overwrites it, so consumption callbacks see the last one handled.
     */
    private Purchase mPurchase;
    /**
     * Created only after the order id arrives, so no billing callback can run before order_id is
     * set.
     */
    private BillingManager mBillingManager;
    /**
     * Order id actually reported to the server, possibly replaced by the purchase's account
     * identifier.
     */
    private String id;

    public BillingListener(FragmentActivity context, StoreBean storeBean, String skuType, int bid) {
        this.storeBean = storeBean;
        this.context = context;
        this.skuType = skuType;
        this.bid = bid;
        // Shown at once and dismissed by the error paths or when the SKU query returns.
        myProgressDialog = ProgressDialog.show(context, null, context.getResources().getString(R.string.app_loading));
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("ts", ts + "");
        params.put("sku_id", storeBean.sku_id);
        params.put("order_type", "1");
        params.put("bid", bid + "");
        // The signed map holds the same values sent as form fields; sign itself is added outside
        // it.
        String sign = Url.sign(params);
        RxHttp.postForm(Url.create_order)
                .add("sign", sign)
                .add("ts", ts)
                .add("sku_id", storeBean.sku_id)
                .add("order_type", "1")
                .add("bid", bid)
                .asResponse(PayBean.class)
                .as(RxLife.<PayBean>asOnMain(context))
                .subscribe(bean -> {
                    order_id = bean.order_id;
                    // The manager reports back through this listener's setup, purchase and consume
                    // callbacks.
                    mBillingManager = new BillingManager(context, this, false);
                }, new OnError() {
                    @Override
                    public final void onError(ErrorInfo error) throws Exception {
                        // The fixed toast is followed by the parsed server message, so the user
                        // can see both.
                        ToastUtils.showToast(R.string.get_order_id_failed);
                        dissmissDialog();
                        error.show();
                    }
                });
    }

    @Override
    public void onBillingClientSetupError() {
        // Setup failure only hides the progress dialog; no message is shown here.
        dissmissDialog();
    }

    //谷歌支付链接初始化成功咯回调
    @Override
    public void onBillingClientSetupFinished() {
        //查询应用内商品价格等信息 你的产品id
        List<String> skuList = new ArrayList<>();
        skuList.add(storeBean.product_id);
        //查询应用程序内商品的价格等信息。
        mBillingManager.querySkuDetailsAsync(skuType, skuList, (billingResult, skuDetailsList) -> {
            // Dismissed before the result is checked, so both failure and success leave no dialog.
            dissmissDialog();
            //处理询结果
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                // Handle the error.
                ToastUtils.showToast("error:" + billingResult.getDebugMessage());
            } else if (skuDetailsList != null && skuDetailsList.size() > 0) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    // Only the SKU matching the store's product_id starts the flow; an empty or
                    // non-matching list does nothing.
                    if (storeBean.product_id.equals(skuDetails.getSku())) {
                        this.skuDetails = skuDetails;
                        googlePay(skuDetails, order_id, UserInfoHelper.getUserInfoBean().uid + "");
                    }
                }
            }
        });
    }


    @Override
    public void onConsumeFinished(String token, int result) {

        //  这个回调是在消耗了ItemType。PRODUCT_TYPE_INAPP物品之后发生的。
        //   在这里需要进行自己的逻辑，如果消耗了物品，提供给用户，或者发一个通知，充值成功。
        if (result == BillingClient.BillingResponseCode.OK) {
            if (mPurchase == null) {
                // Without a recorded purchase nothing is reported to the server.
                return;
            }
            id = order_id;
            if (mPurchase.getAccountIdentifiers() != null) {
                id = mPurchase.getAccountIdentifiers().getObfuscatedAccountId();
            }

            //上报Facebook购买事件
            try {
                // Micros divided by one million as a float, e.g. 4,990,000 micros becomes about
                // 4.99.
                BigDecimal price = BigDecimal.valueOf(skuDetails.getPriceAmountMicros() / 1000000f);
                Currency currency = Currency.getInstance(skuDetails.getPriceCurrencyCode());
                FacebookLogger.getInstance().logPurchase(price, currency, bid + "", id, mPurchase.getSkus().get(0));
            } catch (Exception e) {
                // Any logging failure, including a missing skuDetails, is only logged so the
                // server report still runs.
                DebugUtil.error(e.toString());
            }
            // purchase_data is the JSON of the first SKU and the consume token.
            PaySuccessBean paySuccessBean = new PaySuccessBean(mPurchase.getSkus().get(0), token);
            String purchase_data = new Gson().toJson(paySuccessBean);

            long ts = System.currentTimeMillis() / 1000;
            Map<String, String> params = new HashMap<>();
            params.put("ts", ts + "");
            params.put("order_id", id);
            params.put("purchase_data", purchase_data);
            String sign = Url.sign(params);


            RxHttp.postForm(Url.google_pay)
                    .add("sign", sign)
                    .add("ts", ts)
                    .add("order_id", id)
                    .add("purchase_data", purchase_data)
                    .asResponse(String.class)
                    .as(RxLife.<String>asOnMain(context))
                    .subscribe(s -> {
                        // The dialog stays up until loadUserInfo finishes and shows the success
                        // dialog.
                        loadUserInfo();
                    }, new OnError() {
                        @Override
                        public final void onError(ErrorInfo error) throws Exception {
                            dissmissDialog();

                            //保存支付信息
                            DbPurchase dbPurchase = new DbPurchase();
                            // When the report fails, order id, product and token are stored
                            // through DbUtils so the purchase data is kept locally.
                            dbPurchase.setOrder_id(id);
                            dbPurchase.setProduct_id(mPurchase.getSkus().get(0));
                            dbPurchase.setPurchase_token(token);
                            DbUtils dbUtils = new DbUtils(context);
                            dbUtils.addPurchase(dbPurchase);

                            error.show();
                        }
                    });
        } else {
            // A non-OK consume result only hides the dialog and shows a generic payment error.
            dissmissDialog();
            ToastUtils.showToast(R.string.payment_error);
        }
    }

    /**
     * Refreshes the stored user info after a reported purchase, then signals and displays success.
     */
    private void loadUserInfo() {
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("ts", ts + "");
        // Only ts is signed since it is the only form field besides sign.
        String sign = Url.sign(params);
        RxHttp.postForm(Url.me_info).add("sign", sign).add("ts", ts).asResponse(MeInfoBean.class)
                .as(RxLife.<MeInfoBean>asOnMain(context)).subscribe(meInfoBean -> {
            dissmissDialog();
            UserInfoHelper.saveMeInfoBean(meInfoBean);
            // Broadcasts the "paySuccess" event with 0 so observers can refresh after the
            // purchase.
            LiveEventBus.get("paySuccess").post(0);
            PaySuccessDialog paySuccessDialog = new PaySuccessDialog(context, storeBean);
            paySuccessDialog.setConfirmCallback(new ConfirmCallback() {
                @Override
                public void positive(Dialog d) {
                    if (context != null) {
                        // Confirming the success dialog closes the whole activity, not just the
                        // dialog.
                        context.finish();
                    }
                    d.dismiss();
                }
            });
            paySuccessDialog.show();
        }, new OnError() {
            @Override
            public void onError(ErrorInfo error) throws Exception {
                dissmissDialog();
                error.show();
            }
        });

    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        //购买更新时，在InAPP类型或者订阅更新等的情况时触发这个回调。将会在购买之后的操作等成功时触发onConsumeFinished 或者 onAcknowledgePurchaseResponse 回调
        for (final Purchase purchase : purchases) {
            // The dialog may already have been dismissed by the SKU query, so it is shown again
            // while the purchase is processed.
            if (myProgressDialog == null || !myProgressDialog.isShowing())
                myProgressDialog = ProgressDialog.show(context, null, context.getResources().getString(R.string.app_loading));
            mPurchase = purchase;
            // Subscriptions are not consumed; they go to BillingManager with the order id and user
            // id.
            if (skuType.equals(BillingClient.SkuType.SUBS)) {
                //订阅，在这个地方不需要消耗物品，所以需要可自行验证订单ID是否在本地服务器存在。
                mBillingManager.subscribeHanlder(mPurchase, order_id, UserInfoHelper.getUserInfoBean().uid + "");
            } else {
                if (purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    // The acknowledge result is ignored and the dialog is dismissed without
                    // waiting for it.
                    mBillingManager.getBillingClient().acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                    });
                    dissmissDialog();
                } else {
                    // 处理InApp类型，消耗商品
                    mBillingManager.consumeAsync(purchase.getPurchaseToken());
                }
            }
        }

    }

    private void googlePay(SkuDetails skuDetails, String orderId, String uid) {
        // Thin wrapper: the order id and uid are passed to the purchase flow unchanged.
        mBillingManager.initiatePurchaseFlow(skuDetails, orderId, uid);
    }


    private void dissmissDialog() {
        // Does nothing when no dialog exists or it is already hidden, so every path can call it
        // repeatedly.
        if (myProgressDialog != null && myProgressDialog.isShowing())
            myProgressDialog.dismiss();
    }
}
