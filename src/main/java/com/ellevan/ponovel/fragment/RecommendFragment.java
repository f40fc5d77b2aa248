/*
 * Shows the recommendation tab: a pull-to-refresh list of book sections, with a banner carousel
 * attached as a header view. onActivityCreated starts loading through the fragment's view model,
 * registers the refresh listener and LiveData observers, then builds the header and adapters; the
 * observers only fire later, so adapter and mHeaderBinding exist before any data arrives. The
 * nested scroll view's offset is pushed into the activity-scoped MainViewModel. Banner playback
 * follows onStart, onStop and onDestroy. After the first successful load, a popup shows the
 * last-read book restored from shared preferences.
 */
package com.ellevan.ponovel.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.FirebaseLogger;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.activity.MainActivity;
import com.ellevan.ponovel.activity.PayActivity;
import com.ellevan.ponovel.activity.WebActivity;
import com.ellevan.ponovel.adapter.BookCityAdapter;
import com.ellevan.ponovel.adapter.HomeBannerAdapter;
import com.ellevan.ponovel.base.BaseNoBgFragment;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.HomeBean;
import com.ellevan.ponovel.databinding.FragmentRecommendBinding;
import com.ellevan.ponovel.databinding.HeaderBookcityBinding;
import com.ellevan.ponovel.dialog.HomeLastReadPopWin;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;
import com.ellevan.ponovel.reader.utils.ScreenUtils;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.DensityUtil;
import com.ellevan.ponovel.utils.SPUtils;
import com.ellevan.ponovel.viewmodel.MainViewModel;
import com.ellevan.ponovel.viewmodel.RecommendViewModel;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.Objects;

//推荐
public class RecommendFragment extends BaseNoBgFragment<RecommendViewModel, FragmentRecommendBinding> {

    /**
     * Activity-scoped view model shared with the host and sibling screens; it receives the scroll
     * position and supplies the bottom offset for the popup.
     */
    private MainViewModel mainViewModel;
    private BookCityAdapter adapter;
    /**
     * Set by pull-to-refresh and never cleared here, so after the first pull a failed load no
     * longer shows the error view and the last-read popup is not posted again.
     */
    private boolean isRefresh = false;
    /**
     * Header holding the banner, created in initRecycleView; onStart, onStop and onDestroy
     * dereference it, so it must exist before the view becomes visible.
     */
    private HeaderBookcityBinding mHeaderBinding;
    private HomeBannerAdapter bookCityBannerAdapter;

    @Override
    public int setContent() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) Objects.requireNonNull(getActivity()))
                .getImmersionBar()
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0)
                .statusBarColor(Build.MODEL.contains("PRO 7") ? R.color.white : R.color.transparent)
                .init();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        // Taken from the activity's provider, so it is the same instance the activity and other
        // fragments use.
        mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        viewModel.loadData();
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Banner pauses during reload; the banner observer restarts it when new slides arrive.
            mHeaderBinding.banner.stop();
            isRefresh = true;
            viewModel.loadData();
        });

        viewModel.contentData.observe(getViewLifecycleOwner(), datas -> {
            // Ends the refresh animation on both success and failure.
            bindingView.refreshLayout.finishRefresh();
            // A null list means loading failed; during a pull refresh the existing list stays on
            // screen instead of the error view.
            if (datas == null) {
                if (!isRefresh) {
                    showError();
                }
            } else {
                adapter.setNewData(datas);
                showContentView();
                if (!isRefresh) {
                    // The 500 ms delay runs after the content view is shown and before the popup
                    // anchors to refreshLayout.
                    App.getHandler().postDelayed(this::showLastReadPopWin, 500L);
                }
            }
        });

        viewModel.banner.observe(getViewLifecycleOwner(), banner -> {
            bookCityBannerAdapter.updateData(banner);
            mHeaderBinding.banner.start();
        });
        initRecycListener();
        initRecycleView();
    }


    private void initRecycListener() {
        bindingView.scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            DebugUtil.debug("scroll--" + scrollY);
            // Negated: scrolling 200 px down publishes -200 to the shared view model.
            mainViewModel.recommendRecycY.setValue(-scrollY);
        });
    }

    private void initRecycleView() {
        // Inflated without a parent because it is handed to the recycler view as a header view
        // below.
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_bookcity, null, false);
        FrameLayout.LayoutParams bannerLayoutParams = (FrameLayout.LayoutParams) (mHeaderBinding.banner.getLayoutParams());
        // Screen width minus 40 dp, scaled to a 335:115 ratio; on a 1080 px screen at density 3
        // that is (1080 - 120) * 115 / 335 = 329 px after integer division.
        bannerLayoutParams.height = (ScreenUtils.getScreenWidth(App.getInstance()) - DensityUtil.dip2px(App.getInstance(), 40)) * 115 / 335;
        mHeaderBinding.banner.setLayoutParams(bannerLayoutParams);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new BookCityAdapter(getActivity());
        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setLoadMoreEnabled(false);
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.addHeaderView(mHeaderBinding.getRoot());
        bindingView.recyclerView.setAdapter(adapter);

        // Starts without slides; updateData in the banner observer fills it.
        bookCityBannerAdapter = new HomeBannerAdapter(null);
        mHeaderBinding.banner.setAdapter(bookCityBannerAdapter)
                .setIndicator(new RectangleIndicator(getContext()))
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setOnBannerListener((data, position) -> {
                    onBannerClick((HomeBean.Slide) data);
                    DebugUtil.debug("banner click" + position);
                    FirebaseLogger.getInstance().logEvent("store_banner");
                });
    }

    private void onBannerClick(HomeBean.Slide slide) {
        // action_type picks the target: for types 1 and 2, action_val is parsed as an int book id;
        // for type 3 it is passed as a string to WebActivity. Other types open nothing.
        if (slide == null) return;
        switch (slide.action_type) {
            case 1: //detail
                BookDetailActivity.go(Objects.requireNonNull(getContext()), Integer.parseInt(slide.action_val));
                break;
            case 2: //read
                JumpReaderUtils.openBook(getActivity(), Integer.parseInt(slide.action_val));
                break;
            case 3: //webView
                WebActivity.go(getContext(), slide.action_val, "");
                break;
            case 4: //pay
                PayActivity.go(Objects.requireNonNull(getContext()));
                break;
        }
        // The click is reported for every non-null slide, including unmatched action types.
        viewModel.upBannerClick(slide.id + "");
    }

    private void showLastReadPopWin() {
        // Runs from a delayed post, so the fragment may already be detached.
        if (getActivity() == null) return;
        String book = SPUtils.getString(Constants.KEY_LAST_READ_BOOK, "");
        if (TextUtils.isEmpty(book)) return;

        // The stored value is a JSON-serialized BookBean; the popup sits at the bottom, lifted by
        // mainViewModel.bottomH.
        BookBean data = new Gson().fromJson(book, BookBean.class);
        new HomeLastReadPopWin(getActivity(), data).showAtLocation(bindingView.refreshLayout, Gravity.BOTTOM, 0, mainViewModel.bottomH);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onRefresh() {
        // Retry path: unlike pull refresh, it shows the full loading view and leaves isRefresh
        // unchanged.
        super.onRefresh();
        showLoading();
        viewModel.loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes the banner each time the fragment starts; onStop pauses it again.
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
        mHeaderBinding.banner.destroy();
    }
}
