/*
 * Builds the profile tab. It pushes the cached user info into MyViewModel, asks the view model to
 * reload it, and binds the view model and the fragment into the layout through data binding. Click
 * handlers route to login, settings, feedback, reading history, payment, gold details, customer
 * service, a writer page and a test screen. Four LiveEventBus channels reload the user data when
 * they post 0, and showing the tab again re-reads the cached user.
 */
package com.ellevan.ponovel.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.activity.FeedbackActivity;
import com.ellevan.ponovel.activity.LoginActivity;
import com.ellevan.ponovel.activity.MainActivity;
import com.ellevan.ponovel.activity.MoneyInfoActivity;
import com.ellevan.ponovel.activity.MyFeedbackActivity;
import com.ellevan.ponovel.activity.PayActivity;
import com.ellevan.ponovel.activity.ReadHistoryActivity;
import com.ellevan.ponovel.activity.SystemSetActivity;
import com.ellevan.ponovel.activity.TestActivity;
import com.ellevan.ponovel.activity.WebActivity;
import com.ellevan.ponovel.base.BaseFragment;
import com.ellevan.ponovel.databinding.FragmentMyBinding;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.viewmodel.MyViewModel;

import java.util.Objects;

public class MyFragment extends BaseFragment<MyViewModel, FragmentMyBinding> {

    public MyFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails immediately if the fragment is not attached. The cast that follows assumes the
        // host is MainActivity and throws ClassCastException for any other host.
        Objects.requireNonNull(getActivity());
        ((MainActivity) getActivity()).getImmersionBar()
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0f)
                .statusBarColor(Build.MODEL.contains("PRO 7") ? R.color.white : R.color.transparent)
                .init();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when the tab is shown or hidden with show/hide transactions. On showing, the cached
        // user bean is pushed again, so changes made in other screens appear without a network
        // call.
        if (!hidden) {
            viewModel.setUserInfo(UserInfoHelper.getUserInfoBean());
            DebugUtil.debug("检查数据是否变化--onHiddenChanged");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showContentView();
        // The cached bean is set first, so the layout has content while loadUserInfo fetches fresh
        // data.
        viewModel.setUserInfo(UserInfoHelper.getUserInfoBean());

        viewModel.loadUserInfo();
        // The lifecycle owner lets LiveData-bound layout fields update, and setFragment exposes
        // this fragment to layout expressions.
        bindingView.setLifecycleOwner(getViewLifecycleOwner());
        bindingView.setViewmodel(viewModel);
        bindingView.setFragment(this);

        initView();
        liveEventBus();
    }

    private void initView() {

        bindingView.ffLogin.setOnClickListener(v -> {
            // Only guest accounts (is_guest == 1) open the login screen. For a logged-in user, or
            // when no user value is set, the tap does nothing.
            if (viewModel.getUserInfo().getValue() != null) {
                if (viewModel.getUserInfo().getValue().is_guest == 1) {
                    LoginActivity.go(getContext());
                }
            }
        });

        bindingView.relSet.setOnClickListener(v -> SystemSetActivity.go(getContext()));

        bindingView.relFeedback.setOnClickListener(v -> {
            // Users who have already sent feedback (feedback_num > 0) see their feedback list;
            // everyone else goes straight to the feedback form.
            if (UserInfoHelper.getUserInfoBean().feedback_num > 0) {
                MyFeedbackActivity.go(getContext());
            } else {
                FeedbackActivity.go(getContext());
            }
        });

        bindingView.relHistory.setOnClickListener(v -> ReadHistoryActivity.go(getContext()));

        bindingView.relPay.setOnClickListener(v -> PayActivity.go(Objects.requireNonNull(getContext())));

        bindingView.llGoldInfo.setOnClickListener(v -> MoneyInfoActivity.go(getContext()));

        bindingView.relKefu.setOnClickListener(v -> {
            // A customer-service URL containing that host opens in the in-app WebActivity.
            if (UserInfoHelper.getUserInfoBean().online_customer_url != null
                    && UserInfoHelper.getUserInfoBean().online_customer_url.contains("www.facebook.com")) {
                WebActivity.go(getActivity(), UserInfoHelper.getUserInfoBean().online_customer_url, "");
            } else {

                // Otherwise it tries the installed app. getPackageInfo throws
                // NameNotFoundException if the package is missing, and startActivity throws if
                // nothing handles the scheme. Either exception falls through to opening the https
                // page in whatever handles it.
                try {
                    Objects.requireNonNull(getActivity());
                    getActivity().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/000000000000000")));

                } catch (Exception e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/ExampleReaderPage")));
                }
            }
        });
        bindingView.relWrite.setOnClickListener(v -> WebActivity.go(getActivity(), "https://m.novel-site.example/writer/index", ""));
        bindingView.appTest.setOnClickListener(v -> TestActivity.go(Objects.requireNonNull(getContext())));
    }

    private void liveEventBus() {

        // Events carry Integer codes, and only 0 acts. Login and payment changes re-read the
        // cached user before reloading, while the reward and message events only reload. Observing
        // with the fragment's own lifecycle keeps these subscriptions alive across view
        // recreation.
        LiveEventBus.get("loginChange", Integer.class).observe(this, aBoolean -> {
            if (aBoolean == 0) {
                viewModel.setUserInfo(UserInfoHelper.getUserInfoBean());
                viewModel.loadUserInfo();
            }
        });

        LiveEventBus.get("gotReward", Integer.class).observe(this, aBoolean -> {
            if (aBoolean == 0) {
                viewModel.loadUserInfo();
            }
        });

        LiveEventBus.get("paySuccess", Integer.class).observe(this, aBoolean -> {
            if (aBoolean == 0) {
                viewModel.setUserInfo(UserInfoHelper.getUserInfoBean());
                viewModel.loadUserInfo();
            }
        });

        LiveEventBus.get("messageChange", Integer.class).observe(this, aBoolean -> {
            if (aBoolean == 0) {
                viewModel.loadUserInfo();
            }
        });
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my;
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
