/*
 * Shows short or long toasts for a string or a string resource; showShort and showToast do the
 * same. Every call goes through show, which drops empty messages. A position given once to
 * setGravity sits in static fields and is applied to each later toast.
 */
package com.ellevan.ponovel.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.ellevan.ponovel.App;

/**
 * Toasts from any thread; a message is shown on the main thread.
 */
public class ToastUtils {
    /**
     * -1 means setGravity was never called, so toasts keep the system's default position.
     */
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        show(App.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(@StringRes int resId) {
        show(App.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /**
     * Places every later toast.
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    private static void show(CharSequence msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable show = () -> {
            Toast toast = Toast.makeText(App.getInstance(), msg, duration);
            if (gravity != -1) {
                toast.setGravity(gravity, xOffset, yOffset);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            // From any other thread the toast is posted to the main looper and shown there; on the
            // main thread it shows at once.
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
