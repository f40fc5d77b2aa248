/*
 * Builds and shows loading dialogs from one layout that has a message TextView. showLoading keeps
 * one shared dialog in sLoading, created on first use and reused until dismissLoading clears it.
 * The other helpers act on dialogs the caller owns and wrap show and dismiss in try/catch, so
 * window errors only print a stack trace.
 */
package com.ellevan.ponovel.reader.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.TextView;

import com.ellevan.ponovel.R;

public class DialogUtil {


    /**
     * Returns without showing for a null context or a destroyed Activity. The shared dialog is
     * bound to the context of the first call after it was cleared, so a later call from another
     * context still shows that first dialog.
     */
    public static void showLoading(Context mContext) {
        if(mContext == null){
            return;
        }
        if ((mContext instanceof Activity) && (((Activity) mContext).isDestroyed())) {
            return;
        }
        if (sLoading == null) {
            // Neither the back key nor an outside tap cancels it, so it stays until
            // dismissLoading.
            sLoading = DialogUtil.createProgressDialogNoBg(mContext, "正在加载", false, false);
        }

        // The isShowing check keeps repeated calls from showing the dialog twice.
        if (!sLoading.isShowing()) {
            try {
                sLoading.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void dismissLoading() {
        // sLoading is dismissed when it is showing, and cleared whenever it exists, so a hidden
        // dialog is not reused.
        if (DialogUtil.sLoading != null) {
            if (DialogUtil.sLoading.isShowing()) {
                sLoading.dismiss();
            }
            sLoading = null;
        }
    }


    /**
     * canBack controls back-key cancelling and canceledOnTouchOutside controls outside taps. The
     * dialog uses the no-dim style and the loading layout.
     */
    public static Dialog createProgressDialog(Context context, String loadingText, boolean canBack, boolean canceledOnTouchOutside) {
        Dialog dialog = new Dialog(context, R.style.dialog_style_no_dim);
        dialog.setContentView(R.layout.custom_dialog_loading);
        dialog.setCancelable(canBack);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        ((TextView) dialog.findViewById(R.id.custom_dialog_loading_tv_msg)).setText(loadingText);
        return dialog;
    }

    public static Dialog createProgressDialogNoBg(Context context, String loadingText, boolean canBack, boolean canceledOnTouchOutside) {
        Dialog dialog = new Dialog(context, R.style.dialog_style_no_dim);
        dialog.setContentView(R.layout.custom_dialog_loading);
        dialog.setCancelable(canBack);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        ((TextView) dialog.findViewById(R.id.custom_dialog_loading_tv_msg)).setText(loadingText);
        return dialog;
    }

    /**
     * Defaults to a dialog that cannot be cancelled by back or outside taps.
     */
    public static Dialog createProgressDialog(Context context, String loadingText) {
        return createProgressDialog(context, loadingText, false, false);
    }

    private static Dialog sLoading;

    /**
     * Null or already showing dialogs are skipped.
     */
    public static void show(Dialog dialog) {
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismiss(Dialog dialog) {
        try {
           if (dialog != null && dialog.isShowing()) {
               // Unwraps the dialog's context to reach its owning Activity. A context that is not
               // a ContextWrapper throws here and is caught below.
               Context context = ((ContextWrapper) (dialog.getContext())).getBaseContext();
                if (context instanceof Activity) {
                    // When the owning Activity is finishing or destroyed, the dialog is left as it
                    // is.
                    if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                        return;
                    }
                }

                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes only the message text; a null dialog is ignored.
     */
    public static void update(Dialog loading, String msg) {
        if (loading != null) {
            ((TextView) loading.findViewById(R.id.custom_dialog_loading_tv_msg)).setText(msg);
        }
    }
}
