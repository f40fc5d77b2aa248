/*
 * Dialog button callback whose default negative and positive handlers both just dismiss the
 * dialog.
 */
package com.ellevan.ponovel.dialog.callback;

import android.app.Dialog;

public interface ConfirmCallback {

    default void negative(Dialog dialog) {
        dialog.dismiss();
    }

    default void positive(Dialog dialog) {
        dialog.dismiss();
    }
}
