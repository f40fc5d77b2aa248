/*
 * Builds a footer in code from a small spinner and a grey caption, and maps each load-more state
 * onto them. The whole view is hidden on STATE_COMPLETE, the spinner shows only while loading, and
 * the caption follows the state.
 */
package com.ellevan.ponovel.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ellevan.ponovel.R;

import me.jingbin.library.view.BaseLoadMoreView;

/**
 * The list footer while paging: a spinner while the next page loads, a line when there is no
 * more, a retry line when the page failed, nothing between pages.
 */
public class MyLoadMoreView extends BaseLoadMoreView {
    private final ProgressBar progress;
    private final TextView text;

    public MyLoadMoreView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 12 dp and 20 dp are turned into pixels with the display density, e.g. 24 px and 40 px at
        // density 2.0.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(size, size));
        text = new TextView(context);
        text.setTextColor(Color.parseColor("#8C8C8C"));
        text.setTextSize(13);
        text.setPadding(padding, 0, 0, 0);
        addView(text);
        // Starting in STATE_COMPLETE keeps the footer hidden until a load begins.
        setState(STATE_COMPLETE);
    }

    @Override
    public void setState(int state) {
        setVisibility(state == STATE_COMPLETE ? GONE : VISIBLE);
        progress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        if (state == STATE_LOADING) {
            text.setText(R.string.base_loading);
        } else if (state == STATE_NOMORE) {
            text.setText(R.string.load_more_no_more);
        } else if (state == STATE_FAILURE) {
            text.setText(R.string.load_more_failed);
        }
    }
}
