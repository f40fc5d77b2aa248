/*
 * Collects a feedback submission with up to three attached images and sends it through the view
 * model. viewModel.pics is the shared, ordered list of image file paths. Each of the three slots
 * shows a picked image, acts as the add button for the next image, or is hidden, and
 * initCheckPictureView redraws every slot from the list size after each add or remove. A new image
 * comes from the system picker, and onActivityResult turns the returned content URI into a file
 * path before appending it. commit checks connectivity and opens a loading dialog, which the
 * result observer later dismisses.
 */
package com.ellevan.ponovel.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.SimplyBaseActivity;
import com.ellevan.ponovel.databinding.ActivityFeedbackBinding;
import com.ellevan.ponovel.utils.NetUtil;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.utils.PermissionUtil;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.viewmodel.FeedbackViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class FeedbackActivity extends SimplyBaseActivity<FeedbackViewModel, ActivityFeedbackBinding> {

    /**
     * Static entry point; a rapid repeated tap is dropped by the fast-click check, so a double tap
     * opens only one screen.
     */
    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public int setContent() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView.back.setOnClickListener(v -> onBackPressed());
        bindingView.setViewmodel(viewModel);
        initView();
        // A true result shows a confirmation toast and closes the screen. Any emitted value,
        // including false, dismisses the loading dialog opened by commit, so a failed submission
        // leaves the form open for another try.
        viewModel.result.observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtils.showToast("Подтверждено");
                finish();
            }
            cancelLoadingDialog();
        });
        bindingView.tvMyfeedback.setOnClickListener(v -> MyFeedbackActivity.go(this));
    }


    /**
     * Slot N (1-based) acts as the add button when exactly N-1 images exist and opens the image
     * viewer once it holds an image; for example, with one path in pics, tapping slot 2 picks a
     * photo, and with two paths it previews pics.get(1). Slot 1 goes through checkPermission,
     * which makes the same pick-or-preview choice after the grant.
     */
    private void initView() {
        initCheckPictureView();
        bindingView.imgIcon1.setOnClickListener(v -> checkPermission());
        bindingView.imgIcon2.setOnClickListener(v -> {
            if (viewModel.pics.size() == 1) {
                choosePhoto();
            } else if (viewModel.pics.size() > 1) {
                LookPictureActivity.go(FeedbackActivity.this, viewModel.pics.get(1));
            }
        });
        bindingView.imgIcon3.setOnClickListener(v -> {
            if (viewModel.pics.size() == 2) {
                choosePhoto();
            } else if (viewModel.pics.size() > 2) {
                LookPictureActivity.go(FeedbackActivity.this, viewModel.pics.get(2));
            }
        });

        // Removing by index shifts later paths left, so deleting the first of three images moves
        // the old second image into slot 1 on the redraw. Each close button is visible only over
        // an occupied slot, so its index exists when it is tapped.
        bindingView.imgClose1.setOnClickListener(v -> {
            viewModel.pics.remove(0);
            initCheckPictureView();
        });
        bindingView.imgClose2.setOnClickListener(v -> {
            viewModel.pics.remove(1);
            initCheckPictureView();
        });
        bindingView.imgClose3.setOnClickListener(v -> {
            viewModel.pics.remove(2);
            initCheckPictureView();
        });
    }

    /**
     * A network state of -1 counts as offline: a toast is shown and no dialog is opened. Otherwise
     * the loading dialog stays up until the result observer fires.
     */
    public void commit(View view) {
        if (NetUtil.getNetWorkState(this) == -1) {
            ToastUtils.showToast(R.string.network_error);
            return;
        }
        showLoadingDialog();
        viewModel.commit();
    }

    /**
     * Every slot is first reset to the add icon, with slots 2 and 3 hidden and no close buttons,
     * and then re-enabled by pics.size(). The visible slot count is size + 1, capped at 3. For
     * example, size 2 gives images and close buttons on slots 1 and 2, and an add icon with no
     * close button on slot 3. A size outside 0 to 3 matches no case and leaves only slot 1 showing
     * the add icon.
     */
    private void initCheckPictureView() {
        bindingView.ffIcon1.setVisibility(View.VISIBLE);
        bindingView.ffIcon2.setVisibility(View.GONE);
        bindingView.ffIcon3.setVisibility(View.GONE);
        bindingView.imgClose1.setVisibility(View.GONE);
        bindingView.imgClose2.setVisibility(View.GONE);
        bindingView.imgClose3.setVisibility(View.GONE);
        bindingView.imgIcon1.setImageResource(R.mipmap.feedback_add_btn);
        bindingView.imgIcon2.setImageResource(R.mipmap.feedback_add_btn);
        bindingView.imgIcon3.setImageResource(R.mipmap.feedback_add_btn);
        switch (viewModel.pics.size()) {
            case 3:
                bindingView.ffIcon2.setVisibility(View.VISIBLE);
                bindingView.ffIcon3.setVisibility(View.VISIBLE);
                bindingView.imgClose1.setVisibility(View.VISIBLE);
                bindingView.imgClose2.setVisibility(View.VISIBLE);
                bindingView.imgClose3.setVisibility(View.VISIBLE);
                // Each stored path is decoded as a bitmap, and the placeholder is shown until
                // loading finishes.
                Glide.with(this)
                        .asBitmap()
                        .load(viewModel.pics.get(0))
                        .placeholder(R.mipmap.book_img_default)
                        .into(bindingView.imgIcon1);
                Glide.with(this)
                        .asBitmap()
                        .load(viewModel.pics.get(1))
                        .placeholder(R.mipmap.book_img_default)
                        .into(bindingView.imgIcon2);
                Glide.with(this)
                        .asBitmap()
                        .load(viewModel.pics.get(2))
                        .placeholder(R.mipmap.book_img_default)
                        .into(bindingView.imgIcon3);
                break;
            case 2:
                bindingView.ffIcon2.setVisibility(View.VISIBLE);
                bindingView.ffIcon3.setVisibility(View.VISIBLE);
                bindingView.imgClose1.setVisibility(View.VISIBLE);
                bindingView.imgClose2.setVisibility(View.VISIBLE);
                bindingView.imgClose3.setVisibility(View.GONE);
                Glide.with(this)
                        .asBitmap()
                        .load(viewModel.pics.get(0))
                        .placeholder(R.mipmap.book_img_default)
                        .into(bindingView.imgIcon1);
                Glide.with(this)
                        .asBitmap()
                        .load(viewModel.pics.get(1))
                        .placeholder(R.mipmap.book_img_default)
                        .into(bindingView.imgIcon2);
                bindingView.imgIcon3.setImageResource(R.mipmap.feedback_add_btn);
                break;
            case 1:
                bindingView.ffIcon2.setVisibility(View.VISIBLE);
                bindingView.imgClose1.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .asBitmap()
                        .load(viewModel.pics.get(0))
                        .placeholder(R.mipmap.book_img_default)
                        .into(bindingView.imgIcon1);
                bindingView.imgIcon2.setImageResource(R.mipmap.feedback_add_btn);
                break;
            case 0:
                bindingView.imgIcon1.setImageResource(R.mipmap.feedback_add_btn);
                break;
        }
    }

    /**
     * Request code that onActivityResult compares against to recognise the picker's result.
     */
    public static final int RC_CHOOSE_PHOTO = 2;

    /**
     * 选择图片
     */
    private void choosePhoto() {
        // setDataAndType is used because Intent.setType alone clears the data URI and setData
        // alone clears the type; the picker needs both the external image store and the image MIME
        // filter.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型" 这里我的写成所有图片类型(). limit upload file type
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, and nothing is added when the data, its URI or the
        // cursor is null.
        if (RC_CHOOSE_PHOTO == requestCode) {
            if (data != null) {
                String path = "";
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                if (uri != null) {
                    // Resolves the content URI to a file path through the DATA column. The path is
                    // appended and the slots redrawn only when the query returns a row with that column.
                    Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                    if (cursor != null) {
                        int index = cursor.getColumnIndex(proj[0]);
                        if (cursor.moveToFirst() && index >= 0) {
                            //最后根据索引值获取图片路径   结果类似：/mnt/sdcard/DCIM/Camera/1355991255466.jpg
                            path = cursor.getString(index);
                            viewModel.pics.add(path);
                            initCheckPictureView();
                        }
                        // The cursor is closed whether or not a row matched.
                        cursor.close();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The permission set is requested as one combined result. When it is granted, slot 1 either
     * opens the picker (no images yet) or previews the first image. Both denial branches show the
     * same hint toast, and neither one opens the settings screen.
     */
    public void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        rxPermissions.setLogging(true);
        rxPermissions.requestEachCombined(PermissionUtil.permissionNecessary)
                .subscribe(permission -> { // will emit 1 Permission object
                    if (permission.granted) {
                        if (viewModel.pics.size() == 0) {
                            choosePhoto();
                        } else if (viewModel.pics.size() > 0) {
                            LookPictureActivity.go(FeedbackActivity.this, viewModel.pics.get(0));
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // At least one denied permission without ask never again
                        ToastUtils.showShort(R.string.permission_hint);
                    } else {
                        // At least one denied permission with ask never again
                        // Need to go to the settings
                        ToastUtils.showShort(R.string.permission_hint);
                    }
                });
    }

}
