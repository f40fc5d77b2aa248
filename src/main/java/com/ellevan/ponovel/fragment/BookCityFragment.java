/*
 * Hosts two child pages, a recommendation list and a new-books list, in a ViewPager linked to a
 * MagicIndicator tab strip, plus a search button. Each child page's scroll offset is read from one
 * of two LiveData values on the activity-scoped MainViewModel. Only the observer for the selected
 * page moves imgTop to that offset and recomputes the top bar's alpha. Switching pages records the
 * new index and reapplies that page's stored offset, so the header follows whichever list is
 * visible. The status bar is set up once in onCreate through the host MainActivity's ImmersionBar.
 */
package com.ellevan.ponovel.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.activity.MainActivity;
import com.ellevan.ponovel.activity.SearchActivity;
import com.ellevan.ponovel.adapter.CommonPagerAdapter;
import com.ellevan.ponovel.base.BaseFragment;
import com.ellevan.ponovel.databinding.FragmentBookCityBinding;
import com.ellevan.ponovel.utils.DensityUtil;
import com.ellevan.ponovel.view.ColorFlipPagerTitleView;
import com.ellevan.ponovel.viewmodel.BookCityViewModel;
import com.ellevan.ponovel.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class BookCityFragment extends BaseFragment<BookCityViewModel, FragmentBookCityBinding> {

    /**
     * Tab titles; their order must match the order of mFragments, since tab i selects pager page
     * i.
     */
    private static final String[] CHANNELS = new String[]{
            "Библиотека",
            "Новые"};

    private final List<String> mDataList = Arrays.asList(CHANNELS);
    private final List<Fragment> mFragments = new ArrayList<>();

    private MainViewModel mainViewModel;
    /**
     * Absolute scroll offset of the selected page, recomputed by initTopView on every offset or
     * page change.
     */
    private int y;
    /**
     * Selected page, 0 for recommendations and 1 for new books; it starts at 0 to match the
     * pager's default first page.
     */
    private int index;
    /**
     * Fade distance in pixels, 20dp converted at the device density, e.g. 60px at density 3.
     */
    int initY = DensityUtil.dip2px(App.getInstance(), 20);

    @Override
    public int setContent() {
        return R.layout.fragment_book_city;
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
        showContentView();
        // Scoped to the activity so the child pages and this fragment see the same scroll-offset
        // LiveData.
        mainViewModel = new ViewModelProvider(this.activity).get(MainViewModel.class);
        initTab();
        // Added in the same order as CHANNELS, so page 0 pairs with the first title and page 1
        // with the second.
        mFragments.add(new RecommendFragment());
        mFragments.add(new CityNewFragment());
        CommonPagerAdapter adapter = new CommonPagerAdapter(getChildFragmentManager(), mFragments);

        bindingView.viewpager.setAdapter(adapter);
        bindingView.imgSearch.setOnClickListener(v -> SearchActivity.go(getContext()));

        // Offsets from the recommendation page are ignored while the other page is shown, so a
        // background list cannot move the header.
        mainViewModel.recommendRecycY.observe(getViewLifecycleOwner(), integer -> {
            if (index == 0) {
                bindingView.imgTop.setY(integer);
                initTopView();
            }
        });
        mainViewModel.newRecycY.observe(getViewLifecycleOwner(), integer -> {
            if (index == 1) {
                bindingView.imgTop.setY(integer);
                initTopView();
            }
        });
        bindingView.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updating index first makes initTopView read the offset of the page just
                // selected.
                index = position;
                if (index == 0) {
                    bindingView.imgTop.setY(mainViewModel.recommendRecycY.getValue());
                } else {
                    bindingView.imgTop.setY(mainViewModel.newRecycY.getValue());
                }
                initTopView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The top bar starts fully transparent until the first offset arrives.
        bindingView.viewTop.setAlpha(0f);
    }

    // Fades the top bar in over the first initY pixels of scrolling
    private void initTopView() {
        if (index == 0) {
            y = Math.abs(mainViewModel.recommendRecycY.getValue());
        } else {
            y = Math.abs(mainViewModel.newRecycY.getValue());
        }
        // With initY 60, an offset of 30 gives alpha 30/60 = 0.5, and an offset of 90 takes the
        // else branch and gives full opacity.
        if (y - initY <= 0) {
            float a = (float) y / initY;
            if (a > 1) {
                a = 1;
            }
            bindingView.viewTop.setAlpha(a);
        } else {
            bindingView.viewTop.setAlpha(1);
        }
    }

    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 for a null list so the navigator builds no titles.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mDataList.get(i));
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#ffffff"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                colorFlipPagerTitleView.setTextSize(21.0f);
                int padding = UIUtil.dip2px(context, 16);
                colorFlipPagerTitleView.setPadding(padding, 0, padding, 0);
                // Tapping a title changes the pager page, which in turn fires onPageSelected and
                // updates the header.
                colorFlipPagerTitleView.setOnClickListener(view -> bindingView.viewpager.setCurrentItem(i));
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the underline the fixed 17dp width set below instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        bindingView.tab.setNavigator(commonNavigator);
        // Binding keeps the tab strip's selection and indicator in step with pager swipes.
        ViewPagerHelper.bind(bindingView.tab, bindingView.viewpager);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
