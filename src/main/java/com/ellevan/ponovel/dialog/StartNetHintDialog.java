/*
 * Shows a non-cancelable dialog pinned to the bottom of the screen at full width. Its content is a
 * data-binding layout that receives the dialog itself and, through setConfirmCallback, a
 * ConfirmCallback. The layout is inflated in the constructor but attached as content only in
 * onCreate, so the callback can be set before or after show.
 */
package com.ellevan.ponovel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.databinding.DialogStartNetHintBinding;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;

import java.util.Objects;

public class StartNetHintDialog extends Dialog {

	private DialogStartNetHintBinding binding;

	public StartNetHintDialog(Context context) {
		super(context, R.style.Dialog);
		init();
	}

	private void init() {
		binding = DialogStartNetHintBinding.inflate(LayoutInflater.from(getContext()));
		binding.setDialog(this);
		Window window = getWindow();
		Objects.requireNonNull(window);
		window.setGravity(Gravity.BOTTOM);
		Window win = getWindow();
		// Clearing the decor view's padding removes the inset around the content, so the
		// MATCH_PARENT width set below is not narrowed by it.
		win.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = win.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		win.setAttributes(lp);
		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}

	public void setConfirmCallback(ConfirmCallback callback) {
		binding.setCallback(callback);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(binding.getRoot());
	}
}
