/*
 * Bottom-sheet share menu for a ShareBean, offering a Facebook link share and a copy-to-clipboard
 * option; the fragment itself is handed to the layout binding. The bean travels in the fragment
 * arguments and is read back in onCreateView, together with a fresh Facebook CallbackManager. Each
 * action first logs a share event to Firebase and Facebook analytics, then dismisses the sheet.
 * Both actions do nothing when no bean was read.
 */
package com.ellevan.ponovel.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ellevan.ponovel.FacebookLogger;
import com.ellevan.ponovel.FirebaseLogger;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.bean.ShareBean;
import com.ellevan.ponovel.databinding.LayoutShareDialogBinding;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.SystemUtils;
import com.ellevan.ponovel.utils.ToastUtils;

import java.util.Objects;

public class ShareDialogFragment extends BottomSheetDialogFragment {

    private static final String TAG = "ShareDialogFragment";

    private ShareBean bean;

    private CallbackManager callbackManager;

    /**
     * Storing the bean in the arguments bundle rather than a field lets it be restored when the
     * system recreates the fragment; this is why ShareBean must be Serializable.
     */
    public static ShareDialogFragment newInstance(ShareBean bean) {
        ShareDialogFragment shareDialog = new ShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("share", bean);
        shareDialog.setArguments(bundle);
        return shareDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.vip_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutShareDialogBinding binding = LayoutShareDialogBinding.inflate(inflater);
        binding.setShareDialog(this);
        // Without arguments, the bean stays null and both share actions return early.
        if (getArguments() != null) {
            bean = (ShareBean) getArguments().getSerializable("share");
        }
        // Created here, so shareFaceBook relies on the view having been created first.
        callbackManager = CallbackManager.Factory.create();
        return binding.getRoot();
    }

    public void shareFaceBook() {
        if (bean == null) {
            return;
        }
        logShareEvent("Facebook");
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                DebugUtil.debug(TAG, result.getPostId());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                DebugUtil.debug(TAG, error.getMessage());
            }
        });
        // When the Facebook share dialog cannot show link content, nothing is shown, but the event
        // is still logged and the sheet is still dismissed.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            shareDialog.show(
                    new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(bean.url))
                            .build());
        }

        dismiss();
    }

    public void copyLinks() {
        if (bean == null) {
            return;
        }
        logShareEvent("Copy_link");
        FragmentActivity activity = getActivity();
        // Throws NullPointerException if the fragment is no longer attached to an activity.
        Objects.requireNonNull(activity);
        SystemUtils.copyTextToClip(activity, bean.copy_text);
        ToastUtils.showToast(R.string.copy_success);
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends copy_text as the shared content together with the channel name, such as Facebook or
     * Copy_link.
     */
    private void logShareEvent(String type) {
        if (bean == null) {
            return;
        }
        FirebaseLogger.getInstance().logShareEvent(bean.copy_text, type);
        FacebookLogger.getInstance().logAppShare(bean.copy_text, type);
    }
}
