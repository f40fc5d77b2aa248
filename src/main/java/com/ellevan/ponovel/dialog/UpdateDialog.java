/*
 * Shows an update prompt whose data-binding layout receives the dialog, the UpdateInfo and, if
 * set, a ConfirmCallback. Binding happens in the constructor, and the root view becomes the
 * content in onCreate.
 */
package com.ellevan.ponovel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.UpdateInfo;
import com.ellevan.ponovel.databinding.DialogUpdateBinding;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;

public class UpdateDialog extends Dialog {

	private DialogUpdateBinding binding;
	private UpdateInfo updateInfo;

	public UpdateDialog(Context context, UpdateInfo info) {
		super(context, R.style.Dialog);
		// This must be assigned before init() runs, because init passes it straight to the
		// binding.
		this.updateInfo = info;
		init();
	}

	private void init() {
		binding = DialogUpdateBinding.inflate(LayoutInflater.from(getContext()));
		binding.setDialog(this);
		binding.setUpdateInfo(updateInfo);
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
