package com.ellevan.ponovel.view;

import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * The right-hand button of the activity_base title bar: an icon or a text, and what a tap does.
 */
public class NavBarRightButton {
    private int src;
    private String text;
    private final OnClickListener listener;

    public NavBarRightButton(@DrawableRes int src, OnClickListener listener) {
        this.src = src;
        this.listener = listener;
    }

    public NavBarRightButton(String text, OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public int getSrc() {
        return src;
    }

    public String getText() {
        return text;
    }

    public void onClick(View v) {
        if (listener != null) {
            listener.onClick();
        }
    }

    public interface OnClickListener {
        void onClick();
    }
}
