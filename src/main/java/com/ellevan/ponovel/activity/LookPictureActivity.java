/*
 * Shows one image full screen: the go launcher passes an image path as an extra, and onCreate
 * loads it into the layout's image view with Glide. Opening and closing both use the platform fade
 * animations, so the viewer fades in and out.
 */
package com.ellevan.ponovel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.SimplyBaseActivity;
import com.ellevan.ponovel.databinding.ActivityLookPictureBinding;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.viewmodel.NoViewModel;

public class LookPictureActivity extends SimplyBaseActivity<NoViewModel, ActivityLookPictureBinding> {


    public static void go(Activity activity, String path) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, LookPictureActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
        // overridePendingTransition must come right after startActivity to replace the default
        // transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public int setContent() {
        return R.layout.activity_look_picture;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0f)
                .init();



        String path = getIntent().getStringExtra("path");
        // The path is handed to Glide as it is; a missing extra gives a null load.
        Glide.with(this).load(path).into(bindingView.img);
    }

    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back is overridden so that the close also fades instead of using the default exit
        // animation; onBack uses the same route.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
