/*
 * Asks the user to confirm a bookshelf deletion, optionally under a title. The caller supplies the
 * outcome handler through setConfirmCallback, which passes it to the layout binding.
 */
package com.ellevan.ponovel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.databinding.DialogBookshelfDeleteConfirmBinding;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;

public class BookshelfDeleteConfirmDialog extends Dialog {

    private DialogBookshelfDeleteConfirmBinding binding;
    private String title;

    public BookshelfDeleteConfirmDialog(Context context, String title) {
        super(context, R.style.Dialog);
        this.title = title;
        init();
    }

    private void init() {
        binding = DialogBookshelfDeleteConfirmBinding
                .inflate(LayoutInflater.from(getContext()));
        binding.setDialog(this);

        // A null or empty title removes the title view with GONE instead of showing a blank line.
        if (TextUtils.isEmpty(title)) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(title);
        }
    }

    public void setConfirmCallback(ConfirmCallback confirmCallback) {
        binding.setCallback(confirmCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated binding is attached only here, when the dialog is first created on show.
        setContentView(binding.getRoot());
    }

}
