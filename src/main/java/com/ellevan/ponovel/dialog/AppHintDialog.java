/*
 * A two-button hint dialog whose title, message and button labels are fixed at construction. The
 * confirm callback, set afterwards, is passed to the layout binding.
 */
package com.ellevan.ponovel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.databinding.DialogAppHintBinding;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;

public class AppHintDialog extends Dialog {

    private DialogAppHintBinding binding;
    private String title;
    private String content;
    private String negativeS;
    private String positiveS;

    public AppHintDialog(Context context, String title, String content, String negativeS, String positiveS) {
        super(context, R.style.Dialog);
        this.title = title;
        this.content = content;
        this.negativeS = negativeS;
        this.positiveS = positiveS;
        init();
    }

    /**
     * All text is applied once, here in the constructor path; later changes to the fields are not
     * reflected in the views.
     */
    private void init() {
        binding = DialogAppHintBinding
                .inflate(LayoutInflater.from(getContext()));
        binding.setDialog(this);

        // A null or empty title hides the title view with GONE, so it takes no space and only the
        // message and buttons remain.
        if (TextUtils.isEmpty(title)) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(title);
        }
        binding.content.setText(content);
        binding.btnNegative.setText(negativeS);
        binding.btnPositive.setText(positiveS);
    }

    /**
     * Can be called before show, because the binding exists from construction.
     */
    public void setConfirmCallback(ConfirmCallback confirmCallback) {
        binding.setCallback(confirmCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

}
