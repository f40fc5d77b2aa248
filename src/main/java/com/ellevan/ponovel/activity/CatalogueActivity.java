/*
 * Shows a book's chapter list and its bookmarks as two pager tabs, coloured either after the
 * reader's current background theme or after the fixed theme 4. Callers pass the book as the
 * serializable "book" extra through go or goForResult. onCreate shares that book with the view
 * model and the binding, then either publishes the chapters ChapterHelper already holds or asks
 * the view model to load them. initBgColor sets tabNormalColor, which initMagicIndicator later
 * reads when it builds the tab titles, so that call order has to stay. The right button reverses
 * the shared chapter list and spins its icon, and the page listener shows it on the first tab and
 * hides it on the second.
 */
package com.ellevan.ponovel.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.adapter.CommonPagerAdapter;
import com.ellevan.ponovel.base.BaseActivity;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.ChapterBean;
import com.ellevan.ponovel.databinding.ActivityCatalogueBinding;
import com.ellevan.ponovel.fragment.BookMarkFragment;
import com.ellevan.ponovel.fragment.CatalogueFragment;
import com.ellevan.ponovel.reader.ChapterHelper;
import com.ellevan.ponovel.reader.SettingsManager;
import com.ellevan.ponovel.reader.utils.ScreenUtils;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.view.NavBarRightButton;
import com.ellevan.ponovel.viewmodel.CatalogueViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CatalogueActivity extends BaseActivity<CatalogueViewModel, ActivityCatalogueBinding> {

    /**
     * Request code that goForResult passes to startActivityForResult, so the calling activity can
     * tell this screen's result apart in onActivityResult.
     */
    public static final int REQUEST_CODE = 1000;
    public static final int RESULT_CODE_CATALOG = 1001;
    public static final int RESULT_CODE_BOOKMARK = 1002;


    /**
     * Colour of unselected tab titles. initBgColor fills it in before initMagicIndicator hands it
     * to each title view.
     */
    private int tabNormalColor;
    private BookBean bookBean;
    private ArrayList<ChapterBean> list;
    /**
     * CHANNELS is static, so it is already set when this instance field is built. Tab i shows
     * mDataList[i] over mFragments[i], so the catalogue comes first and the bookmarks second.
     */
    private final List<String> mDataList = Arrays.asList(CHANNELS); //标题
    private static final String[] CHANNELS = new String[]{"Каталог", "Закладки"};

    /**
     * The adapter pages through these in insertion order, which must match the order of the titles
     * in CHANNELS.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * Drops the call when OnClickUtils reports a fast click, so a double tap does not open two
     * copies. With no isJumpFromReader extra the flag reads false, and the screen uses the fixed
     * theme.
     */
    public static void go(Context context, BookBean bookBean) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, CatalogueActivity.class);
        intent.putExtra("book", bookBean);
        context.startActivity(intent);
    }

    /**
     * Unlike go, this has no fast-click guard. Passing true for isJumpFromReader makes initBgColor
     * follow the reader's saved background index.
     */
    public static void goForResult(Activity activity, BookBean bookBean, boolean isJumpFromReader) {
        Intent intent = new Intent(activity, CatalogueActivity.class);
        intent.putExtra("book", bookBean);
        intent.putExtra("isJumpFromReader", isJumpFromReader);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue);
        setTitle("");
        showContentView();
        if (getIntent() != null) {
            // ChapterHelper may return null when it holds no chapters for this bid. The null case
            // is handled below by loading from the view model.
            bookBean = (BookBean) getIntent().getSerializableExtra("book");
            viewModel.isJumpFromReader = getIntent().getBooleanExtra("isJumpFromReader", false);
            if (bookBean != null) {
                viewModel.bookBean = this.bookBean;
                list = ChapterHelper.getInstance().getChapterS(bookBean.bid);
            }
        }
        // A missing book ends the screen here, before the binding, the theme and the pager are
        // touched, because all of them dereference bookBean.
        if (bookBean == null) {
            ToastUtils.showLong("Wrong parameter.");
            finish();
            return;
        }
        bindingView.setViewmodel(viewModel);
        bindingView.setBook(bookBean);
        bindingView.setLifecycleOwner(this);

        // With cached chapters the list is published directly, and the count string fills
        // chapter_format2 with the size as text. For example, 120 cached chapters put "120" into
        // the format.
        if (list == null) {
            //获取章节
            viewModel.loadData();
        } else {
            viewModel.chapterList.setValue(list);
            viewModel.chapterString.setValue(String.format(App.getInstance().getResources().getString(R.string.chapter_format2), list.size() + ""));
        }
        // Must run before initMagicIndicator, whose title views read tabNormalColor.
        initBgColor();

        // Only in_bookshelf of an event for this book is copied onto the existing bookBean. The
        // view model and the binding hold that same object, so they see the change.
        LiveEventBus
                .get("refreshBookShelf", BookBean.class)
                .observe(this, new Observer<BookBean>() {
                    @Override
                    public void onChanged(BookBean bean) {
                        // Events for other books, and null events, are ignored.
                        if (bean != null && bean.bid == bookBean.bid) {
                            bookBean.in_bookshelf = bean.in_bookshelf;
                        }
                    }
                });

        mFragments.add(new CatalogueFragment());
        mFragments.add(new BookMarkFragment());
        CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
        bindingView.viewpager.setAdapter(commonPagerAdapter);

        initMagicIndicator();

        // initMagicIndicator adds a second page listener for the tab indicator, so both run on
        // every page change.
        bindingView.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the CatalogueFragment, the only page where the reverse-order button
                // applies.
                if (position == 0) {
                    showRightButton();
                } else {
                    hideRightButton();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The background index comes from SettingsManager only when the screen was opened from the
     * reader; otherwise it is fixed at 4. The switch handles 0 to 4. Any other index leaves the
     * background and both divider lines as the layout set them, but still takes the branch for
     * modes other than 4 below.
     */
    private void initBgColor() {

        if (viewModel.isJumpFromReader) {
            viewModel.curThemeMode = SettingsManager.getInstance().getReadBgThemeIndex();
            tabNormalColor = Color.parseColor("#7C7F87");
        } else {
            viewModel.curThemeMode = 4;
            tabNormalColor = Color.parseColor("#8C8C8C");
        }

        //设置背景
        switch (viewModel.curThemeMode) {
            case 0:
                setBgColor(getResources().getColor(R.color.reader_bg0));
                bindingView.line.setBackgroundColor(Color.parseColor("#E6E6E6"));
                bindingView.bottomLine.setBackgroundColor(Color.parseColor("#E6E6E6"));
                break;
            case 1:
                setBgColor(getResources().getColor(R.color.reader_bg1));
                bindingView.line.setBackgroundColor(Color.parseColor("#DAD5C9"));
                bindingView.bottomLine.setBackgroundColor(Color.parseColor("#DAD5C9"));
                break;
            case 2:
                setBgColor(getResources().getColor(R.color.reader_bg2));
                bindingView.line.setBackgroundColor(Color.parseColor("#D1D1D1"));
                bindingView.bottomLine.setBackgroundColor(Color.parseColor("#D1D1D1"));
                break;
            case 3:
                setBgColor(getResources().getColor(R.color.reader_bg3));
                bindingView.line.setBackgroundColor(Color.parseColor("#BCC3CA"));
                bindingView.bottomLine.setBackgroundColor(Color.parseColor("#BCC3CA"));
                break;
            case 4:
                setBgColor(getResources().getColor(R.color.reader_bg4));
                bindingView.line.setBackgroundColor(Color.parseColor("#2D2D33"));
                bindingView.bottomLine.setBackgroundColor(Color.parseColor("#2D2D33"));
                break;
        }
        // Every mode except 4 gets dark status-bar text, dark title and chapter text, and the
        // regular icons. Mode 4 gets light status-bar text and the dark-variant icons.
        if (viewModel.curThemeMode != 4) {
            //亮色
            ImmersionBar.with(this)
                    .keyboardEnable(true)
                    .statusBarDarkFont(true, 0f)
                    .init();
            bindingView.bookName.setTextColor(Color.parseColor("#15161A"));
            bindingView.tvChapter.setTextColor(Color.parseColor("#7C7F87"));
            setRightButton(new NavBarRightButton(R.mipmap.catalog_icon_latest, this::onOrderClick));
            setBackRes(R.mipmap.back_icon);
        } else {
            //暗色
            setRightButton(new NavBarRightButton(R.mipmap.catalog_icon_latest_dark, this::onOrderClick));
            ImmersionBar.with(this)
                    .keyboardEnable(true)
                    .statusBarDarkFont(false, 0f)
                    .init();
            setBackRes(R.mipmap.back_dark_icon);
        }

    }

    /**
     * Flips the order flag and reverses the view model's chapter list in place. It clears
     * isCheckIndex and hands the same reversed list back through setChapterList. The icon turns
     * from 180 to 0 degrees for reversed order and from 0 to 180 for normal order.
     */
    public void onOrderClick() {
        viewModel.setIsBackOrder(!viewModel.getIsBackOrder());
        Collections.reverse(viewModel.getChapterList());
        viewModel.isCheckIndex = false;
        viewModel.setChapterList(viewModel.getChapterList());
        if (viewModel.getIsBackOrder()) {
            rotationExpandIcon(180, 0, getImageButon());
        } else {
            rotationExpandIcon(0, 180, getImageButon());
        }
    }

    /**
     * Drives the view's rotation in degrees from from to to over 400 ms, slowing toward the end,
     * by setting each animated value as it arrives.
     */
    private void rotationExpandIcon(float from, float to, View view) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(400);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                view.setRotation((Float) valueAnimator.getAnimatedValue());
            }
        });
        animator.start();
    }

    /**
     * Builds the two-title tab strip above the pager and links the strip's indicator to page
     * changes.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 2, one title per entry in CHANNELS.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A ColorTransitionPagerTitleView blends between tabNormalColor and the selected
                // colour while the pager scrolls.
                final SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(tabNormalColor);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#676BFF"));
                simplePagerTitleView.setText(mDataList.get(index));
                // Each title takes half the screen width, so the two tabs fill a row. On a
                // 1080-pixel-wide screen, each title is 540 pixels.
                simplePagerTitleView.setWidth((int) (ScreenUtils.getScreenWidth(context) / 2));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title only moves the pager. The page listeners then update the
                        // indicator and the right button.
                        bindingView.viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 18 dp width instead of the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 18));
                indicator.setColors(Color.parseColor("#676BFF"));
                indicator.setRoundRadius(1.5f);
                return indicator;
            }
        });

        bindingView.tab.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider has no colour of its own, only a 5 dp intrinsic width, so it adds a gap
        // between the two titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {

            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(CatalogueActivity.this, 5);
            }
        });

        // The helper animates the indicator toward the selected tab with a 300 ms overshoot. It
        // moves only when the pager listener below forwards handlePageSelected.
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(bindingView.tab);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2));
        fragmentContainerHelper.setDuration(300);
        bindingView.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
    }


    /**
     * No extra work on refresh. The chapter list is loaded once in onCreate.
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
    }
}
