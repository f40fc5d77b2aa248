/*
 * Copies text to the clipboard and hands version-name requests on to CommonUtils.
 */
package com.ellevan.ponovel.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class SystemUtils {

    public static void copyTextToClip(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "text" and replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static String getVersionName(Context context) {
        return CommonUtils.getVersionName(context);
    }
}
