/*
 * Shows the wallet screen: the coin count from cached user info, a right-hand nav button that
 * opens PayActivity, and two tabs over a ViewPager holding the coin history fragments. initTab
 * builds a CommonNavigator whose titles come from mDataList, and ViewPagerHelper keeps the title
 * strip and the pager selection in step. Tab index i pages to fragment i, so CHANNELS and the
 * order of fragments added in onCreate must match.
 */
package com.ellevan.ponovel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.adapter.CommonPagerAdapter;
import com.ellevan.ponovel.base.BaseActivity;
import com.ellevan.ponovel.databinding.ActivityMoneyInfoBinding;
import com.ellevan.ponovel.fragment.GoldConsumerHistoryFragment;
import com.ellevan.ponovel.fragment.GoldGetHistoryFragment;
import com.ellevan.ponovel.utils.DensityUtil;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.view.NavBarRightButton;
import com.ellevan.ponovel.viewmodel.NoViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * 财富界面
 */
public class MoneyInfoActivity extends BaseActivity<NoViewModel, ActivityMoneyInfoBinding> {

    
    /**
     * Titles in the same order as the fragments added in onCreate; their count sets the number of
     * tabs.
     */
    private static final String[] CHANNELS = new String[]{"Учёт монет", "Мои монеты"};
    private final List<String> mDataList = Arrays.asList(CHANNELS);
    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * A call that isFastClick flags as too quick is dropped, so a double tap doesn't open two
     * screens.
     */
    public static void go(Context context) {
        if(OnClickUtils.isFastClick()) return;
        Intent intent = new Intent(context,MoneyInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_info);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false,0F)
                .init();
        setRightButton(new NavBarRightButton("Магазин", () -> {
            PayActivity.go(MoneyInfoActivity.this);
        }));
        setTitle("Кошелек");
        showContentView();
        // The coin count is read once, at creation, and is not refreshed by this class.
        bindingView.tvGold.setText(UserInfoHelper.getUserInfoBean().getCoinNumS());
        initTab();
        // The first page (GoldGetHistoryFragment) sits under the first title, so reordering either
        // list changes which history each tab shows.
        mFragments.add(new GoldGetHistoryFragment());
        mFragments.add(new GoldConsumerHistoryFragment());
        CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
        bindingView.viewpager.setAdapter(commonPagerAdapter);
    }

    private void initTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A 10 dp left inset, converted to pixels for the current screen density.
        commonNavigator.setLeftPadding(DensityUtil.dip2px(App.getInstance(), 10));
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index));
                // Unselected titles are white at 0x99 alpha, about 60% (153/255); the clip colour
                // paints the part of the title under the selection.
                clipPagerTitleView.setTextColor(Color.parseColor("#99FFFFFF"));
                clipPagerTitleView.setClipColor(Color.parseColor("#7174FF"));
                // Tapping a title pages the ViewPager, and ViewPagerHelper then moves the title
                // selection to match.
                clipPagerTitleView.setOnClickListener(v -> bindingView.viewpager.setCurrentItem(index));
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null adds no indicator, so only the title clip colour marks the
                // selected tab.
                return null;
            }
        });
        bindingView.tab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(bindingView.tab, bindingView.viewpager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
