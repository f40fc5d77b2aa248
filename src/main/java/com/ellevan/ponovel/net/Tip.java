package com.ellevan.ponovel.net;

import com.ellevan.ponovel.utils.ToastUtils;

/**
 * Shows a request's error message.
 */
public class Tip {

    public static void show(String msg) {
        ToastUtils.showToast(msg);
    }
}
