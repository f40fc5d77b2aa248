/*
 * Bottom sheet for writing a comment on the book identified by bid. Its layout binds to a
 * WriteCommentViewModel scoped to the host activity, which holds the text and rating. Tapping send
 * calls commit(); on a true result the sheet shows a toast, closes, and posts a LiveEventBus
 * success event. Closing the sheet in any way clears the text and rating.
 */
package com.ellevan.ponovel.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.databinding.LayoutWriteCommentDialogBinding;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.viewmodel.WriteCommentViewModel;

public class WriteCommentDialogFragment extends BottomSheetDialogFragment {

	private static final String TAG = "WriteCommentDialogFragment";
	private int bid;
	private WriteCommentViewModel viewModel;

	public WriteCommentDialogFragment() {

	}

	public static WriteCommentDialogFragment newInstance(int bid) {
		WriteCommentDialogFragment fragment = new WriteCommentDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("bid", bid);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.vip_dialog);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		LayoutWriteCommentDialogBinding binding = LayoutWriteCommentDialogBinding.inflate(inflater);
		if (getArguments() != null) {
			bid = getArguments().getInt("bid");
		}
		if (getActivity() != null) {
			// The ViewModel belongs to the activity, not to this fragment, so it outlives each
			// sheet and is shared by every sheet opened from the same activity.
			viewModel = new ViewModelProvider(getActivity()).get(WriteCommentViewModel.class);
			viewModel.setBid(bid);
			binding.setViewmodel(viewModel);
		}
		binding.close.setOnClickListener(v -> dismiss());
		binding.tvSend.setOnClickListener(v -> {
			// Each tap attaches an observer to what commit() returns. Tying it to the view
			// lifecycle removes the observer once the sheet's view is destroyed.
			viewModel.commit().observe(getViewLifecycleOwner(), aBoolean -> {
				// A false result leaves the sheet open with its input intact.
				if (aBoolean) {
					ToastUtils.showShort("Подтверждено");
					dismiss();
					LiveEventBus.get("comment_commit_success", boolean.class).post(true);
				}
			});
		});
		return binding.getRoot();
	}

	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		super.onDismiss(dialog);
		// Because the activity-scoped ViewModel survives the dismissal, its text and rating are
		// reset here so the next sheet starts empty.
		if (viewModel != null) {
			viewModel.content.set("");
			viewModel.rating.set(0.0F);
		}
	}
}
