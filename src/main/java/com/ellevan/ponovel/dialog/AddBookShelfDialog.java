/*
 * Shows the add-to-bookshelf layout as a styled dialog; the layout binding holds both the dialog
 * and a confirm callback.
 */
package com.ellevan.ponovel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.databinding.DialogAddBookshelfBinding;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;

public class AddBookShelfDialog extends Dialog {

    private DialogAddBookshelfBinding binding;

    public AddBookShelfDialog(Context context) {
        super(context, R.style.Dialog);
        init();
    }

    /**
     * Inflated in the constructor rather than in onCreate, so setConfirmCallback can be called
     * before the dialog is first shown.
     */
    private void init() {
        binding = DialogAddBookshelfBinding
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
