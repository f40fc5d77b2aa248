/*
 * Shows the open-error layout as a styled dialog; button handling comes from the confirm callback,
 * which is passed to the layout binding.
 */
package com.ellevan.ponovel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.databinding.DialogOpenErrorBinding;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;

public class OpenErrorDialog extends Dialog {

    private DialogOpenErrorBinding binding;

    public OpenErrorDialog(Context context) {
        super(context, R.style.Dialog);
        init();
    }

    /**
     * Inflating in the constructor lets callers set the callback before show; onCreate only
     * attaches the ready view.
     */
    private void init() {
        binding = DialogOpenErrorBinding
                .inflate(LayoutInflater.from(getContext()));
        binding.setDialog(this);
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
