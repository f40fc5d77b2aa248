/*
 * Builds a loading dialog from the custom loading layout with the caller's cancel rules, without
 * showing it.
 */
package com.ellevan.ponovel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ellevan.ponovel.R;

public class DialogUtils {
    public static Dialog createProgressDialog(Context context, String message, boolean isCancelAble, boolean isCancelOutside) {
        Dialog loadingDialog = new Dialog(context, R.style.dialog_style_no_dim);
        loadingDialog.setContentView(R.layout.custom_dialog_loading);
        loadingDialog.setCancelable(isCancelAble);
        loadingDialog.setCanceledOnTouchOutside(isCancelOutside);

        TextView loadingText = loadingDialog.findViewById(R.id.custom_dialog_loading_tv_msg);
        loadingText.setText(message);
        // The text view is made visible only for a non-empty message; otherwise it keeps the
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(message)) {
            loadingText.setVisibility(View.VISIBLE);
        }
        return loadingDialog;
    }
}
