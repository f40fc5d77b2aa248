/*
 * Shows the bookshelf as two pager tabs, subscribed books and recent books, with clip-coloured
 * titles and no indicator. It shares the activity-scoped MainViewModel with its layout through
 * data binding. The edit and cancel buttons switch the editing flag, bottom navigation visibility
 * and edit icon together. While editing, the pager's no-scroll flag is set. Each page selection is
 * published to currentPageIndex so other observers of the view model know which tab is active.
 */
package com.ellevan.ponovel.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.MainActivity;
import com.ellevan.ponovel.activity.SearchActivity;
import com.ellevan.ponovel.adapter.CommonPagerAdapter;
import com.ellevan.ponovel.base.BaseFragment;
import com.ellevan.ponovel.databinding.FragmentBookShelfBinding;
import com.ellevan.ponovel.utils.DensityUtil;
import com.ellevan.ponovel.viewmodel.BookShelfViewModel;
import com.ellevan.ponovel.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class BookShelfFragment extends BaseFragment<BookShelfViewModel, FragmentBookShelfBinding> {

    /**
     * Tab titles; their order must match the order of mFragments, since tab i selects pager page
     * i.
     */
    private static final String[] CHANNELS = new String[]{
            "Избранное",
            "Недавние"};

    private final List<String> mDataList = Arrays.asList(CHANNELS);
    private final List<Fragment> mFragments = new ArrayList<>();

    private MainViewModel mainViewModel;

    @Override
    public int setContent() {
        return R.layout.fragment_book_shelf;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment is not yet attached; the cast below also requires the host to be
        // MainActivity.
        Objects.requireNonNull(getActivity());
        ((MainActivity) getActivity()).getImmersionBar().keyboardEnable(true)
                .statusBarDarkFont(false, 0f)
                .statusBarColor(Build.MODEL.contains("PRO 7") ? R.color.white : R.color.transparent)
                .init();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets ImmersionBar size topView to the status bar height, so the content starts below the
        // status bar.
        ImmersionBar.setStatusBarView(this, bindingView.topView);
        showContentView();
        initTab();
        // Added in the same order as CHANNELS, so page 0 pairs with the first title and page 1
        // with the second.
        mFragments.add(new SubscribedFragment());
        mFragments.add(new RecentFragment());
        CommonPagerAdapter adapter = new CommonPagerAdapter(getChildFragmentManager(), mFragments);
        bindingView.viewpager.setAdapter(adapter);
        mainViewModel = new ViewModelProvider(this.activity).get(MainViewModel.class);
        // A lifecycle owner is required for LiveData expressions in the bound layout to update the
        // views.
        bindingView.setLifecycleOwner(this);
        bindingView.setMainViewModel(mainViewModel);
        bindingView.imgEdit.setOnClickListener(v -> {
            // Entering edit mode hides the bottom navigation and the edit icon; cancel below
            // reverses all three values.
            mainViewModel.navBarVisibility.setValue(View.GONE);
            mainViewModel.isEditing.setValue(true);
            mainViewModel.isShowEditIcon.setValue(false);
        });
        bindingView.tvCancel.setOnClickListener(v -> {
            mainViewModel.navBarVisibility.setValue(View.VISIBLE);
            mainViewModel.isEditing.setValue(false);
            mainViewModel.isShowEditIcon.setValue(true);
        });
        bindingView.imgSearch.setOnClickListener(v -> SearchActivity.go(getContext()));
        mainViewModel.isEditing.observe(getViewLifecycleOwner(), isEdit -> {
            if (isEdit) {
                // Ties the pager's no-scroll flag to the editing state so the page stays fixed
                // while editing and is released afterwards.
                bindingView.viewpager.setNoScroll(true);
            } else {
                bindingView.viewpager.setNoScroll(false);
            }
        });

        bindingView.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Publishes the selected tab so other observers of the shared view model can act
                // on the visible page.
                mainViewModel.currentPageIndex.setValue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // The 10dp left padding offsets the first title from the screen edge.
        commonNavigator.setLeftPadding(DensityUtil.dip2px(App.getInstance(), 10));
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(i));
                // Titles are drawn in 60% opaque white, and the clip colour is painted across them
                // as a page scrolls into place.
                clipPagerTitleView.setTextColor(Color.parseColor("#99FFFFFF"));
                clipPagerTitleView.setClipColor(Color.parseColor("#7174FF"));
                clipPagerTitleView.setOnClickListener(view -> bindingView.viewpager.setCurrentItem(i));
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means the navigator draws no indicator line under the titles.
                return null;
            }
        });
        bindingView.tab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(bindingView.tab, bindingView.viewpager);
    }
}
