/*
 * Shows the pay-success layout for a store item. The StoreBean is bound into the layout at
 * construction, and the confirm callback set later is passed to the same binding.
 */
package com.ellevan.ponovel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.StoreBean;
import com.ellevan.ponovel.databinding.DialogPaySuccessBinding;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;

public class PaySuccessDialog extends Dialog {

    private DialogPaySuccessBinding binding;

    public PaySuccessDialog(Context context, StoreBean bean) {
        super(context, R.style.Dialog);
        init(bean);
    }

    private void init(StoreBean bean) {
        binding = DialogPaySuccessBinding
                .inflate(LayoutInflater.from(getContext()));
        binding.setDialog(this);
        // Bound once, so showing a different item needs a new dialog.
        binding.setBean(bean);

    }

    public void setConfirmCallback(ConfirmCallback confirmCallback) {
        binding.setCallback(confirmCallback);
    }

    /**
     * The view is attached on first show, after any callback has been set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

}
