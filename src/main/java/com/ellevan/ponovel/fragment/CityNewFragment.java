/*
 * Home store screen that loads its content through CityNewViewModel into a list with a banner
 * header, and reports its scroll offset to the activity-wide MainViewModel. Pull-to-refresh stops
 * the banner and reloads. After the first pull, a null result keeps the old content instead of
 * showing the error view. Banner taps open a screen chosen by the slide's action type and report
 * the click. The banner is started and stopped with the fragment's start and stop, and destroyed
 * in onDestroy.
 */
package com.ellevan.ponovel.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.FirebaseLogger;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.BookDetailActivity;
import com.ellevan.ponovel.activity.MainActivity;
import com.ellevan.ponovel.activity.PayActivity;
import com.ellevan.ponovel.activity.WebActivity;
import com.ellevan.ponovel.adapter.BookCityAdapter;
import com.ellevan.ponovel.adapter.HomeBannerAdapter;
import com.ellevan.ponovel.base.BaseNoBgFragment;
import com.ellevan.ponovel.bean.HomeBean;
import com.ellevan.ponovel.databinding.FragmentCityNewBinding;
import com.ellevan.ponovel.databinding.HeaderBookcityBinding;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;
import com.ellevan.ponovel.reader.utils.ScreenUtils;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.DensityUtil;
import com.ellevan.ponovel.viewmodel.CityNewViewModel;
import com.ellevan.ponovel.viewmodel.MainViewModel;
import com.youth.banner.indicator.RectangleIndicator;

public class CityNewFragment extends BaseNoBgFragment<CityNewViewModel, FragmentCityNewBinding> {

    private HeaderBookcityBinding mHeaderBinding;
    private MainViewModel mainViewModel;

    private BookCityAdapter adapter;

    private HomeBannerAdapter bookCityBannerAdapter;

    /**
     * Set on the first pull-to-refresh and never reset, so from then on a null result no longer
     * shows the error view.
     */
    private boolean isRefresh = false;

    @Override
    public int setContent() {
        return R.layout.fragment_city_new;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Requires the host to be MainActivity, because of the cast. The status bar is white on
        // device models whose name contains "PRO 7" and transparent on all others.
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).getImmersionBar().keyboardEnable(true)
                .statusBarDarkFont(false, 0f)
                .statusBarColor(Build.MODEL.contains("PRO 7") ? R.color.white : R.color.transparent)
                .init();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);

        // The observers are registered before initRecycleView creates the adapter and header. This
        // works because LiveData only delivers once the view lifecycle has started, which happens
        // after this method returns.
        viewModel.loadData();

        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mHeaderBinding.banner.stop();
            isRefresh = true;
            viewModel.loadData();
        });
        viewModel.contentData.observe(getViewLifecycleOwner(), homeNovelBeans -> {
            // Called for every result, null or not, so the refresh spinner always stops.
            bindingView.refreshLayout.finishRefresh();
            if(homeNovelBeans == null){
                if(!isRefresh){
                    showError();
                }
            }else{
                adapter.setNewData(homeNovelBeans);
                showContentView();//显示内容界面
            }

        });
        viewModel.banner.observe(getViewLifecycleOwner(), list -> {
            bookCityBannerAdapter.updateData(list);
            mHeaderBinding.banner.start();
        });
        initRecycListener();
        initRecycleView();
    }

    private void initRecycListener(){
        bindingView.scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                DebugUtil.debug("scroll--"+scrollY);
                // The negated offset is published, so scrolling 120 px down sends -120.
                mainViewModel.newRecycY.setValue(-scrollY);
        });
    }

    private void initRecycleView() {

        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_bookcity, null, false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mHeaderBinding.banner.getLayoutParams();
        int width = ScreenUtils.getScreenWidth(App.getInstance()) - DensityUtil.dip2px(App.getInstance(), 40);
        // The banner keeps a 335:115 ratio of the screen width minus 40 dp. On a 1080 px screen at
        // density 3, the width is 960, and 960 * 115 / 335 gives a height of 329 after integer
        // division.
        params.height = width * 115 / 335;
        mHeaderBinding.banner.setLayoutParams(params);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new BookCityAdapter(getActivity());
        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setLoadMoreEnabled(false);
        bindingView.recyclerView.setHasFixedSize(false);
        bindingView.recyclerView.addHeaderView(mHeaderBinding.getRoot());
        bindingView.recyclerView.setAdapter(adapter);

        // Starts with no data. The banner observer fills it and starts the banner.
        bookCityBannerAdapter = new HomeBannerAdapter(null);
        mHeaderBinding.banner.setAdapter(bookCityBannerAdapter)
                .setIndicator(new RectangleIndicator(getContext()))
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setOnBannerListener((data, position) -> {
                    HomeBean.Slide bannerBean = (HomeBean.Slide) data;
                    onBannerClick(bannerBean);
                    DebugUtil.debug("banner click" + position);

                    FirebaseLogger.getInstance().logEvent("store_banner");
                });

    }


    private void onBannerClick(HomeBean.Slide bannerBean){
        if(bannerBean == null){
            return ;
        }
        // Types 1 and 2 parse action_val as a book id, so a non-numeric value throws here. Type 3
        // passes action_val to WebActivity, type 4 opens payment, and other types open nothing.
        // Every non-null slide still gets its click reported.
        switch (bannerBean.action_type){
            case 1:
                BookDetailActivity.go(getContext(), Integer.parseInt(bannerBean.action_val));
                break;
            case 2:
                JumpReaderUtils.openBook(getActivity(), Integer.parseInt(bannerBean.action_val));
                break;
            case 3:
                WebActivity.go(getContext(), bannerBean.action_val, "");
                break;
            case 4:
                PayActivity.go(getContext());
                break;
        }
        viewModel.upBannerClick("" + bannerBean.id);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        showLoading();
        viewModel.loadData();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Depends on mHeaderBinding, which initRecycleView creates in onActivityCreated before
        // onStart runs.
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

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

}
