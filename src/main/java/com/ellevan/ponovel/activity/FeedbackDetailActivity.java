/*
 * Shows one submitted feedback entry, fetched by its id. go passes the id as an extra, and
 * onCreate gives it to the view model, starts the load and shows the loading state. The content
 * observer then switches to the content view with the bean bound, or to the error state when the
 * bean is null. Each of the three thumbnails opens the image viewer for its URL when that URL is
 * non-empty.
 */
package com.ellevan.ponovel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.BaseActivity;
import com.ellevan.ponovel.bean.FeedbackBean;
import com.ellevan.ponovel.databinding.ActivityFeedbackDetailBinding;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.viewmodel.FeedbackDetailViewModel;

public class FeedbackDetailActivity extends BaseActivity<FeedbackDetailViewModel, ActivityFeedbackDetailBinding> {
    /**
     * A fast repeated tap is ignored; the "id" extra key must match the key read back in onCreate.
     */
    public static void go(Context context, int id) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, FeedbackDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_detail);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0f)
                .init();
        setTitle("Детали");
        showLoading();
        // A missing extra yields 0, which is still passed to the view model and loaded.
        int id = getIntent().getIntExtra("id", 0);
        viewModel.setId(id);
        viewModel.loadData();
        // The observer is registered after loadData. LiveData delivers its current value to a
        // newly active observer, so a result that was set before registration still reaches this
        // callback.
        viewModel.content.observe(this, bean -> {
            if (bean != null) {
                showContentView();
                bindingView.setBean(bean);
            } else {
                showError();
            }
        });
        // The bean is read from the LiveData at tap time. TextUtils.isEmpty treats null and ""
        // alike, so a slot without an image URL does nothing when tapped.
        bindingView.imgIcon1.setOnClickListener(v -> {
            FeedbackBean bean = viewModel.content.getValue();
            String url = bean.getImg1();
            if (!TextUtils.isEmpty(url)) {
                LookPictureActivity.go(this, url);
            }
        });
        bindingView.imgIcon2.setOnClickListener(v -> {
            FeedbackBean bean = viewModel.content.getValue();
            String url = bean.getImg2();
            if (!TextUtils.isEmpty(url)) {
                LookPictureActivity.go(this, url);
            }
        });
        bindingView.imgIcon3.setOnClickListener(v -> {
            FeedbackBean bean = viewModel.content.getValue();
            String url = bean.getImg3();
            if (!TextUtils.isEmpty(url)) {
                LookPictureActivity.go(this, url);
            }
        });
    }
}
