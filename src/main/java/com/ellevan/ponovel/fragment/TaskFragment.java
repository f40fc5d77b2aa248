/*
 * Shows a task and reward screen: a banner header above a list of TaskBean rows, both fed by
 * LiveData from TaskViewModel and reloaded on resume, on unhide, on pull-to-refresh and on an
 * "updateWelfare" event. A tapped row is routed by action_type and action_val to login, daily
 * sign-in, a rewarded video, a reading reward or a web page. Each reward request returns LiveData,
 * and a non-null result marks the tapped TaskBean completed in place, reloads user info and posts
 * "gotReward". The last tapped row is held in currentTask so a login award claimed later from the
 * event bus can still be marked.
 */
package com.ellevan.ponovel.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.FacebookLogger;
import com.ellevan.ponovel.FirebaseLogger;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.activity.InviteFriendActivity;
import com.ellevan.ponovel.activity.LoginActivity;
import com.ellevan.ponovel.activity.MainActivity;
import com.ellevan.ponovel.activity.PayActivity;
import com.ellevan.ponovel.activity.WebActivity;
import com.ellevan.ponovel.adapter.TaskAdapter;
import com.ellevan.ponovel.adapter.TaskBannerAdapter;
import com.ellevan.ponovel.base.BaseFragment;
import com.ellevan.ponovel.bean.TaskBean;
import com.ellevan.ponovel.bean.TaskSlideBean;
import com.ellevan.ponovel.databinding.FooterTaskBinding;
import com.ellevan.ponovel.databinding.FragmentTaskBinding;
import com.ellevan.ponovel.databinding.HeaderTaskBinding;
import com.ellevan.ponovel.dialog.MarketScoreDialog;
import com.ellevan.ponovel.dialog.WelfareRecommedBookDialog;
import com.ellevan.ponovel.reader.utils.TimeUtils;
import com.ellevan.ponovel.utils.ADListener;
import com.ellevan.ponovel.utils.DensityUtil;
import com.ellevan.ponovel.utils.GoogleVideoAd;
import com.ellevan.ponovel.utils.SPUtils;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.viewmodel.TaskViewModel;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.Objects;

/**
 * Binds fragment_task through BaseFragment, which supplies viewModel, bindingView and the loading,
 * error and content state switches used below.
 */
public class TaskFragment extends BaseFragment<TaskViewModel, FragmentTaskBinding> {
    private TaskAdapter adapter;
    private HeaderTaskBinding mHeaderBinding;
    private FooterTaskBinding mFooterBinding;
    private TaskBannerAdapter bannerAdapter;
    private GoogleVideoAd googleVideoAd;
    /**
     * Set on every row click; getLoginAward marks this row, including when the award arrives
     * through the "loginSuccessGetAward" event after the login screen.
     */
    private TaskBean currentTask;
    private MarketScoreDialog dialog;
    /**
     * Created when the fragment is constructed; it carries the delayed post-sign-in dialog, and
     * onDestroy clears its queue.
     */
    private Handler handler = new Handler();
    private WelfareRecommedBookDialog recommedBookDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) Objects.requireNonNull(getActivity())).getImmersionBar()
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0f)
                .statusBarColor(Build.MODEL.contains("PRO 7") ? R.color.white : R.color.transparent)
                .init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called on show and hide transactions; on show, data is reloaded and a new rewarded ad is
        // requested. The null check covers a call made before onActivityCreated has created the
        // ad.
        if (!hidden) {
            viewModel.loadData();
            if(googleVideoAd != null){
                googleVideoAd.createAndLoadRewardedAd();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.setStatusBarView(this, bindingView.topView);
        // The loading view stays up until the list observer's first emission switches to error or
        // content.
        showLoading();
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.loadData();
        });
        initRecycleView();
        // Both branches end the pull-to-refresh spinner; a null list marks a failed load and shows
        // the error view, not an empty list.
        viewModel.list.observe(getViewLifecycleOwner(), taskBeans -> {
            bindingView.refreshLayout.finishRefresh();
            if (taskBeans == null) {
                showError();
            } else {
                adapter.setNewData(taskBeans);
                showContentView();
            }
        });

        viewModel.banner.observe(getViewLifecycleOwner(), taskSlideBeans -> {
            bannerAdapter.updateData(taskSlideBeans);
            // The indicator is hidden only for exactly one slide; an empty list still shows it.
            if (taskSlideBeans.size() == 1) {
                mHeaderBinding.indicator.setVisibility(View.GONE);
            } else {
                mHeaderBinding.indicator.setVisibility(View.VISIBLE);
            }
        });
        // Observed with the fragment itself as owner, so the event is received across view
        // recreation; any posted value triggers a refresh.
        LiveEventBus.get("updateWelfare", Integer.class).observe(this, integer -> {
            bindingView.refreshLayout.autoRefresh();
        });
        LiveEventBus.get("loginSuccessGetAward", Integer.class).observe(this, integer -> {
            // Only the value 0 claims the award; other values are ignored.
            if (integer == 0) {
                getLoginAward();
            }
        });
        // Preloaded here so an ad can be ready by the time the video task is tapped.
        googleVideoAd = new GoogleVideoAd(getActivity());
        googleVideoAd.createAndLoadRewardedAd();

    }

    private void initRecycleView() {
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_task, null, false);
        mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.footer_task, null, false);

        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. A 40dp right padding
        // with clipToPadding off lets part of the next slide show beside the current one.
        RecyclerView pagerRecyclerView = (RecyclerView) mHeaderBinding.banner.getViewPager2().getChildAt(0);
        pagerRecyclerView.setPadding(0, 0, DensityUtil.dip2px(App.getInstance(), 40), 0);
        pagerRecyclerView.setClipToPadding(false);
        // Starts with no data; the banner observer supplies the slides.
        bannerAdapter = new TaskBannerAdapter(null);
        mHeaderBinding.banner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(getContext()))
                .setOnBannerListener((data, position) -> {
                    TaskSlideBean bean = (TaskSlideBean) data;
                    // Slide types other than these two do nothing on click.
                    switch (bean.type) {
                        case "invite_friend":
                            InviteFriendActivity.go(getContext(), (TaskSlideBean) data);
                            break;
                        case "recharge_panel":
                            PayActivity.go(Objects.requireNonNull(getContext()));
                            break;
                    }

                });
        mHeaderBinding.banner.addBannerLifecycleObserver(this);
        // The indicator view from the header layout is set last; its visibility is the one the
        // banner observer toggles.
        mHeaderBinding.banner.setIndicator(mHeaderBinding.indicator, false);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        adapter = new TaskAdapter(getViewLifecycleOwner());
        bindingView.recyclerView.setLayoutManager(manager);
        // Header and footer are added before setAdapter, and load-more is off because the whole
        // task list arrives in one load.
        bindingView.recyclerView.setLoadMoreEnabled(false);
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.addHeaderView(mHeaderBinding.getRoot());
        bindingView.recyclerView.addFooterView(mFooterBinding.getRoot());
        bindingView.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((task, position) -> {
            this.currentTask = task;
            if (task.action_type.equals("special_task")) {
                switch (task.action_val) {
                    case "socail_login":
                        // Guests (is_guest == 1) go to the login screen instead; other users claim
                        // at once behind a loading dialog that getLoginAward cancels.
                        if (UserInfoHelper.getUserInfoBean().is_guest == 1) {
                            LoginActivity.goFromTask(getContext(), true);
                        } else {
                            showLoadingDialog();
                            getLoginAward();
                        }
                        break;
                    case "daily_signed":
                        doSign(task);
                        //签到
                        FacebookLogger.getInstance().logAchieveLevelEvent("Check-in");
                        FirebaseLogger.getInstance().logAchieveLevelEvent("Check-in");
                        break;
                    case "daily_watch_video":
                        if (googleVideoAd != null) {
                            // The reward is requested only from onPlayComplete; with no ad object
                            // the tap does nothing.
                            googleVideoAd.showAd(new ADListener() {
                                @Override
                                public void onPlayComplete() {
                                    showLoadingDialog();
                                    // Observed with the activity as owner, so the callback is not
                                    // tied to this fragment's view lifecycle.
                                    viewModel.getVideoReadReward().observe(Objects.requireNonNull(getActivity()), result -> {
                                        cancelLoadingDialog();
                                        //完成观看视频任务
                                        FirebaseLogger.getInstance().logEvent("watch_video");
                                        // The local counter key joins a fixed prefix, today's date
                                        // and the user's uid, so it restarts each day and for each
                                        // user. It is incremented whether or not the server result
                                        // is null, e.g. a stored 2 becomes 3.
                                        int todayCount = SPUtils.getInt("toady_read_video_count" + TimeUtils.getToday() + UserInfoHelper.getUserInfoBean().uid, 0);
                                        todayCount++;
                                        SPUtils.putInt("toady_read_video_count" + TimeUtils.getToday() + UserInfoHelper.getUserInfoBean().uid, todayCount);
                                        if (result != null) {
                                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                            ToastUtils.showShort("Завершено");
                                            viewModel.loadUserInfo();
                                            LiveEventBus.get("gotReward").post(0);
                                            // The count is worked out locally from join_cnt and is
                                            // not written back to the task. With join_cnt 2 and
                                            // limit_cnt 3, joinCount is 3, which reaches the limit
                                            // and completes the row.
                                            int joinCount = task.join_cnt + 1;
                                            task.setDescText(task.getLookVideoHint(joinCount,task.limit_cnt));
                                            if(joinCount >= task.limit_cnt){
                                                task.setCompleted(true);
                                                task.setBtnText("Claimed");
                                            }
                                        }
                                    });
                                }
                            });
                        }
                        break;
                    case "read_award15":
                    case "read_award30":
                        getReadReward(task);
                    default:
                        break;
                }
            } else {
                WebActivity.go(getContext(), task.action_val, "");
            }

        });
    }

    private void getReadReward(TaskBean task) {
        // reading_time / 60 uses integer division against 15 or 30. With a reading_time of 899,
        // 899 / 60 is 14, which is below 15, so the user is sent to tab 1 to read. At 900 the
        // value is 15 and the reward is requested.
        if ((task.action_type.equals("special_task")) && ((task.action_val.equals("read_award15") && UserInfoHelper.getUserInfoBean().reading_time / 60 < 15) || (task.action_val.equals("read_award30") && UserInfoHelper.getUserInfoBean().reading_time / 60 < 30))) {
            LiveEventBus.get("changeTab").post(1);
            MainActivity.popOut(getContext());
        } else {
            showLoadingDialog();
            viewModel.getReadReward(task.action_val).observe(getViewLifecycleOwner(), result -> {
                // A null result leaves the row unchanged, but the loading dialog is cancelled in
                // both cases.
                if (result != null) {
                    task.setCompleted(true);
                    task.setBtnText("Claimed");
                    viewModel.loadUserInfo();
                    LiveEventBus.get("gotReward").post(0);
                    switch (task.action_val) {
                        case "read_award30":
                            //阅读30分钟获得奖励
                            FirebaseLogger.getInstance().logEvent("rewards_30mins");
                            break;
                        case "read_award15":
                            //阅读15分钟获得奖励
                            FirebaseLogger.getInstance().logEvent("rewards_15mins");
                            break;
                        default:
                    }
                }
                cancelLoadingDialog();
            });
        }
    }

    private void doSign(TaskBean task) {
        showLoadingDialog();
        viewModel.doSign().observe(getViewLifecycleOwner(), result -> {
            // The sign status, row update and follow-up dialog all need both a result and a task;
            // otherwise only the dialog is cancelled.
            if (result != null && task != null) {
                UserInfoHelper.updateSignStatue(1);
                task.setCompleted(true);
                task.setBtnText(getResources().getString(R.string.sign_finished));
                ToastUtils.showShort("Награда уже предоставлена");
                viewModel.loadUserInfo();
                LiveEventBus.get("gotReward").post(0);
                // After one second, the market score dialog is shown if the view model allows it;
                // otherwise the recommended-books dialog opens with viewModel.recommendBooks. If
                // the fragment is destroyed first, onDestroy removes this pending post.
                handler.postDelayed(() -> {
                    if (viewModel.isCanShowMarketScoreDialog()) {
                        dialog = new MarketScoreDialog(Objects.requireNonNull(getContext()));
                        dialog.show();
                    }else {
                        recommedBookDialog = new WelfareRecommedBookDialog((Activity) Objects.requireNonNull(getActivity()),viewModel.recommendBooks);
                        recommedBookDialog.show();
                    }
                }, 1000);

            }
            cancelLoadingDialog();
        });
    }

    private void getLoginAward() {
        // No loading dialog is shown here; on the click path the caller shows it first, and
        // cancelLoadingDialog runs after every result, null or not.
        viewModel.getLoginReward().observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                // currentTask is null when the event arrives before any row was tapped; then only
                // user info and the reward event are refreshed.
                if (currentTask != null) {
                    currentTask.setCompleted(true);
                    currentTask.setBtnText("Claimed");
                }
                viewModel.loadUserInfo();
                LiveEventBus.get("gotReward").post(0);
            }
            cancelLoadingDialog();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from login, payment or a web page reloads the list.
        viewModel.loadData();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // The refresh requested through the base class shows the full loading view again before
        // reloading.
        showLoading();
        viewModel.loadData();

    }

    @Override
    public int setContent() {
        return R.layout.fragment_task;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay follows the visible lifecycle; mHeaderBinding is already set because
        // onActivityCreated runs before onStart.
        mHeaderBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mHeaderBinding.banner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released, and any pending delayed dialog is dropped so it cannot open
        // after destruction.
        mHeaderBinding.banner.destroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


}
