/*
 * Runs the store screen: it loads the recharge options and tips through PayViewModel and turns a
 * tapped option into a Google Play purchase. A tap first asks the view model for a server order
 * id. GoogleBillHelper then fetches the product details and opens the Play purchase screen, and
 * GoogleBillingListenerImpl receives the results, consumes the purchase and passes it to
 * handlerPurchase for server checking. The fields curStoreBean, curOrderId and productDetails
 * carry the current purchase between these asynchronous steps, so each step relies on the earlier
 * one having set them. The billing client is created in onCreate and its connection is ended in
 * onDestroy.
 */
package com.ellevan.ponovel.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.ellevan.ponovel.FacebookLogger;
import com.ellevan.ponovel.FirebaseLogger;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.adapter.PayAdapter;
import com.ellevan.ponovel.adapter.PayHintAdapter;
import com.ellevan.ponovel.base.BaseActivity;
import com.ellevan.ponovel.bean.StoreBean;
import com.ellevan.ponovel.bean.db.DbPurchase;
import com.ellevan.ponovel.databinding.ActivityPayBinding;
import com.ellevan.ponovel.databinding.FooterPayBinding;
import com.ellevan.ponovel.databinding.HeaderPayBinding;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.dialog.PaySuccessDialog;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;
import com.ellevan.ponovel.pay.GoogleBillHelper;
import com.ellevan.ponovel.pay.GoogleBillingListener;
import com.ellevan.ponovel.pay.GoogleBillingManager;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.viewmodel.PayViewModel;

import java.util.List;

public class PayActivity extends BaseActivity<PayViewModel, ActivityPayBinding> {
    private PayHintAdapter payHintAdapter;
    private HeaderPayBinding headerPayBinding;
    /**
     * Book id taken from the intent, 0 when it is absent; it goes with the order request,
     * verification and the analytics events.
     */
    private int bid;
    private PayAdapter adapter;
    private StoreBean curStoreBean;
    private FooterPayBinding mFooterBinding;
    /**
     * One helper and one listener instance serve the whole activity, so every billing callback
     * reads and writes the same productDetails and curOrderId.
     */
    private final GoogleBillHelper billProxy = new GoogleBillHelper();
    private final GoogleBillingListenerImpl billingListenerImpl = new GoogleBillingListenerImpl();
    private SkuDetails productDetails;
    private String curOrderId;


    public static void go(Context context) {
        Intent intent = new Intent(context, PayActivity.class);
        context.startActivity(intent);
    }

    public static void go(Context context, int bid) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("bid", bid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0f)
                .init();
        setTitle("Магазин");
        showLoading();
        if (getIntent() != null) {
            bid = getIntent().getIntExtra("bid", 0);
        }
        // Registering billingListenerImpl here routes the billing callbacks below to this
        // activity.
        GoogleBillingManager.getInstance().createClient(this, billingListenerImpl);


        initView();
        viewModel.loadData();
        viewModel.content.observe(this, data -> {

            if (data != null) {
                showContentView();
                adapter.setNewData(data.recharge_panel);
                payHintAdapter.setNewData(data.bottom_tips);
                // The banner header is added only when swrb is 1; its click handler checks the
                // same flag, so wr_url opens only in that case.
                if (data.swrb == 1) {
                    bindingView.recyclerView.addHeaderView(headerPayBinding.getRoot());
                    Glide.with(this)
                            .asBitmap()
                            .load(data.wr_pic)
                            .placeholder(R.mipmap.gift_icon_invite_default)
                            .into(headerPayBinding.headerBanner);
                }
                // Play tips arrive as HTML; after they are set, their link spans are replaced with
                // CustomURLSpan so that links open in WebActivity.
                if (TextUtils.isEmpty(data.google_play_tips)) {
                    mFooterBinding.tvPayErrorHint.setVisibility(View.GONE);
                } else {
                    mFooterBinding.tvPayErrorHint.setVisibility(View.VISIBLE);
                    mFooterBinding.tvPayErrorHint.setText(Html.fromHtml(data.google_play_tips));
                    handleHtmlClickAndStyle(this, mFooterBinding.tvPayErrorHint);
                }
            } else {
                showError();
            }
        });

    }


    private void initView() {
        mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.footer_pay, null, false);
        adapter = new PayAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setLoadMoreEnabled(false);
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.addFooterView(mFooterBinding.getRoot());
        headerPayBinding = HeaderPayBinding.inflate(LayoutInflater.from(this), bindingView.recyclerView, false);
        // Reads the latest content when clicked rather than capturing it, and does nothing before
        // the first load has arrived.
        headerPayBinding.getRoot().setOnClickListener(v -> {
            if (viewModel.content.getValue() == null) return;
            if (viewModel.content.getValue().swrb == 1) {
                WebActivity.go(this, viewModel.content.getValue().wr_url, "");
            }
        });
        bindingView.recyclerView.setAdapter(adapter);
        // Each tap records the chosen item and asks the server for an order id; a non-empty id
        // starts the product query for item.product_id, while an empty one only closes the dialog
        // and no purchase starts.
        adapter.setCheckListener((pos, item) -> {

            curStoreBean = item;
            showLoadingDialog();
            viewModel.loadOrderData(item, bid).observe(this, orderId -> {
                if (!TextUtils.isEmpty(orderId)) {
                    curOrderId = orderId;
                    billProxy.onQuerySkuDetailsAsync(billingListenerImpl, BillingClient.SkuType.INAPP, item.product_id);
                } else {
                    cancelLoadingDialog();
                }
            });

            // Used for analytics only: a price such as "$4.99" becomes 4.99f, bid 12 becomes "12"
            // and bid 0 stays an empty string; any parse error is logged and skips both events
            // without affecting the purchase.
            try {
                String priceStr = item.price.replace("$", "");
                float price = Float.parseFloat(priceStr);
                String bidString = "";
                if (bid != 0) {
                    bidString = bid + "";
                }
                FacebookLogger.getInstance().logAddToCartEvent(
                        item.title, bidString, "Product", "USD",
                        price
                );

                FirebaseLogger.getInstance().logAddToCartEvent(
                        item.title, bidString, "USD", price
                );
            } catch (Exception e) {
                DebugUtil.error(e.toString());
            }
        });

        payHintAdapter = new PayHintAdapter();
        mFooterBinding.recyc.setLayoutManager(new LinearLayoutManager(this));
        mFooterBinding.recyc.setAdapter(payHintAdapter);
        mFooterBinding.tvHint.setText("Q&A");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with createClient in onCreate so the billing connection ends with the screen.
        GoogleBillingManager.getInstance().endConn();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        showLoading();
        viewModel.loadData();
    }

    private class GoogleBillingListenerImpl implements GoogleBillingListener {
        //连接成功，查询已有购买
        @Override
        public void onBillingSetupFinished() {
            GoogleBillingListener.super.onBillingSetupFinished();
            Log.e("TAG", "连接成功，可以开始操作了~~~");
            // Once connected, existing purchases are queried with this same listener, so their
            // results come back through these handlers.
            billProxy.queryPurchasesAsync(this);
        }

        @Override
        public void onProductDetailsSus(List<SkuDetails> skuDetails) {
            GoogleBillingListener.super.onProductDetailsSus(skuDetails);
            // Only the first returned product is used; it is kept in productDetails for the later
            // verification call, and the order id and the user's uid go with the purchase request.
            if (skuDetails != null && skuDetails.size() > 0) {
                productDetails = skuDetails.get(0);
                //用户标识随支付一起传给 Google Play
                String userId = "" + UserInfoHelper.getUserInfoBean().uid;
                billProxy.onOpenGooglePlay(this, PayActivity.this, productDetails, curOrderId, userId);
            } else {
                Log.e("TAG", "没有查询到相关产品~~~~");
            }
        }

        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            GoogleBillingListener.super.onPurchasesUpdated(billingResult, purchases);

            // On OK, each purchase already acknowledged is passed to acknowledgePurchase and the
            // dialog is closed, while the others are consumed so that onConsumeSus continues the
            // flow; every other response code only closes the dialog.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (purchases == null || purchases.size() == 0) {
                    return;
                }

                for (Purchase purchase : purchases) {
                    //已确认的购买只做确认处理，否则执行消费
                    if (purchase.isAcknowledged()) {
                        billProxy.acknowledgePurchase(purchase);
                        cancelLoadingDialog();
                    } else {
                        billProxy.onConsumeAsync(this, purchase);
                    }
                }

            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                cancelLoadingDialog();
            } else {
                cancelLoadingDialog();
            }
        }

        @Override
        public void onConsumeSus(String purchaseToken, Purchase purchase) {
            GoogleBillingListener.super.onConsumeSus(purchaseToken, purchase);
            Log.e("TAG", "消费结束，处理自己的业务逻辑~~~");


            // Switched to the UI thread because the LiveData observe calls in handlerPurchase must
            // run on the main thread; when productDetails is not yet set, the details are fetched
            // first and the flow resumes in onConsumeSusGetProductDetails.
            runOnUiThread(() -> {
                if (productDetails != null) {
                    handlerPurchase(purchase, purchaseToken, false);
                } else {
                    //没有商品详情时先查询
                    billProxy.queryProductDetails(billingListenerImpl, purchaseToken, purchase);
                }
            });
        }

        @Override
        public void launchBillingFlowFailed() {
            GoogleBillingListener.super.launchBillingFlowFailed();
            cancelLoadingDialog();

        }

        @Override
        public void onConsumeSusGetProductDetails(SkuDetails skuDetails, String purchaseToken, Purchase purchase) {
            GoogleBillingListener.super.onConsumeSusGetProductDetails(skuDetails, purchaseToken, purchase);
            runOnUiThread(() -> {
                // Sets productDetails before verifying so that handlerPurchase sends them;
                // isDirect true means no success dialog is shown on this path.
                productDetails = skuDetails;
                handlerPurchase(purchase, purchaseToken, true);
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Replaces each URLSpan in the text with a CustomURLSpan over the same start and end and sets
     * the copy back; text that is not Spannable is left as is, and LinkMovementMethod is needed
     * for the spans to receive clicks.
     */
    private void handleHtmlClickAndStyle(Context context, TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            Spannable sp = (Spannable) text;
            URLSpan[] urls = sp.getSpans(0, text.length(), URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            for (URLSpan url : urls) {
                style.removeSpan(url);
                style.setSpan(new CustomURLSpan(context, url.getURL()),
                        sp.getSpanStart(url), sp.getSpanEnd(url),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        }
    }

    private class CustomURLSpan extends ClickableSpan {
        private String mUrl;
        private Context mContext;

        CustomURLSpan(Context context, String url) {
            this.mUrl = url;
            this.mContext = context;
        }

        @Override
        public void onClick(View widget) {
            WebActivity.go(mContext, mUrl, "");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // super applies the default link styling, and the colour set afterwards replaces its
            // colour.
            ds.setColor(Color.parseColor("#7174ff"));
        }
    }

    /**
     * Reloads the user's data after a verified purchase; only a success with isDirect false shows
     * PaySuccessDialog, whose confirm button closes the store.
     */
    private void loadUserInfo(boolean isDirect) {
        viewModel.loadUserInfo().observe(this, succ -> {
            cancelLoadingDialog();
            if (succ) {
                if (!isDirect) {
                    PaySuccessDialog paySuccessDialog = new PaySuccessDialog(this, curStoreBean);
                    paySuccessDialog.setConfirmCallback(new ConfirmCallback() {
                        @Override
                        public void positive(Dialog dialog) {
                            PayActivity.this.finish();
                            dialog.dismiss();
                        }
                    });
                    paySuccessDialog.show();
                }
            }

        });
    }


    /**
     * Sends the purchase, token, bid and product details to the server for checking. On success
     * the user info is reloaded. On failure the order id, first product id and token are stored
     * through DbUtils, so the purchase is kept locally.
     */
    private void handlerPurchase(Purchase purchase, String purchaseToken, boolean isDirect) {
        viewModel.handlerPayFinish(purchase, purchaseToken, bid, productDetails).observe(
                this, succ -> {
                    if (succ) {
                        loadUserInfo(isDirect);
                    } else {
                        cancelLoadingDialog();
                        //服务器校验失败，订单存到本地数据库
                        String orderId = "";
                        // getAccountIdentifiers can return null, in which case the order id is
                        // stored as an empty string.
                        if (purchase.getAccountIdentifiers() != null) {
                            orderId = purchase.getAccountIdentifiers().getObfuscatedAccountId();
                        }

                        DbPurchase dbPurchase = new DbPurchase();
                        dbPurchase.setOrder_id(orderId);
                        dbPurchase.setProduct_id(purchase.getSkus().get(0));
                        dbPurchase.setPurchase_token(purchaseToken);
                        DbUtils dbUtils = new DbUtils(PayActivity.this);
                        dbUtils.addPurchase(dbPurchase);
                    }
                }
        );
    }
}
