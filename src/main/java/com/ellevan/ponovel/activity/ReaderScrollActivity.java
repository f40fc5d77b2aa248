/*
 * Shows a book as one vertical list of rows (titles, paragraphs, blank separators and end rows)
 * that grows by whole chapters as the reader scrolls or pulls. The static openBook variants merge
 * any position that BookPagesRecorder holds into the BookBean and pass it in the intent. onCreate
 * reads the book, asks the view model to load the chapter list, and then inserts rows into
 * ReaderScrollAdapter as the view model's changeView, page-status and VIP-dialog LiveData fire. A
 * scroll listener keeps track of the current chapter, and onStop saves the first visible paragraph
 * as the reading record. The top and bottom menus, coordinated through mVisible and toggle, change
 * the theme, brightness, text size and reading mode, all kept in SettingsManager.
 */
package com.ellevan.ponovel.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.Constants;
import com.ellevan.ponovel.FacebookLogger;
import com.ellevan.ponovel.FirebaseLogger;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.adapter.ReadMenuColorAdapter;
import com.ellevan.ponovel.adapter.ReaderScrollAdapter;
import com.ellevan.ponovel.base.SimplyBaseActivity;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.ChapterBean;
import com.ellevan.ponovel.bean.LoadType;
import com.ellevan.ponovel.bean.db.DbBookMark;
import com.ellevan.ponovel.databinding.ActivityScrollReaderBinding;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.dialog.AddBookShelfDialog;
import com.ellevan.ponovel.dialog.VipUnlockDialogFragment;
import com.ellevan.ponovel.dialog.callback.ConfirmCallback;
import com.ellevan.ponovel.event.AdUnlockChapterEvent;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.reader.ChapterHelper;
import com.ellevan.ponovel.reader.ChapterVipState;
import com.ellevan.ponovel.reader.OnReadClickListener;
import com.ellevan.ponovel.reader.ReaderModelHelper;
import com.ellevan.ponovel.reader.SettingsManager;
import com.ellevan.ponovel.reader.ThemeConfig;
import com.ellevan.ponovel.reader.bean.BigPage;
import com.ellevan.ponovel.reader.bean.PageType;
import com.ellevan.ponovel.reader.utils.BookPagesRecorder;
import com.ellevan.ponovel.reader.utils.DialogUtil;
import com.ellevan.ponovel.reader.utils.JumpReaderUtils;
import com.ellevan.ponovel.reader.utils.ReaderReportTimerUtil;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.OnClickUtils;
import com.ellevan.ponovel.utils.SPUtils;
import com.ellevan.ponovel.utils.ToastUtils;
import com.ellevan.ponovel.viewmodel.ColorViewModel;
import com.ellevan.ponovel.viewmodel.ReaderScrollViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class ReaderScrollActivity extends SimplyBaseActivity<ReaderScrollViewModel, ActivityScrollReaderBinding> {

    /**
     * The book being read, taken from the intent. Its reading_history and in_bookshelf are changed
     * here, and onStop writes it as JSON as the last read book.
     */
    private BookBean book;
    /**
     * True while the top and bottom menus are shown. Only toggle changes it, and it does so after
     * showing or hiding them.
     */
    private boolean mVisible = false;
    private ReadMenuColorAdapter colorSettingAdapter;
    /**
     * Created with the activity, so it posts to the thread that builds the activity. It delays the
     * row insertion after a chapter jump, and onDestroy drops any posts still pending.
     */
    private Handler handler = new Handler();
    private ReaderScrollAdapter readAdapter;
    /**
     * Added as a lifecycle observer in onCreate. Each scroll state change is reported to it
     * through pageChanged.
     */
    private ReaderReportTimerUtil readerReportTimerUtil;
    private ColorViewModel colorViewModel;
    private SettingsManager mSettingsManager;

    /**
     * Opens the reader for a book. Any position BookPagesRecorder holds for this bid first
     * replaces the saved one. Repeat taps inside the fast-click window and null books are ignored.
     */
    public static void openBook(Context context, BookBean bean) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        if(bean == null){return;}
        // find fills the four slots in order with cid, chapter number, pid and paragraph number.
        // It returns an index above -1 only when a record exists.
        int[] result=new int[4];
        int index=BookPagesRecorder.getInstance().find(bean.bid,result);
        if (index>-1){
            bean.reading_history.cid=result[0];
            bean.reading_history.chapter_num=result[1];
            bean.pid=result[2];
            bean.paragraph_num=result[3];
        }
        // Only the BookBean is sent; the recorder's values travel inside its fields.
        Intent intent = new Intent(context, ReaderScrollActivity.class);
        intent.putExtra(Constants.KEY_PARAM_BOOK, bean);
        context.startActivity(intent);
    }
    /**
     * Works like the two-argument openBook, but a non-zero chapterNum replaces the recorded
     * chapter number. The recorded pid and paragraph number are still copied into the bean.
     */
    public static void openBook(Context context, BookBean bean, int chapterNum) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        if(bean == null){return;}
        int[] result=new int[4];
        int index=BookPagesRecorder.getInstance().find(bean.bid,result);
        if (index>-1){
            bean.reading_history.cid=result[0];
            bean.reading_history.chapter_num=result[1];
            bean.pid=result[2];
            bean.paragraph_num=result[3];
        }
        if (chapterNum!=0){
            bean.reading_history.chapter_num=chapterNum;
        }
        Intent intent = new Intent(context, ReaderScrollActivity.class);
        intent.putExtra(Constants.KEY_PARAM_BOOK, bean);
        context.startActivity(intent);
    }

    /**
     * Fetches the book's base info by bid and then opens it. A chapterNum of 0 opens at the
     * recorded position; any other value opens that chapter.
     */
    public static void openBook(FragmentActivity activity, int bid,int chapterNum) {
        // The timestamp is in seconds. The sign field is computed from the same ts, bid and type
        // values that are posted with it.
        long ts = System.currentTimeMillis() / 1000;
        Map map = new HashMap();
        map.put("ts", ts + "");
        map.put("bid", bid + "");
        map.put("type", "base");
        String sign = Url.sign(map);
       // The loading dialog appears on subscribe and is dismissed in doFinally, after success or
       // error. RxLife binds the request to the activity and delivers results on the main thread.
       // Errors are shown through OnError.
       RxHttp.postForm(Url.book_info)
                .add("sign", sign)
                .add("ts", ts)
                .add("bid", bid)
                .add("type", "base")
                .asResponse(BookBean.class)
                .doOnSubscribe(d -> DialogUtil.showLoading(activity))
                .doFinally(()->DialogUtil.dismissLoading())
                .as(RxLife.asOnMain(activity))
                .subscribe(b->{
                    if (chapterNum==0){
                        openBook(activity,b);}
                    else {
                        openBook(activity,b,chapterNum);
                    }
                },(OnError) error -> error.show());

    }
    /**
     * Opens the book without consulting BookPagesRecorder, unlike openBook, and resets
     * reading_history.pid to 0 when a history exists.
     */
    public  static void openBookIgnoreRecord(Context context,BookBean bean){
        if(bean == null){
            ToastUtils.showToast("book is null");
            return;
        }
        if (bean.reading_history!=null){
            bean.reading_history.pid=0;
        }
        Intent intent = new Intent(context, ReaderScrollActivity.class);
        intent.putExtra(Constants.KEY_PARAM_BOOK, bean);
        context.startActivity(intent);
    }

    /**
     * Same as openBookIgnoreRecord, but it also passes the bookmark's paragraph number as an
     * extra. onCreate uses that extra in place of book.paragraph_num.
     */
    public  static void openBookByBookMark(Context context,BookBean bean,int paragraphNum){
        if(bean == null){
            ToastUtils.showToast("book is null");
            return;
        }
        if (bean.reading_history!=null){
            bean.reading_history.pid=0;
        }
        Intent intent = new Intent(context, ReaderScrollActivity.class);
        intent.putExtra(Constants.KEY_PARAM_BOOK, bean);
        intent.putExtra("paragraph_num",paragraphNum);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        // onDestroy clears it again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        ImmersionBar.setStatusBarView(this,bindingView.readerMenuTop.readerTopMenuView);
        ImmersionBar.setStatusBarView(this,bindingView.topView);
        book = (BookBean) getIntent().getSerializableExtra(Constants.KEY_PARAM_BOOK);
        // A missing book ends the activity at once, before any listener or EventBus registration.
        if (book == null) {
            ToastUtils.showToast("\u6253\u5f00\u5931\u8d25");
            this.finish();
            return;
        }
        // The scroll target is one more than the saved paragraph number. For example,
        // book.paragraph_num 4 becomes 5, and the changeView handler then scrolls to adapter
        // position 5, but only when the value is above 1 and smaller than the item count.
        viewModel.paragraph_num=book.paragraph_num+1;
        if (getIntent().hasExtra("paragraph_num")){
            viewModel.paragraph_num=getIntent().getIntExtra("paragraph_num",0)+1;
        }
        // When the reader is reached through a reading-mode switch, the chapter list that
        // ReaderModelHelper cached for this bid is reused. onDestroy removes that cache.
        if (getIntent().hasExtra(Constants.KEY_SWITCH_MODEL)){
            ArrayList<ChapterBean> chapters=ReaderModelHelper.getInstance().getChapterS(book.bid);
            if (chapters!=null){
                viewModel.chapters.clear();
                viewModel.chapters.addAll(chapters);
            }
        }
        // colorViewModel must exist before initMenu, which reads its themeConfigs and night flag.
        colorViewModel = new ViewModelProvider(this).get(ColorViewModel.class);
        viewModel.setBook(book);
        bindingView.setViewmodel(colorViewModel);
        bindingView.setLifecycleOwner(this);
        mSettingsManager = SettingsManager.getInstance();
        // initMenu runs before initRecyclerView, so readAdapter is still null during the first
        // initBgColor call; initBgColor checks for this.
        initMenu();
        initAD();

        viewModel.loadChapterList();
        viewModel.loadRecommendData();
        viewModelListener();
        initRecyclerView();
        addMenuClickListener();

        readerReportTimerUtil = new ReaderReportTimerUtil();
        getLifecycle().addObserver(readerReportTimerUtil);

        EventBus.getDefault().register(this);
        // Retrying from the error view reapplies the book and reloads the chapter list from the
        // start.
        bindingView.layoutError.errorLl.setOnClickListener(v -> {
            showLoading();
            viewModel.setBook(book);
            viewModel.loadChapterList();
        });
        // Empties the set of chapter ids that onEvent fills when a chapter is unlocked.
        ChapterVipState.clearLocalCids();
    }

    @Override
    public int setContent() {
        return R.layout.activity_scroll_reader;
    }

    private void initRecyclerView() {
        // The adapter starts with no rows. Every row arrives later through the changeView
        // observer.
        readAdapter = new ReaderScrollAdapter(this, null, mSettingsManager);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(readAdapter);

        //上下拉加载
        bindingView.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadPreChapter());
        // Pulling down loads the previous chapter and pulling up loads the next. onEvent also
        // starts these pulls through autoRefresh and autoLoadMore. The getPageLoadStatus observer
        // finishes both indicators.
        bindingView.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadNextChapter());

        //内容区域点击事件
        readAdapter.setOnItemClickListener(new OnReadClickListener() {
            // A tap on either side only closes an open menu. Only a centre tap can open it.
            @Override
            public void onItemClickLeft() {
                if (mVisible) {
                    toggle();
                }
            }

            @Override
            public void onItemClickCenter() {
                toggle();
            }

            @Override
            public void onItemClickRight() {
                if (mVisible) {
                    toggle();
                }

            }
        });

        // Detects chapter boundaries while scrolling by looking at the first visible row and the
        // one above it. Scrolling down, a TITLE row right after an EMPTY_PAGE row makes that TITLE row's
        // chapter current. Scrolling up, an EMPTY_PAGE row right after a PARAGRAPH row makes the PARAGRAPH row's
        // chapter current. Any other pair leaves the chapter as it is.
        bindingView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Keeps the direction of the last non-zero dy, so a scroll event with dy 0 reuses the
            // previous direction for the boundary check.
            boolean isSlidingToEnd = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every state change counts as a page change for the reading timer and closes the
                // menu if it is open.
                readerReportTimerUtil.pageChanged();
                if (mVisible) {
                    toggle();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each downward scroll event asks the view model to preload the next chapter from
                // the current rows. Each upward event asks for the previous chapter.
                if (dy > 0) {
                    isSlidingToEnd = true;
                    // 大于0表示，正在向下滚动
                    viewModel.preloadNextChapter(readAdapter.getData());

                } else if (dy < 0) {
                    // 小于0表示，正在向上滚动
                    isSlidingToEnd = false;
                    viewModel.preloadPreChapter(readAdapter.getData());
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int startPosition = layoutManager.findFirstVisibleItemPosition();
                    Log.d("recyclerView", "recyclerView startPosition " + startPosition);
                    // Rejects positions outside the list, including NO_POSITION (-1) when no row
                    // is laid out.
                    if (readAdapter.getData().size() > startPosition
                            && startPosition >= 0) {
                        if (isSlidingToEnd) {
                            if (readAdapter.getItemData(startPosition).pageType == PageType.TITLE) {
                                Log.d("recyclerView", "标题");
                                if (startPosition - 1 >= 0 && readAdapter.getItemData(startPosition - 1).pageType == PageType.EMPTY_PAGE) {
                                    Log.d("recyclerView", "空白");
                                    // chapterChange ignores a row whose chapter number is already
                                    // current. Repeated scroll events at the same boundary
                                    // therefore change nothing.
                                    chapterChange(readAdapter.getItemData(startPosition));
                                }
                            }
                        } else {
                            if (readAdapter.getItemData(startPosition).pageType == PageType.EMPTY_PAGE) {
                                Log.d("recyclerView", "空白页");
                                if (startPosition - 1 >= 0 && readAdapter.getItemData(startPosition - 1).pageType == PageType.PARAGRAPH) {
                                    chapterChange(readAdapter.getItemData(startPosition - 1));
                                    Log.d("recyclerView", "内容");
                                }
                            }
                        }

                    }

                    Log.d("recyclerView", isSlidingToEnd + "");
                }
            }
        });

        // The size buttons move the seek bar one step within 16 to 24. At 24, pressing up computes
        // 25 and returns without a change. The stored size changes only in the seek bar's
        // listener.
        bindingView.layoutBottomSetting.imgTvSizeUp.setOnClickListener(v -> {
            int size = mSettingsManager.getTextSize();
            size += 1;
            if (size > 24) {
                return;
            } else {
                bindingView.layoutBottomSetting.tvSizeSeekBar.setProgress(size);
            }

        });
        // At 16, pressing down computes 15 and returns without a change.
        bindingView.layoutBottomSetting.imgTvSizeDown.setOnClickListener(v -> {
            int size = mSettingsManager.getTextSize();
            size -= 1;
            if (size < 16) {
                return;
            } else {
                bindingView.layoutBottomSetting.tvSizeSeekBar.setProgress(size);
            }
        });

    }

    /**
     * Also runs again from onRestart, so it rereads brightness, theme, turning mode and text size
     * from SettingsManager each time.
     */
    private void initMenu() {
        if (book == null) {
            return;
        }
        // These empty listeners make the menu panels clickable, so taps on them are consumed
        // instead of reaching the content underneath.
        bindingView.layoutReaderMenuBottom.llReaderMenuBottom.setOnClickListener(v -> {
        });
        bindingView.readerMenuTop.readerTopMenu.setOnClickListener($ -> {
        });
        bindingView.layoutLignt.menuLight.setOnClickListener($ -> {
        });
        bindingView.layoutBottomSetting.llMenuTextSize.setOnClickListener($ -> {
        });

        //初始化屏幕亮度
        initScreenBrightness();

        //初始化背景颜色选择
        colorSettingAdapter = new ReadMenuColorAdapter(this, this);
        colorSettingAdapter.setNewData(colorViewModel.themeConfigs);
        // Choosing the theme that is already checked returns early. Otherwise the checks are
        // cleared through clearCheck before the chosen theme is marked and applied.
        bindingView.layoutBottomSetting.recycMenuColorSetting.setOnItemClickListener((view, position) -> {

            if (colorViewModel.themeConfigs.get(position).isChecked.getValue() == Boolean.TRUE) {
                return;
            }
            colorViewModel.clearCheck();
            colorViewModel.themeConfigs.get(position).isChecked.setValue(true);
            initBgColor(colorViewModel.themeConfigs.get(position), position);
        });
        // The saved theme index is used directly as an index into themeConfigs and applied at
        // once.
        int index = mSettingsManager.getReadBgThemeIndex();
        initBgColor(colorViewModel.themeConfigs.get(index), index);


        LinearLayoutManager colorLinearLayoutManager = new LinearLayoutManager(this);
        colorLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bindingView.layoutBottomSetting.recycMenuColorSetting.setLayoutManager(colorLinearLayoutManager);//布局管理器。
        bindingView.layoutBottomSetting.recycMenuColorSetting.setHasFixedSize(true);//如果子布局的高度是一致的，这个属性可以提高RecyclerView的性能。
        bindingView.layoutBottomSetting.recycMenuColorSetting.setAdapter(colorSettingAdapter);

        //设置滚动条进度
        bindingView.layoutLignt.sbMenuViewGroupLight.setProgress(mSettingsManager.getScreenBrightness());
        bindingView.layoutLignt.sbMenuViewGroupLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is never applied from the seek bar, so dragging to the far left keeps
                // the last non-zero brightness. Only initScreenBrightness can apply a stored 0.
                if (progress > 0) {
                    setScreenBrightness(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //切换阅读模式
        int[] turningMode = {R.id.menu_turning_setting_scroll,
                R.id.menu_turning_setting_smooth};
        // Tag values for the scroll and smooth buttons, in that order. The checked button's tag is
        // compared with getTurnMode and passed to setTurnMode.
        int[] turningModeChecked = {4, 2};

        // When a button becomes checked, the mode is saved. If a chapter is current, its cid and
        // number go into reading_history, the book, the chapter list and the first visible
        // paragraph's text go to JumpReaderUtils, and this reader finishes. With no current
        // chapter, only the setting changes.
        CompoundButton.OnCheckedChangeListener listener = (compoundButton, b) -> {
            if (b) {
                int pageMode = (int) compoundButton.getTag();
                mSettingsManager.setTurnMode(pageMode);
                FirebaseLogger.getInstance().logEvent("read_menu_settings_smooth");
                if (viewModel.currentChapter != null) {
                    book.reading_history.cid = viewModel.currentChapter.cid;
                    book.reading_history.chapter_num = viewModel.currentChapter.chapter_num;
                    JumpReaderUtils.changeReaderModeToSmooth(ReaderScrollActivity.this, book, viewModel.chapters, getFirstParagrahContent());
                    finish();
                }
            }
        };
        int curTurningMode = mSettingsManager.getTurnMode();
        for (int i = 0; i < 2; i++) {
            RadioButton radioButton = findViewById(turningMode[i]);
            radioButton.setTag(turningModeChecked[i]);
            // toggle runs before the listener is attached, so restoring the saved mode does not
            // start a mode switch.
            if ((turningModeChecked[i] == curTurningMode)) {
                radioButton.toggle();
            }
            radioButton.setOnCheckedChangeListener(listener);
        }
        //文字大小拖动条
        int textSizeLevel = mSettingsManager.getTextSize();
        // On the first call the progress is set before the listener exists, so it neither saves
        // nor redraws here.
        bindingView.layoutBottomSetting.tvSizeSeekBar.setProgress(textSizeLevel);
        bindingView.layoutBottomSetting.tvSizeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // A drag and the size buttons (through setProgress) both save and redraw.
                mSettingsManager.setTextSize((int) leftValue);
                readAdapter.notifyDataSetChanged();
                DebugUtil.debug("RangeSeekBar--leftValue" + leftValue + "isFromUser--" + isFromUser);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                DebugUtil.debug("RangeSeekBar--onStartTrackingTouch");
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                DebugUtil.debug("RangeSeekBar--onStopTrackingTouch");
            }
        });
        // The hint overlay appears only the first time the reader opens, because the flag is
        // cleared immediately. Tapping the hint hides it.
        if (SPUtils.getBoolean(Constants.FIRST_OPEN_READER, true)) {
            SPUtils.putBoolean(Constants.FIRST_OPEN_READER, false);
            bindingView.llHint.setVisibility(View.VISIBLE);
        } else {
            bindingView.llHint.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a theme to the content and menu backgrounds and saves its index. Indexes 0 to 4 also
     * choose the text-size seek bar colors; any other index keeps the current colors.
     */
    private void initBgColor(ThemeConfig color, int index) {
        // The night flag is observed in viewModelListener, which switches the status bar font
        // between light and dark.
        colorViewModel.isNightModel.setValue(color.isNightMode);
        mSettingsManager.setReadBgThemeIndex(index);
        bindingView.readerContent.setBackgroundColor(color.bgColor);
        bindingView.rlAd.setBackgroundColor(color.bgColor);
        bindingView.tvChapterTitle.setTextColor(color.textColor);
        bindingView.readerMenuTop.readerTopMenu.setBackgroundColor(color.bgColor);
        bindingView.layoutReaderMenuBottom.llReaderMenuBottom.setBackgroundColor(color.bgColor);
        bindingView.layoutLignt.menuLight.setBackgroundColor(color.bgColor);
        bindingView.layoutBottomSetting.llMenuTextSize.setBackgroundColor(color.bgColor);
        // Only themes that are not night themes are stored as the last light mode.
        if (color.isNightMode) {
            bindingView.layoutError.tips.setTextColor(color.tipColor);
        } else {
            bindingView.layoutError.tips.setTextColor(color.tipColor);
            mSettingsManager.setLastLightMode(index);
        }
        // The text-size, turning-mode and light panels take their background resources from
        // colorViewModel, chosen by the same index.
        bindingView.layoutBottomSetting.llTvSize.setBackgroundResource(colorViewModel.getTvColorBg(index));

        bindingView.layoutBottomSetting.menuTurningSettingScroll.setBackgroundResource(colorViewModel.getSwithBg(index));

        bindingView.layoutBottomSetting.menuTurningSettingSmooth.setBackgroundResource(colorViewModel.getSwithBg(index));

        bindingView.layoutLignt.llLight.setBackgroundResource(colorViewModel.getTvColorBg(index));
        switch (index) {
            case 0:
                bindingView.layoutBottomSetting.tvSizeSeekBar.setStepsColor(getResources().getColor(R.color.seekbar_color0));
                bindingView.layoutBottomSetting.tvSizeSeekBar.setProgressDefaultColor(getResources().getColor(R.color.seekbar_color0));
                bindingView.layoutBottomSetting.tvSizeSeekBar.setProgressColor(getResources().getColor(R.color.seekbar_color0));
                bindingView.layoutBottomSetting.tvSizeSeekBar.invalidate();
                break;
            case 1:
                bindingView.layoutBottomSetting.tvSizeSeekBar.setStepsColor(getResources().getColor(R.color.seekbar_color1));
                bindingView.layoutBottomSetting.tvSizeSeekBar.setProgressDefaultColor(getResources().getColor(R.color.seekbar_color1));
                bindingView.layoutBottomSetting.tvSizeSeekBar.setProgressColor(getResources().getColor(R.color.seekbar_color1));
                bindingView.layoutBottomSetting.tvSizeSeekBar.invalidate();
                break;
            case 2:
                bindingView.layoutBottomSetting.tvSizeSeekBar.setStepsColor(getResources().getColor(R.color.seekbar_color2));
                bindingView.layoutBottomSetting.tvSizeSeekBar.setProgressDefaultColor(getResources().getColor(R.color.seekbar_color2));
                bindingView.layoutBottomSetting.tvSizeSeekBar.setProgressColor(getResources().getColor(R.color.seekbar_color2));
                bindingView.layoutBottomSetting.tvSizeSeekBar.invalidate();
                break;
            case 3:
                bindingView.layoutBottomSetting.tvSizeSeekBar.setStepsColor(getResources().getColor(R.color.seekbar_color3));
                bindingView.layoutBottomSetting.tvSizeSeekBar.setProgressDefaultColor(getResources().getColor(R.color.seekbar_color3));
                bindingView.layoutBottomSetting.tvSizeSeekBar.setProgressColor(getResources().getColor(R.color.seekbar_color3));
                bindingView.layoutBottomSetting.tvSizeSeekBar.invalidate();
                break;
            case 4:
                bindingView.layoutBottomSetting.tvSizeSeekBar.setStepsColor(getResources().getColor(R.color.seekbar_color4));
                bindingView.layoutBottomSetting.tvSizeSeekBar.setProgressDefaultColor(getResources().getColor(R.color.seekbar_color4));
                bindingView.layoutBottomSetting.tvSizeSeekBar.setProgressColor(getResources().getColor(R.color.seekbar_color4));
                bindingView.layoutBottomSetting.tvSizeSeekBar.invalidate();
                break;
            default:
                break;
        }
        // Redraws the rows so they pick up the new theme. This is skipped on the first call from
        // initMenu, before the adapter exists.
        if (readAdapter != null) {
            readAdapter.notifyDataSetChanged();
        }
    }
    //设置初始屏幕亮度
    private void initScreenBrightness() {
        // A black mask over the content dims it. setScreenBrightness sets its alpha from the saved
        // brightness.
        int progress = mSettingsManager.getScreenBrightness();
        //初始值
        bindingView.maskLayout.setBackgroundColor(Color.BLACK);
        setScreenBrightness(progress);
    }

    /**
     * Dims the content by setting the black mask's alpha to 127 minus the value, then saves the
     * value. For example, 27 gives alpha 100 and 0 gives 127, so a higher value means a brighter
     * page.
     */
    private void setScreenBrightness(int value) {
        bindingView.maskLayout.getBackground().setAlpha(127 - value);
        mSettingsManager.setScreenBrightness(value);
    }

    /**
     * The banner area is shown or hidden once, based on the view model's hasAd.
     */
    private void initAD() {
        if (viewModel.hasAd()) {
            showAdBannerView();
        } else {
            hideAdBannerView();
        }
    }

    /**
     * Visibility is changed only when it differs from the current state.
     */
    public void showAdBannerView() {
        if (bindingView.rlAd.getVisibility() != View.VISIBLE) {
            bindingView.rlAd.setVisibility(View.VISIBLE);
        }
    }

    public void hideAdBannerView() {
        if (bindingView.rlAd.getVisibility() != View.GONE) {
            bindingView.rlAd.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides both menus together with the status bar, then flips mVisible, so mVisible
     * always describes the state after the call.
     */
    private void toggle() {
        if (mVisible) {
            hideMenu();
            ImmersionBar.hideStatusBar(getWindow());
        } else {
            showMenu();
            ImmersionBar.showStatusBar(getWindow());
        }
        mVisible = !mVisible;
    }

    /**
     * Both bars slide in over 190 ms from one own height outside their edge and stay in place
     * because of fillAfter. The bottom menu always returns to its child 0, and the add-to-library
     * button appears only for a book not on the shelf.
     */
    private void showMenu() {

        TranslateAnimation bottomAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        bottomAnimation.setDuration(190);
        bottomAnimation.setInterpolator(new AccelerateInterpolator());
        bottomAnimation.setFillAfter(true);

        bindingView.readerMenuBottom.setVisibility(View.VISIBLE);

        bindingView.readerMenuBottom.setDisplayedChild(0);//0表示第0位的子view 1表示第1位的子view
        bindingView.readerMenuBottom.startAnimation(bottomAnimation);

        TranslateAnimation topAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        topAnimation.setDuration(190);
        topAnimation.setInterpolator(new AccelerateInterpolator());
        topAnimation.setFillAfter(true);
        bindingView.readerMenuTop.readerTopMenu.setVisibility(View.VISIBLE);

        bindingView.readerMenuTop.readerTopMenu.startAnimation(topAnimation);

        if (book != null && !book.inBookshelf()) {
            bindingView.addToLibrary.setVisibility(View.VISIBLE);
        } else {
            bindingView.addToLibrary.setVisibility(View.GONE);
        }

    }

    /**
     * Slides the bars out by their measured heights over 190 ms. It also hides the text size panel
     * and the add-to-library button. Each visibility is set before its animation starts.
     */
    private void hideMenu() {

        TranslateAnimation bottomAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, bindingView.readerMenuBottom.getHeight());
        bottomAnimation.setDuration(190);
        bottomAnimation.setInterpolator(new DecelerateInterpolator());
        bindingView.readerMenuBottom.setVisibility(View.INVISIBLE);
        bindingView.readerMenuBottom.startAnimation(bottomAnimation);

        TranslateAnimation upAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -bindingView.readerMenuTop.readerTopMenu.getHeight());
        upAnimation.setDuration(190);
        upAnimation.setInterpolator(new AccelerateInterpolator());
        bindingView.readerMenuTop.readerTopMenu.setVisibility(View.GONE);
        bindingView.readerMenuTop.readerTopMenu.startAnimation(upAnimation);

        bindingView.layoutBottomSetting.llMenuTextSize.setVisibility(View.GONE);
        bindingView.addToLibrary.setVisibility(View.GONE);
    }

    /**
     * Connects the view model's LiveData to the screen. Every observer is bound to this activity's
     * lifecycle.
     */
    private void viewModelListener() {

        colorViewModel.isNightModel.observe(this, aBoolean -> {
            if (aBoolean) {
                ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.black).init();
            } else {
                ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
            }
        });

        // Every status first re-enables load-more, and NO_DATA then disables it. Both pull
        // indicators are finished after every status. LOAD_CHAPTER_ERROR shows the existing
        // content in the same way as COMPLETE.
        viewModel.getPageLoadStatus().observe(this, (loadStatus) -> {
            //默认重置为可加载更多
            bindingView.refreshLayout.setNoMoreData(false);
            switch (loadStatus) {
                case LOADING:
                    showLoading();
                    break;
                case FAILURE:
                    showError();
                    break;
                case COMPLETE:
                case LOAD_CHAPTER_ERROR:
                    showContent();
                    break;
                case NO_DATA:
                    // NO_DATA falls through into default, which does nothing more.
                    bindingView.refreshLayout.setNoMoreData(true);
                default:
                    break;
            }
            //关闭上拉下拉加载并且恢复默认状态。
            bindingView.refreshLayout.finishRefresh();
            bindingView.refreshLayout.finishLoadMore();
        });
        // Applies viewModel.changeList to the adapter according to how the chapter was loaded, and
        // sets the title bar. Nothing happens while currentChapter is null.
        viewModel.changeView.observe(ReaderScrollActivity.this, loadType -> {
            if (viewModel.currentChapter == null) {
                return;
            }
            bindingView.tvChapterTitle.setText(viewModel.currentChapter.title);
            // CI_START inserts the first chapter and scrolls to the saved paragraph. CI_PRE
            // prepends the earlier chapter above the current rows, and CI_NEXT appends the next
            // chapter.
            if (loadType == LoadType.CI_START) {
                readAdapter.addData(0, viewModel.changeList);
                if (viewModel.paragraph_num > 1 && readAdapter.getItemCount() > viewModel.paragraph_num) {
                    bindingView.recyclerView.scrollToPosition(viewModel.paragraph_num);
                }
                viewModel.addBookRecord();
            } else if (loadType == LoadType.CI_PRE) {
                readAdapter.addData(0, viewModel.changeList);
            } else if (loadType == LoadType.CI_NEXT) {
                readAdapter.addData(viewModel.changeList);
            } else if (loadType == LoadType.CI_JUMP) {
                // A jump clears the list and adds the new rows 200 ms later through handler. The
                // book record is added at once, before the rows appear.
                readAdapter.setNewData(null);
                handler.postDelayed(() -> {
                    readAdapter.addData(0, viewModel.changeList);
                }, 200);
                viewModel.addBookRecord();
            } else if (loadType == LoadType.CI_JUMP_PARAGRAPH) {
                // The paragraph jump also scrolls, but inside the delayed post, so the rows exist
                // when the scroll happens.
                readAdapter.setNewData(null);
                handler.postDelayed(() -> {
                    readAdapter.addData(0, viewModel.changeList);
                    if (viewModel.paragraph_num > 1 && readAdapter.getItemCount() > viewModel.paragraph_num) {
                        bindingView.recyclerView.scrollToPosition(viewModel.paragraph_num);
                    }
                }, 200);
                viewModel.addBookRecord();
            }
            // Every handled change saves the chapter index with paragraph 0, including prepends of
            // earlier chapters.
            viewModel.saveReadingRecord(viewModel.getChapterIndex(), 0);
        });

        // Each emission opens the unlock dialog with viewModel.vipChapter, the bid and the emitted
        // load type.
        viewModel.showVipDialog.observe(this, loadType ->
                VipUnlockDialogFragment.newInstance(viewModel.vipChapter, book.bid, loadType, true)
                        .show(getSupportFragmentManager(), "vip"));

    }

    /**
     * Makes a row's chapter current when the scroll listener finds a boundary. Rows with no
     * chapter, or whose chapter number is already current, are ignored. Otherwise the title
     * changes, the record is saved with paragraph 0 and the book record is added.
     */
    private void chapterChange(BigPage bigPage) {
        if (bigPage == null || bigPage.chapterBean == null) {
            return;
        }
        if (viewModel.current_chapter_num == bigPage.chapterBean.chapter_num) {
            return;
        }
        viewModel.current_chapter_num = bigPage.chapterBean.chapter_num;
        viewModel.currentChapter = bigPage.chapterBean;
        bindingView.tvChapterTitle.setText(bigPage.chapterBean.title);
        viewModel.saveReadingRecord(viewModel.getChapterIndex(), 0);
        viewModel.addBookRecord();
        DebugUtil.debug("chapterChange--" + bigPage.chapterBean.chapter_num);
    }

    private void addMenuClickListener() {
        // The top back button offers logged-in readers the add-to-shelf dialog for a book not on
        // the shelf; everyone else leaves at once. This matches onBackPressed without the menu
        // step.
        bindingView.readerMenuTop.actionbarBack.setOnClickListener(view -> {
            if (book != null && !book.inBookshelf()) {
                if (UserInfoHelper.isLogin()) {
                    showAddBookShelf();
                } else {
                    this.finish();
                }
            } else {
                this.finish();
            }
        });
        // Closes the menu, then shares a copy of the chapter list under the bid through
        // ChapterHelper before opening CatalogueActivity. With no chapters loaded, only the menu
        // closes.
        bindingView.layoutReaderMenuBottom.imgCatalog.setOnClickListener($ -> {
            if (OnClickUtils.isFastClick()) {
                return;
            }
            toggle();
            if (viewModel.chapters.size() > 0 && book != null) {
                ArrayList<ChapterBean> list = new ArrayList<>(viewModel.chapters);
                ChapterHelper.getInstance().addChapterList(book.bid, list);
                CatalogueActivity.goForResult(this, book,true);
            }

        });
        // Shows child 1 of the bottom menu. The settings button shows child 2, and showMenu always
        // returns to child 0.
        bindingView.layoutReaderMenuBottom.imgBrightness.setOnClickListener($->
                bindingView.readerMenuBottom.setDisplayedChild(1));
        // Does nothing while the text size panel is showing. Otherwise it shows the panel and
        // scrolls the color list to the saved theme.
        bindingView.layoutReaderMenuBottom.imgSetting.setOnClickListener($ -> {
            if (bindingView.layoutBottomSetting.llMenuTextSize.isShown()) {
                return;
            }
            bindingView.layoutBottomSetting.llMenuTextSize.setVisibility(View.VISIBLE);
            bindingView.readerMenuBottom.setDisplayedChild(2);
            bindingView.layoutBottomSetting.recycMenuColorSetting.scrollToPosition(mSettingsManager.getReadBgThemeIndex());
        });
        // Error feedback needs both the book and a current chapter.
        bindingView.readerMenuTop.imgError.setOnClickListener(view -> {
            if (book==null || viewModel.currentChapter==null){
                return;
            }
            FeedbackErrorActivity.go(view.getContext(),book,viewModel.currentChapter);
            FirebaseLogger.getInstance().logEvent("read_menu_reviews");
        });
        // A bookmark is added only on a PARAGRAPH row that is not yet marked. It uses the same
        // look-ahead as getFirstParagrahNum. An END row or NO_POSITION adds nothing.
        bindingView.readerMenuTop.imgBookmark.setOnClickListener(view -> {
            if (book==null){
                return;
            }
            LinearLayoutManager layoutManager=(LinearLayoutManager)bindingView.recyclerView.getLayoutManager();
            if (layoutManager!=null){
                int startPosition=layoutManager.findFirstVisibleItemPosition();
                if (startPosition==RecyclerView.NO_POSITION){return;}
                BigPage item=readAdapter.getItemData(startPosition);
                if (item.pageType==PageType.END){return;}
                if (item.pageType!=PageType.PARAGRAPH){
                    if (item.pageType==PageType.EMPTY_PAGE){
                        if (readAdapter.getItemCount()>startPosition+2){
                            item=readAdapter.getItemData(startPosition+2);
                        }
                    }
                    else if (item.pageType==PageType.TITLE){
                        if (readAdapter.getItemCount()>startPosition+1){
                            item=readAdapter.getItemData(startPosition+1);
                        }
                    }
                }
                if (item.isAddBookMark||item.pageType!=PageType.PARAGRAPH){return;}
                DbUtils dbUtils=new DbUtils(this);
                // The bookmark stores the bid, cid, paragraph number, chapter number and paragraph
                // text. The row's flag is set in memory, so the same row cannot be marked twice
                // while it stays in the list.
                dbUtils.addBookMark(new DbBookMark(null,book.bid,item.cid,item.paragraph_num,item.chapter_num,item.paragraphContent));
                item.isAddBookMark=true;
                readAdapter.notifyDataSetChanged();
                ToastUtils.showShort("Закладка сделана");
            }
        });
        // The result of adding the book arrives as LiveData. On success the button hides, the
        // in-memory book is marked as shelved and refreshBookShelf is posted with it.
        bindingView.addToLibrary.setOnClickListener(v -> {
            viewModel.addBookShelf(book).observe(this, success -> {
                DialogUtil.dismissLoading();
                if (success) {
                    ToastUtils.showShort("Добавлено  в полку");
                    bindingView.addToLibrary.setVisibility(View.GONE);
                    book.in_bookshelf = 1;
                    LiveEventBus.get("refreshBookShelf").post(book);
                }
            });
        });
        bindingView.llHint.setOnClickListener(v->bindingView.llHint.setVisibility(View.GONE));
    }

    /**
     * Opens the loading dialog and hides any error view. showError and showContent both close the
     * dialog again.
     */
    private void showLoading() {
        showLoadingDialog();
        bindingView.layoutError.errorLl.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread when an AdUnlockChapterEvent arrives. The chapter is looked up by
     * number in chapterMap, marked free and its cid recorded; a missing map or chapter ends the
     * handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdUnlockChapterEvent event) {

        if (viewModel.chapterMap==null){return;}
        ChapterBean bean=viewModel.chapterMap.get(event.chapterNumber);
        if (bean==null){return;}
        bean.vip=0;
        ChapterVipState.add(bean.cid);
        // CI_START needs nothing further. CI_JUMP reloads the chapter, CI_PRE restarts the
        // pull-down that loads the previous chapter, and every other type restarts the pull-up for
        // the next chapter.
        if (event.loadType != LoadType.CI_START){
            if (event.loadType == LoadType.CI_JUMP){
                viewModel.jumpChapter(event.chapterNumber);
            } else if(event.loadType ==LoadType.CI_PRE) {
                bindingView.refreshLayout.autoRefresh();
            } else {
                bindingView.refreshLayout.autoLoadMore();
            }
        }
    }

    /**
     * Ends both pull-to-load indicators without changing the list.
     */
    public void onVipDialogDismmis() {
        bindingView.refreshLayout.finishRefresh();
        bindingView.refreshLayout.finishLoadMore();
    }

    /**
     * Closes the loading dialog and shows the error view, whose tap handler in onCreate retries.
     */
    private void showError() {
        cancelLoadingDialog();
        bindingView.layoutError.errorLl.setVisibility(View.VISIBLE);
    }

    private void showContent() {
        cancelLoadingDialog();
        bindingView.layoutError.errorLl.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops delayed row insertions that are still pending, so they cannot run against the
        // adapter after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Removes the chapter lists cached for this bid by the catalogue and mode-switch paths.
        if (book != null) {
            ChapterHelper.getInstance().removeChapterList(book.bid);
            ReaderModelHelper.getInstance().removeChapterList(book.bid);
        }
    }

    /**
     * Saves progress each time the reader leaves the screen. It notifies the history and shelf
     * listeners (the shelf one 500 ms later), saves the chapter with the first visible paragraph,
     * stores the book as the last read book and logs the chapter through both loggers.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LiveEventBus.get("updateReaderHistory").post(0);
        LiveEventBus.get("refreshBookShelf").postDelay(book, 500);
        viewModel.saveReadingRecord(viewModel.getChapterIndex(), getFirstParagrahNum());
        if (book != null) {
            // valueAt treats the chapter index as a position in chapterMap, so the map must be
            // larger than the index. The book JSON is written only in that case.
            if (viewModel.chapterMap!=null && viewModel.chapterMap.size()>viewModel.getChapterIndex()){
                ChapterBean bean=viewModel.chapterMap.valueAt(viewModel.getChapterIndex());
                if (bean!=null){
                    book.current_chapter_title=bean.title;
                }
                SPUtils.putString(Constants.KEY_LAST_READ_BOOK, new Gson().toJson(book));
            }
        }
        if (book != null) {
            FirebaseLogger.getInstance().logReadChapter(book.bid,viewModel.current_chapter_num);
            FacebookLogger.getInstance().logReadChapter(book.bid,viewModel.current_chapter_num);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs initMenu again so the menus reflect the stored settings when the activity comes
        // back.
        initMenu();
    }

    @Override
    public void onBackPressed() {
        // The first press only closes an open menu. Otherwise it gives the same add-to-shelf offer
        // as the top back button.
        if (mVisible) {
            toggle();
        } else {
            if (book != null && !book.inBookshelf()) {
                if (UserInfoHelper.isLogin()) {
                    showAddBookShelf();
                } else {
                    this.finish();
                }
            } else {
                this.finish();
            }
        }
    }

    /**
     * The negative button closes the reader. The positive button adds the book and closes the
     * reader only after success, so on failure the reader stays open and the loading dialog is
     * dismissed.
     */
    public void showAddBookShelf() {
        AddBookShelfDialog dialog = new AddBookShelfDialog(this);
        dialog.setConfirmCallback(new ConfirmCallback() {
            @Override
            public void negative(Dialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void positive(Dialog dialog) {
                dialog.dismiss();
                if (book != null) {
                    DialogUtil.showLoading(ReaderScrollActivity.this);
                    viewModel.addBookShelf(book).observe(ReaderScrollActivity.this, success -> {
                        DialogUtil.dismissLoading();
                        if (success) {
                            ToastUtils.showShort("Добавлено  в полку");
                            book.in_bookshelf = 1;
                            LiveEventBus.get("refreshBookShelf").post(book);
                            finish();
                        }
                    });
                } else {
                    finish();
                }

            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1000. Result 1001 jumps to a chapter and skips the VIP check
        // when isUnlockChapter is set; result 1002 jumps to a chapter and paragraph. A missing
        // chapter_num or paragraph_num reads as 0, and null data or any other result code does
        // nothing.
        if (requestCode!=1000){return;}
        if (resultCode == 1001) {
            if (data!=null) {
                int chapter_num = data.getIntExtra("chapter_num", 0);
                boolean isUnlockChapter=data.getBooleanExtra("isUnlockChapter",false);
                if (isUnlockChapter){
                    viewModel.jumpChapterNoCheckVip(chapter_num);
                }
                else {
                    viewModel.jumpChapter(chapter_num);
                }
            }
        } else if (resultCode == 1002){
            if (data!=null){
                int chapter_num = data.getIntExtra("chapter_num", 0);
                int paragraph_num = data.getIntExtra("paragraph_num", 0);
                viewModel.jumpParagraph(chapter_num,paragraph_num);
            }
        }
    }

    /**
     * Returns the paragraph to save as the reading position, counted from 1. An EMPTY_PAGE row looks two
     * rows ahead and a TITLE row looks one row ahead to reach a PARAGRAPH row. If no PARAGRAPH row is
     * reached, it returns 1. With no layout manager it returns 0.
     */
    private int getFirstParagrahNum(){
        LinearLayoutManager layoutManager=(LinearLayoutManager)bindingView.recyclerView.getLayoutManager();
        if (layoutManager!=null){
            int startPosition=layoutManager.findFirstVisibleItemPosition();
            // When no row is laid out, the result counts as the first paragraph.
            if (startPosition==RecyclerView.NO_POSITION){return 1;}
            BigPage item=readAdapter.getItemData(startPosition);
            if (item.pageType==PageType.END){return 1;}
            if (item.pageType!=PageType.PARAGRAPH){
                if (item.pageType==PageType.EMPTY_PAGE){
                    if (readAdapter.getItemCount()>startPosition+2){
                        item=readAdapter.getItemData(startPosition+2);
                    }
                }
                else if (item.pageType==PageType.TITLE){
                    if (readAdapter.getItemCount()>startPosition+1){
                        item=readAdapter.getItemData(startPosition+1);
                    }
                }
            }
            if (item.pageType!=PageType.PARAGRAPH){return 1;}
            // Counts from 1, so a row with paragraph_num 0 gives 1 and a row with 9 gives 10.
            return item.paragraph_num+1;
        }
        // 0 is returned only when the list has no layout manager.
        return 0;
    }

    /**
     * Same lookup as getFirstParagrahNum, but returns the paragraph text. The result is an empty
     * string when no PARAGRAPH row is reached.
     */
    private String getFirstParagrahContent(){
        LinearLayoutManager layoutManager=(LinearLayoutManager)bindingView.recyclerView.getLayoutManager();
        if (layoutManager!=null){
            int startPosition=layoutManager.findFirstVisibleItemPosition();
            if (startPosition==RecyclerView.NO_POSITION){return "";}
            BigPage item=readAdapter.getItemData(startPosition);
            if (item.pageType==PageType.END){return "";}
            if (item.pageType!=PageType.PARAGRAPH){
                if (item.pageType==PageType.EMPTY_PAGE){
                    if (readAdapter.getItemCount()>startPosition+2){
                        item=readAdapter.getItemData(startPosition+2);
                    }
                }
                else if (item.pageType==PageType.TITLE){
                    if (readAdapter.getItemCount()>startPosition+1){
                        item=readAdapter.getItemData(startPosition+1);
                    }
                }
            }
            if (item.pageType!=PageType.PARAGRAPH){return "";}
            return item.paragraphContent;
        }
        return "";
    }
}
