/*
 * Rating prompt with three choices that record the user's answer in shared preferences. Later and
 * complain each add one to review_count and store the current time in review_time, and complain
 * also opens feedback. Encourage sets review_count to 4 and opens the app's store page.
 */
package com.ellevan.ponovel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.FeedbackActivity;
import com.ellevan.ponovel.databinding.DialogMarketScoreBinding;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;
import com.ellevan.ponovel.utils.CommonUtils;
import com.ellevan.ponovel.utils.SPUtils;

public class MarketScoreDialog extends Dialog {

    private DialogMarketScoreBinding binding;
    private Context context;

    public MarketScoreDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
        init();
    }

    private void init() {
        binding = DialogMarketScoreBinding
                .inflate(LayoutInflater.from(getContext()));
        binding.setDialog(this);

        binding.tvLater.setOnClickListener(v -> {
            dismiss();
            // Reads the stored count, defaulting to 0, and writes it back plus one, so the first
            // dismissal stores 1.
            SPUtils.putInt("review_count", SPUtils.getInt("review_count", 0) + 1);
            SPUtils.putLong("review_time", System.currentTimeMillis());
        });
        binding.tvComplain.setOnClickListener(v -> {
            dismiss();
            SPUtils.putInt("review_count", SPUtils.getInt("review_count", 0) + 1);
            SPUtils.putLong("review_time", System.currentTimeMillis());
            FeedbackActivity.go(context);
        });
        binding.tvEncourage.setOnClickListener(v -> {
            // The count is set outright rather than incremented, and this path writes no
            // review_time.
            SPUtils.putInt("review_count", 4);
            CommonUtils.jumpGooglePlay(context, "market://details?id=com.ellevan.ponovel");
            dismiss();
        });
    }

    public void setConfirmCallback(ConfirmCallback confirmCallback) {
        binding.setCallback(confirmCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

}
