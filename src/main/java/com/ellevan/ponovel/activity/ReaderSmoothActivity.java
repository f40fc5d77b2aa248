/*
 * Shows a book as horizontal full-screen pages in a RecyclerView that snaps to one page at a time,
 * with ReaderSmoothViewModel loading the chapters. The view model fires changeView, and the
 * activity then adds or replaces pages in the adapter. The static openBook helpers fill the book's
 * reading_history from BookPagesRecorder or from a server fetch before starting the screen, and
 * onCreate then wires settings, menus, the pager and the view model observers. Taps, swipes and
 * over-scroll pulls move pages or ask for the next or previous chapter. The scroll listener keeps
 * book.reading_history and the chapter header in step with the first visible page. Theme,
 * brightness, text size and turn mode are kept in SettingsManager, and onStop saves the reading
 * progress and the last-read book.
 */
package com.ellevan.ponovel.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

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
import com.ellevan.ponovel.adapter.ReaderSmoothAdapter;
import com.ellevan.ponovel.base.SimplyBaseActivity;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.ChapterBean;
import com.ellevan.ponovel.bean.LoadType;
import com.ellevan.ponovel.bean.db.DbBookMark;
import com.ellevan.ponovel.databinding.ActivitySmoothReaderBinding;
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
import com.ellevan.ponovel.reader.TextConfig;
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
import com.ellevan.ponovel.viewmodel.ReaderSmoothViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * The generic arguments give the base class its view model and binding types; viewModel and
 * bindingView, used all through this class, are inherited from SimplyBaseActivity.
 */
public class ReaderSmoothActivity extends SimplyBaseActivity<ReaderSmoothViewModel, ActivitySmoothReaderBinding> {
    /**
     * True while the top and bottom menus are shown. toggle flips it, and while it is true a side
     * tap, a drag or the back key closes the menus instead of acting.
     */
    private boolean mVisible = false;
    /**
     * Used for the delayed page steps and the delayed adapter refills after a jump; onDestroy
     * removes every pending callback on it.
     */
    private Handler handler = new Handler();
    private ReadMenuColorAdapter colorSettingAdapter;
    private ColorViewModel colorViewModel;
    private SettingsManager mSettingsManager;
    private BookBean book;
    private ReaderReportTimerUtil readerReportTimerUtil;
    private ReaderSmoothAdapter readAdapter;
    /**
     * Text size last applied. onRangeChanged compares against it so a callback that repeats the
     * same value is ignored.
     */
    private int currentTextSize;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Attached to the pager in initRecyclerView so that after a fling exactly one page settles on
     * screen.
     */
    private SnapHelper snapHelper = new PagerSnapHelper();

    @Override
    public int setContent() {
        return R.layout.activity_smooth_reader;
    }


    /**
     * Returns quietly on a fast repeat tap or a null book. BookPagesRecorder.find fills arr with
     * cid, chapter_num and pid in slots 0 to 2 and returns a position above -1 when the book has a
     * record. Those values then override reading_history so the reader resumes at the recorded
     * page. Slot 3 is not read here. reading_history must be non-null when a record exists.
     */
    public static void openBook(Context activity, BookBean book) {
        if (OnClickUtils.isFastClick()){
            return;
        }
        if (book == null){
            return;
        }
        int[] arr = new int[4];
        int pos = BookPagesRecorder.getInstance().find(book.bid, arr);
        if (pos > -1) {
            book.reading_history.cid = arr[0];
            book.reading_history.chapter_num = arr[1];
            book.reading_history.pid = arr[2];
        }
        Intent intent = new Intent(activity, ReaderSmoothActivity.class);
        intent.putExtra(Constants.KEY_PARAM_BOOK, book);
        activity.startActivity(intent);
    }

    /**
     * Works like the two-argument openBook, but a non-zero chapter_num replaces the recorded
     * chapter afterwards. Example: recorded chapter 7 with chapter_num 12 opens chapter 12, while
     * chapter_num 0 keeps chapter 7. The recorded cid and pid stay as they were.
     */
    public static void openBook(Context activity, BookBean book, int chapter_num) {
        if (OnClickUtils.isFastClick()){
            return;
        }
        if (book == null){
            return;
        }
        int[] arr = new int[4];
        int pos = BookPagesRecorder.getInstance().find(book.bid, arr);
        if (pos > -1) {
            book.reading_history.cid = arr[0];
            book.reading_history.chapter_num = arr[1];
            book.reading_history.pid = arr[2];
        }
        if (chapter_num != 0) {
            book.reading_history.chapter_num = chapter_num;
        }
        Intent intent = new Intent(activity, ReaderSmoothActivity.class);
        intent.putExtra(Constants.KEY_PARAM_BOOK, book);
        activity.startActivity(intent);
    }

    /**
     * Fetches the book first, then opens it. The map of ts, bid and type is signed by Url.sign,
     * and the same three values go with the signature, so they must match what was signed. ts is
     * in whole seconds.
     */
    public static void openBook(FragmentActivity context, int bid, int chapterNum) {

        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", "" + ts);
        map.put("bid", "" + bid);
        map.put("type", "base");

        String sign = Url.sign(map);
        RxHttp.postForm(Url.book_info)
                .add("sign", sign)
                .add("ts", ts)
                .add("bid", bid)
                .add("type", "base")
                .asResponse(BookBean.class)
                .doOnSubscribe(disposable -> DialogUtil.showLoading(context))
                .doFinally(DialogUtil::dismissLoading)
                .as(RxLife.asOnMain(context))
                .subscribe(book -> {
                    // A chapterNum of 0 means no chapter was asked for, so the recorded position
                    // is used.
                    if (chapterNum == 0) {
                        openBook(context, book);
                    } else {
                        openBook(context, book, chapterNum);
                    }
                }, (OnError) info -> {
                    info.show();
                });
    }

    /**
     * Skips both BookPagesRecorder and the fast-click guard. Setting pid to 0 makes the CI_START
     * branch in viewModelListener scroll to adapter position 0 of the loaded chapter.
     */
    public static void openBookIgnoreRecord(Context activity, BookBean book) {
        if (book == null) {
            ToastUtils.showToast("book is null");
            return;
        }
        if (book.reading_history != null) {
            book.reading_history.pid = 0;
        }

        Intent intent = new Intent(activity, ReaderSmoothActivity.class);
        intent.putExtra(Constants.KEY_PARAM_BOOK, book);
        activity.startActivity(intent);
    }

    /**
     * The paragraph text travels as an extra. onCreate copies it into bookmarkParagraphContent,
     * and when that is non-empty the CI_START branch scrolls by getBookMarkPid instead of by
     * reading_history.pid.
     */
    public static void openBookByBookMark(Context activity, BookBean book, String paragraphContent) {
        if (book == null) {
            ToastUtils.showToast("book is null");
            return;
        }
        if (book.reading_history != null) {
            book.reading_history.pid = 0;
        }

        Intent intent = new Intent(activity, ReaderSmoothActivity.class);
        intent.putExtra(Constants.KEY_PARAM_BOOK, book);
        intent.putExtra("paragraph_content", paragraphContent);
        activity.startActivity(intent);
    }

    /**
     * The order matters here. colorViewModel must exist before initMenu reads themeConfigs, and
     * mSettingsManager must exist before initTextConfig and initMenu. initMenu's first initBgColor
     * call runs before initRecyclerView creates readAdapter, which is why initBgColor null-checks
     * the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE blocks screenshots and screen recording of this window; onDestroy clears it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ImmersionBar.setStatusBarView(this, bindingView.readerMenuTop.readerTopMenuView);
        ImmersionBar.setStatusBarView(this, bindingView.topView);
        book = (BookBean) getIntent().getSerializableExtra(Constants.KEY_PARAM_BOOK);
        // Without a book nothing can load, so the screen closes at once.
        if (book == null) {
            ToastUtils.showToast("打开失败");
            finish();
            return;
        }
        if (getIntent().hasExtra("paragraph_content")) {
            viewModel.bookmarkParagraphContent = getIntent().getStringExtra("paragraph_content");
        }
        // With the switch-model extra, the chapter list cached per bid in ReaderModelHelper fills
        // viewModel.chapters before loadChapterList runs. onDestroy removes that cache entry.
        if (getIntent() != null && getIntent().hasExtra(Constants.KEY_SWITCH_MODEL)){
            ArrayList<ChapterBean> chapterS = ReaderModelHelper.getInstance().getChapterS(book.bid);
            if (chapterS != null) {
                viewModel.chapters.clear();
                viewModel.chapters.addAll(chapterS);
            }
        }
        colorViewModel = new ViewModelProvider(this).get(ColorViewModel.class);
        viewModel.setBook(book);
        bindingView.setViewmodel(colorViewModel);
        bindingView.setLifecycleOwner(this);
        mSettingsManager = SettingsManager.getInstance();
        initTextConfig();
        initMenu();
        initAD();
        viewModel.loadChapterList();
        viewModel.loadRecommendData();
        viewModelListener();
        initRecyclerView();
        addMenuClickListener();
        readerReportTimerUtil = new ReaderReportTimerUtil();
        // The timer is a lifecycle observer, so it follows this activity's start and stop. Page
        // turns report to it through pageChanged.
        getLifecycle().addObserver(readerReportTimerUtil);
        EventBus.getDefault().register(this);

        // Retry from the error layout shows the loading dialog again, sets the book again and
        // reloads the chapter list.
        bindingView.layoutError.errorLl.setOnClickListener(view -> {
            showLoading();
            viewModel.setBook(book);
            viewModel.loadChapterList();
        });
        // Empties the cid set that onEvent adds chapters to once they are unlocked.
        ChapterVipState.clearLocalCids();
    }


    private void initRecyclerView() {
        // The adapter starts with no data. Pages arrive through changeView as addData and
        // setNewData calls.
        readAdapter = new ReaderSmoothAdapter(this, null, mSettingsManager);
        // A horizontal LinearLayoutManager with the PagerSnapHelper attached makes the list page
        // sideways one screen at a time.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        bindingView.recyclerView.setLayoutManager(linearLayoutManager);
        bindingView.overScrollLayout.setTargetDirection(257);
        snapHelper.attachToRecyclerView(bindingView.recyclerView);
        bindingView.recyclerView.setAdapter(readAdapter);

        // Tap zones: left and right turn a page when the menus are hidden, or only close the menus
        // when they are shown. The centre zone always toggles the menus. pageChanged is reported
        // on every side tap, even one that only closes the menus.
        readAdapter.setOnItemClickListener(new OnReadClickListener() {

            @Override
            public void onItemClickLeft() {
                if (mVisible) {
                    toggle();
                } else {
                    movePrePageByClick();
                }
                readerReportTimerUtil.pageChanged();
            }

            @Override
            public void onItemClickCenter() {
                toggle();
            }

            @Override
            public void onItemClickRight() {
                if (mVisible) {
                    toggle();

                } else {
                    moveNextPageByClick();
                }
                readerReportTimerUtil.pageChanged();
            }
        });


        // directions 16 and 1 pull towards the previous chapter, all others towards the next one
        bindingView.overScrollLayout.setOnScrollListener(direction -> {
            // For a pull toward the next chapter the last visible page is used, and for the
            // previous chapter the first visible page. chapterMap is looked up by that page's own
            // chapter_num, and a null entry only shows a toast.
            if (direction != 16 && direction != 1) {
                int position = linearLayoutManager.findLastVisibleItemPosition();
                if (position >= 0 && position < readAdapter.getData().size()) {
                    BigPage currentPage = readAdapter.getData().get(position);
                    ChapterBean chapter = viewModel.chapterMap.get(currentPage.chapter_num);
                    if (chapter == null) {
                        ToastUtils.showShort("Нет следующей главы");
                    } else {
                        viewModel.loadNextChapter();
                    }
                }
            } else {
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                if (position >= 0 && position < readAdapter.getData().size()) {
                    BigPage currentPage = readAdapter.getData().get(position);
                    ChapterBean chapter = viewModel.chapterMap.get(currentPage.chapter_num);
                    if (chapter == null) {
                        ToastUtils.showShort("Нет предыдущей главы");
                    } else {
                        viewModel.loadPreChapter();
                    }
                }
            }
        });

        // scrollValue keeps the dx of the latest onScrolled call. When scrolling settles, a
        // positive dx (moving toward later pages) preloads the next chapter, and zero or negative
        // preloads the previous one. Example: a last dx of 14 calls preloadNextChapter, and a last
        // dx of -9 calls preloadPreChapter.
        bindingView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int scrollValue = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (scrollValue > 0) {
                        viewModel.preloadNextChapter(readAdapter.getData());
                    } else {
                        viewModel.preloadPreChapter(readAdapter.getData());
                    }
                    readerReportTimerUtil.pageChanged();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (mVisible) {
                        toggle();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollValue = dx;
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                // -1 means the layout manager has no visible item, so there is no page to read.
                if (position == -1) {
                    return;
                }
                if (position > readAdapter.getItemCount()) {
                    position = readAdapter.getItemCount() - 1;
                }
                BigPage currentPage = readAdapter.getData().get(position);
                // Only pages of type TEXT_PAGE carry a textPage. They update the reading position and
                // chapter header; every other page type blanks the title and page number.
                if (currentPage.pageType == PageType.TEXT_PAGE) {

                    // These writes make reading_history follow the first visible text page, so the
                    // turn-mode switch, onStop and the Gson save all see the page being read.
                    book.reading_history.chapter_num = currentPage.chapter_num;
                    book.reading_history.cid = currentPage.cid;
                    book.reading_history.pid = currentPage.textPage.pid;
                    chapterChange(currentPage);
                } else {
                    bindingView.tvChapterTitle.setText("");
                    bindingView.pageNumber.setText("");
                }
            }
        });

        // The size buttons only move the seek bar. onRangeChanged then applies and saves the size.
        // The limits are 16 to 24: at size 24 a tap on up would give 25 and is ignored, and at 16
        // a tap on down would give 15 and is ignored.
        bindingView.layoutBottomSetting.imgTvSizeUp.setOnClickListener(view -> {
            int progress = mSettingsManager.getTextSize();
            if (progress + 1 > 24) {
                return;
            }

            bindingView.layoutBottomSetting.tvSizeSeekBar.setProgress(progress + 1);
        });
        bindingView.layoutBottomSetting.imgTvSizeDown.setOnClickListener(view -> {
            int progress = mSettingsManager.getTextSize();
            if (progress - 1 < 16) {
                return;
            }

            bindingView.layoutBottomSetting.tvSizeSeekBar.setProgress(progress - 1);
        });

    }

    private void initTextConfig() {
        // TextConfig.init must run before changeTextSize so the saved size is applied to a set-up
        // config.
        TextConfig.init(this);
        TextConfig.changeTextSize(mSettingsManager.getTextSize());
    }


    /**
     * menu
     */
    private void initMenu() {
        if (book == null) {
            return;
        }
        // The empty click listeners make the menu panels clickable, so taps on them are used up
        // there and do not reach the pages underneath.
        bindingView.layoutReaderMenuBottom.llReaderMenuBottom.setOnClickListener(view -> {
        });
        bindingView.readerMenuTop.readerTopMenu.setOnClickListener(view -> {
        });

        bindingView.layoutLignt.menuLight.setOnClickListener(view -> {
        });

        bindingView.layoutBottomSetting.llMenuTextSize.setOnClickListener(view -> {
        });

        initScreenBrightness();


        colorSettingAdapter = new ReadMenuColorAdapter(this, this);
        colorSettingAdapter.setNewData(colorViewModel.themeConfigs);
        // A tap on the theme that is already checked does nothing. Otherwise all checks are
        // cleared, the tapped one is checked and its colours are applied.
        bindingView.layoutBottomSetting.recycMenuColorSetting.setOnItemClickListener((view, position) -> {
            if (colorViewModel.themeConfigs.get(position).isChecked.getValue() == Boolean.TRUE) {
                return;
            }
            colorViewModel.clearCheck();
            colorViewModel.themeConfigs.get(position).isChecked.setValue(true);
            initBgColor(colorViewModel.themeConfigs.get(position), position);
        });

        // The saved index goes straight into themeConfigs, so it must lie within that list.
        int bgColor = mSettingsManager.getReadBgThemeIndex();
        initBgColor(colorViewModel.themeConfigs.get(bgColor), bgColor);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);

        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bindingView.layoutBottomSetting.recycMenuColorSetting.setLayoutManager(gridLayoutManager);
        bindingView.layoutBottomSetting.recycMenuColorSetting.setHasFixedSize(true);
        bindingView.layoutBottomSetting.recycMenuColorSetting.setAdapter(colorSettingAdapter);

        //亮度调节
        bindingView.layoutLignt.sbMenuViewGroupLight.setProgress(mSettingsManager.getScreenBrightness());
        // The bar's value is the brightness passed to setScreenBrightness. A progress of 0 is
        // skipped, so the mask keeps its last alpha.
        bindingView.layoutLignt.sbMenuViewGroupLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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

        //翻页模式
        int[] rbId = {R.id.menu_turning_setting_scroll, R.id.menu_turning_setting_smooth};
        // Each tag becomes the radio button's turn-mode value and is matched by index with rbId.
        // setTurnMode stores the tag of the checked button.
        int[] rbTag = {4, 2};

        // Unchecking also fires this listener with isChecked false, and that call returns early.
        // When a chapter is loaded, picking a mode saves it, passes the book, chapter list and
        // paragraph number to JumpReaderUtils.changeReaderModeToScroll and closes this screen. If
        // no chapter is loaded, only the mode is saved.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            if (!isChecked) {
                return;
            }
            int mode = (int) buttonView.getTag();
            mSettingsManager.setTurnMode(mode);
            FirebaseLogger.getInstance().logEvent("read_menu_settings_scroll");
            if (viewModel.currentChapter != null) {
                book.reading_history.cid = viewModel.currentChapter.cid;
                book.reading_history.chapter_num = viewModel.currentChapter.chapter_num;
                // pid is the paragraph number of the current page's first paragraph, so the other
                // mode can open at the same text. It stays 0 when the current page is not of type
                // TEXT_PAGE.
                int pid = 0;
                if (viewModel.currentBigPage != null && viewModel.currentBigPage.pageType == PageType.TEXT_PAGE) {
                    Map<String, Object> map = viewModel.findPageFirstParagraph(viewModel.currentBigPage.chapterBean.getContent(), viewModel.currentBigPage.textPage.paragraphS);
                    if (map.containsKey("pnum")) {
                        pid = (int) map.get("pnum");
                    }
                }
                JumpReaderUtils.changeReaderModeToScroll(this, book, viewModel.chapters, pid);
                finish();
            }

        };
        int turnMode = mSettingsManager.getTurnMode();
        // The saved mode's button is toggled before the listener is set, so restoring it does not
        // start a mode switch. When onRestart calls this again, the button is already checked, and
        // RadioButton.toggle leaves a checked button as it is.
        for (int i = 0; i < rbId.length; i++) {
            RadioButton rbView = findViewById(rbId[i]);
            rbView.setTag(rbTag[i]);
            if (rbTag[i] == turnMode) {
                rbView.toggle();
            }
            rbView.setOnCheckedChangeListener(listener);
        }


        //字体大小调解
        currentTextSize = mSettingsManager.getTextSize();
        bindingView.layoutBottomSetting.tvSizeSeekBar.setProgress(currentTextSize);
        bindingView.layoutBottomSetting.tvSizeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // A drag and the size buttons (through setProgress) both get past this point.
                if (currentTextSize == leftValue) {
                    return;
                }
                // The RangeSeekBar reports a float, and the size is kept as an int.
                currentTextSize = (int) leftValue;
                mSettingsManager.setTextSize(currentTextSize);
                TextConfig.changeTextSize(mSettingsManager.getTextSize());
                // Before repaginating, the first paragraph text of the current text page is stored
                // as bookmarkParagraphContent, so the view model has that text on hand when
                // textsizeChange runs.
                if (viewModel.currentBigPage != null && viewModel.currentBigPage.pageType == PageType.TEXT_PAGE) {
                    Map<String, Object> map = viewModel.findPageFirstParagraph(viewModel.currentBigPage.chapterBean.getContent(), viewModel.currentBigPage.textPage.paragraphS);
                    if (map.containsKey("content")) {
                        String tt = (String) map.get("content");
                        viewModel.bookmarkParagraphContent = tt;
                    }
                }
                viewModel.textsizeChange();
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

    }


    /**
     * Applies a theme everywhere. It sets the night flag, whose observer in viewModelListener
     * picks the status-bar font, and saves the index. It paints the screen and menu backgrounds
     * and sets TextConfig colours for page drawing. It then redraws the pages, but only once
     * readAdapter exists, which is not yet the case on the first call from onCreate.
     */
    private void initBgColor(ThemeConfig themeConfig, int index) {
        colorViewModel.isNightModel.setValue(themeConfig.isNightMode);
        mSettingsManager.setReadBgThemeIndex(index);

        bindingView.readerContent.setBackgroundColor(themeConfig.bgColor);
        bindingView.rlAd.setBackgroundColor(themeConfig.bgColor);
        bindingView.tvChapterTitle.setTextColor(themeConfig.textColor);
        bindingView.pageNumber.setTextColor(themeConfig.textColor);
        bindingView.readerMenuTop.readerTopMenu.setBackgroundColor(themeConfig.bgColor);
        bindingView.layoutReaderMenuBottom.llReaderMenuBottom.setBackgroundColor(themeConfig.bgColor);

        bindingView.layoutLignt.menuLight.setBackgroundColor(themeConfig.bgColor);
        bindingView.layoutBottomSetting.llMenuTextSize.setBackgroundColor(themeConfig.bgColor);


        // Both branches set the tip colour. Only light themes are saved as the last light mode.
        if (themeConfig.isNightMode) {
            bindingView.layoutError.tips.setTextColor(themeConfig.tipColor);
        } else {
            bindingView.layoutError.tips.setTextColor(themeConfig.tipColor);
            mSettingsManager.setLastLightMode(index);
        }
        TextConfig.setBackColor(themeConfig.bgColor);
        TextConfig.changeColor(themeConfig.textColor);

        // The panel backgrounds come from colorViewModel per index and stay in step with the theme
        // list.
        bindingView.layoutBottomSetting.llTvSize.setBackgroundResource(colorViewModel.getTvColorBg(index));
        bindingView.layoutBottomSetting.menuTurningSettingScroll.setBackgroundResource(colorViewModel.getSwithBg(index));
        bindingView.layoutBottomSetting.menuTurningSettingSmooth.setBackgroundResource(colorViewModel.getSwithBg(index));
        bindingView.layoutLignt.llLight.setBackgroundResource(colorViewModel.getTvColorBg(index));

        // Only indices 0 to 4 recolour the text-size seek bar. Any other index leaves its last
        // colours in place.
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
        }

        if (readAdapter != null) {
            readAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Gives the mask a solid black background. setScreenBrightness changes that drawable's alpha,
     * so this must run before it.
     */
    private void initScreenBrightness() {
        int brightness = mSettingsManager.getScreenBrightness();
        bindingView.maskLayout.setBackgroundColor(Color.BLACK);
        setScreenBrightness(brightness);
    }

    /**
     * A higher brightness gives a more transparent black mask. Example: brightness 100 gives alpha
     * 127 - 100 = 27, a light shade, and brightness 10 gives alpha 117. The value is also saved
     * for the next start.
     */
    private void setScreenBrightness(int brightness) {
        bindingView.maskLayout.getBackground().setAlpha(127 - brightness);
        mSettingsManager.setScreenBrightness((brightness));
    }

    /**
     * Whether the ad banner row shows is decided once here, from viewModel.hasAd.
     */
    private void initAD() {
        if (viewModel.hasAd()) {
            showAdBannerView();
        } else {
            hideAdBannerView();
        }

    }

    public void showAdBannerView() {
        // Visibility is only changed when it differs.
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
     * The branch reads mVisible before it is flipped, so the status bar shows and hides together
     * with the menus.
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

    private void showMenu() {
        // The bottom menu slides up from one full height below its place, and the top menu slides
        // down from one full height above. Both take 190 ms, and fillAfter keeps the views at
        // their end position.
        TranslateAnimation animation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
        animation1.setDuration(190);
        animation1.setInterpolator(new AccelerateInterpolator());
        animation1.setFillAfter(true);
        bindingView.readerMenuBottom.setVisibility(View.VISIBLE);
        // The bottom flipper is reset to child 0, the main menu row, so brightness or settings
        // panels opened last time are not shown again.
        bindingView.readerMenuBottom.setDisplayedChild(0);
        bindingView.readerMenuBottom.startAnimation(animation1);

        TranslateAnimation animation2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        animation2.setDuration(190);
        animation2.setInterpolator(new AccelerateInterpolator());
        animation2.setFillAfter(true);
        bindingView.readerMenuTop.readerTopMenu.setVisibility(View.VISIBLE);
        bindingView.readerMenuTop.readerTopMenu.startAnimation(animation2);

        // The add-to-library shortcut shows only for a book that is not yet on the shelf.
        if (book != null && !book.inBookshelf()) {
            bindingView.addToLibrary.setVisibility(View.VISIBLE);
        } else {
            bindingView.addToLibrary.setVisibility(View.GONE);
        }
    }

    /**
     * The animations translate by the views' measured heights in pixels. The text-size panel is
     * hidden too, which lets the settings button open it again next time, because that button
     * checks isShown.
     */
    private void hideMenu() {
        TranslateAnimation animation1 = new TranslateAnimation(0, 0, 0, bindingView.readerMenuBottom.getHeight());
        animation1.setDuration(190);
        animation1.setInterpolator(new DecelerateInterpolator());
        bindingView.readerMenuBottom.setVisibility(View.INVISIBLE);
        bindingView.readerMenuBottom.startAnimation(animation1);

        TranslateAnimation animation2 = new TranslateAnimation(0, 0, 0, -bindingView.readerMenuTop.readerTopMenu.getHeight());
        animation2.setDuration(190);
        animation2.setInterpolator(new AccelerateInterpolator());
        bindingView.readerMenuTop.readerTopMenu.setVisibility(View.GONE);
        bindingView.readerMenuTop.readerTopMenu.startAnimation(animation2);

        bindingView.layoutBottomSetting.llMenuTextSize.setVisibility(View.GONE);

        bindingView.addToLibrary.setVisibility(View.GONE);
    }

    /**
     * viewModel observe
     */
    private void viewModelListener() {
        // Night themes get light status-bar icons and day themes dark ones, with a black
        // navigation bar in both cases.
        colorViewModel.isNightModel.observe(this, needDark -> {
            if (needDark) {
                ImmersionBar.with(ReaderSmoothActivity.this).statusBarDarkFont(false).navigationBarColor(R.color.black)
                        .init();

            } else {
                ImmersionBar.with(ReaderSmoothActivity.this).statusBarDarkFont(true).navigationBarColor(R.color.black)
                        .init();
            }
        });

        // LOAD_CHAPTER_ERROR is handled like COMPLETE: the loading dialog closes and the pages
        // stay. Only FAILURE shows the error layout with its retry tap.
        viewModel.getPageLoadStatus().observe(this, loadStatus -> {
            switch (loadStatus) {
                case LOADING:
                    showLoading();
                    break;

                case COMPLETE:
                case LOAD_CHAPTER_ERROR:
                    showContent();
                    break;
                case FAILURE:
                    showError();
                    break;

                default:
                    break;
            }
        });


        // Every branch applies viewModel.changeList to the adapter by refreshType and ends by
        // saving the reading record. Nothing happens while currentChapter is null.
        viewModel.changeView.observe(this, (refreshType) -> {
            if (viewModel.currentChapter != null) {
                bindingView.tvChapterTitle.setText(viewModel.currentChapter.title);
                // On the first load the pages go in front and the pager scrolls to pid as an
                // adapter position, with the bookmark's pid taking its place when bookmark text is
                // set. Example: pid 3 with 10 pages scrolls to page 3, and pid 12 with 10 pages
                // does not scroll.
                if (refreshType == LoadType.CI_START) {
                    readAdapter.addData(0, viewModel.changeList);
                    if (book == null) {
                        return;
                    }
                    int pid = book.reading_history.pid;
                    if (!TextUtils.isEmpty(viewModel.bookmarkParagraphContent)) {
                        pid = viewModel.getBookMarkPid();
                    }
                    if (readAdapter.getData().size() > pid) {
                        bindingView.recyclerView.scrollToPosition(pid);
                    }
                    viewModel.addBookRecord();
                } else if (refreshType == LoadType.CI_PRE) {
                    readAdapter.addData(0, viewModel.changeList);
                    if (!viewModel.isUpdateDataByCache) {
                        jumpPrePage();
                    }
                } else if (refreshType == LoadType.CI_NEXT) {
                    readAdapter.addData(viewModel.changeList);
                    if (!viewModel.isUpdateDataByCache) {
                        jumpNextPage();
                    }
                } else if (refreshType == LoadType.CI_JUMP) {
                    readAdapter.setNewData(null);
                    handler.postDelayed(() -> {
                        readAdapter.addData(0, viewModel.changeList);
                    }, 200);
                    viewModel.addBookRecord();
                } else if (refreshType == LoadType.CI_JUMP_PARAGRAPH) {
                    readAdapter.setNewData(null);

                    handler.postDelayed(() -> {
                        readAdapter.addData(0, viewModel.changeList);
                        int pid = viewModel.getBookMarkPid();
                        if (readAdapter.getData().size() > pid) {
                            bindingView.recyclerView.scrollToPosition(pid);
                        }
                    }, 200);
                    viewModel.addBookRecord();
                }
                viewModel.saveReadingRecord(viewModel.getChapterIndex());
            }

        });

        // Opens the unlock dialog for vipChapter. loadType comes back in AdUnlockChapterEvent, and
        // onEvent uses it to resume the matching load.
        viewModel.showVipDialog.observe(this,loadType -> {
            VipUnlockDialogFragment.newInstance(viewModel.vipChapter,book.bid,loadType,true).show(getSupportFragmentManager(),"vip");
        });
    }

    /**
     * Waits 100 ms, then moves one page past the first visible one if that page exists. It does
     * nothing when there is no layout manager or no visible item.
     */
    private void jumpNextPage() {

        handler.postDelayed(() -> {
            if (linearLayoutManager == null) {
                return;
            }
            int position = linearLayoutManager.findFirstVisibleItemPosition();

            if (position == -1) {
                return;
            }
            position += 1;
            if (readAdapter.getItemCount() > position) {
                bindingView.recyclerView.scrollToPosition(position);
            }
        }, 100);

    }


    /**
     * A right tap with no delay. If another page exists after the first visible one, the pager
     * scrolls there and preloads. Otherwise it asks for the next chapter, whose CI_NEXT event then
     * steps forward. Example: 5 pages with page 4 showing gives position 5, which is not below 5,
     * so loadNextChapter is called.
     */
    private void moveNextPageByClick() {

        if (linearLayoutManager == null) {
            return;
        }
        int position = linearLayoutManager.findFirstVisibleItemPosition();

        if (position == -1) {
            return;
        }
        position += 1;
        if (readAdapter.getItemCount() > position) {
            bindingView.recyclerView.scrollToPosition(position);
            viewModel.preloadNextChapter(readAdapter.getData());
        } else {
            viewModel.loadNextChapter();
        }

    }

    /**
     * Waits 100 ms, then moves one page before the first visible one. Position 0 gives -1, which
     * is rejected.
     */
    private void jumpPrePage() {

        handler.postDelayed(() -> {
            if (linearLayoutManager == null) {
                return;
            }
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            if (position == -1) {
                return;
            }
            position -= 1;
            if (readAdapter.getItemCount() > position && position >= 0) {
                bindingView.recyclerView.scrollToPosition(position);
            }
        }, 100);

    }

    /**
     * The left tap works like moveNextPageByClick. From page 0 the target is -1, so loadPreChapter
     * is called and its CI_PRE event moves the pager back.
     */
    private void movePrePageByClick() {
        if (linearLayoutManager == null) {
            return;
        }
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        if (position == -1) {
            return;
        }
        position -= 1;
        if (readAdapter.getItemCount() > position && position >= 0) {
            bindingView.recyclerView.scrollToPosition(position);
            viewModel.preloadPreChapter(readAdapter.getData());
        } else {
            viewModel.loadPreChapter();
        }

    }


    /**
     * Runs for every text page the scroll passes over. It always updates currentBigPage and the
     * page number, but the title change, currentChapter, reading record and book record only
     * happen when chapter_num differs from current_chapter_num, so once each time a chapter
     * boundary is crossed.
     */
    private void chapterChange(BigPage currentPage) {
        if (currentPage == null || currentPage.textPage == null) {
            return;
        }
        viewModel.currentBigPage = currentPage;
        bindingView.pageNumber.setText(currentPage.textPage.getPageNumber());

        if (viewModel.current_chapter_num == currentPage.chapter_num) {
            return;
        }

        //切换章节
        viewModel.current_chapter_num = currentPage.chapter_num;
        bindingView.tvChapterTitle.setText(currentPage.textPage.chapterTitle);

        viewModel.currentChapter = viewModel.chapterMap.get(currentPage.chapter_num);
        viewModel.saveReadingRecord(viewModel.getChapterIndex());
        viewModel.addBookRecord();
        DebugUtil.debug("chapterChange--" + currentPage.chapterBean.chapter_num);
    }


    private void addMenuClickListener() {
        // Back from the top menu closes the screen at once unless the user is logged in and the
        // book is not on the shelf. In that case the add-to-shelf prompt decides.
        bindingView.readerMenuTop.actionbarBack.setOnClickListener(view -> {
            if (book == null || book.inBookshelf()) {
                finish();
                return;
            }
            if (UserInfoHelper.isLogin()) {
                showAddBookShelf();
            } else {
                finish();
            }
        });

        //目录
        bindingView.layoutReaderMenuBottom.imgCatalog.setOnClickListener(view -> {
            if (OnClickUtils.isFastClick()){
                return;
            }
            toggle();
            if (viewModel.chapters.size() > 0 && book != null) {
                ArrayList<ChapterBean> clist = new ArrayList<>(viewModel.chapters);
                ChapterHelper.getInstance().addChapterList(book.bid, clist);
                CatalogueActivity.goForResult(this, book, true);
            }
        });

        bindingView.layoutReaderMenuBottom.imgBrightness.setOnClickListener(view -> {
            // Flipper child 1 is the brightness panel and child 2 the settings panel.
            bindingView.readerMenuBottom.setDisplayedChild(1);
        });

        bindingView.layoutReaderMenuBottom.imgSetting.setOnClickListener(view -> {
            // When the text-size panel is already showing, a second tap does nothing.
            if (bindingView.layoutBottomSetting.llMenuTextSize.isShown()) {
                return;
            }
            bindingView.layoutBottomSetting.llMenuTextSize.setVisibility(View.VISIBLE);
            bindingView.readerMenuBottom.setDisplayedChild(2);
            bindingView.layoutBottomSetting.recycMenuColorSetting.scrollToPosition(mSettingsManager.getReadBgThemeIndex());
        });

        bindingView.readerMenuTop.imgError.setOnClickListener(view -> {
            if (book != null && viewModel.currentChapter != null) {
                FeedbackErrorActivity.go(view.getContext(), book, viewModel.currentChapter);
                FirebaseLogger.getInstance().logEvent("read_menu_reviews");
            }
        });
        //bookmark
        bindingView.readerMenuTop.imgBookmark.setOnClickListener(view -> {
            if (book == null) {
                return;
            }
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            if (position > readAdapter.getItemCount()) {
                position = readAdapter.getItemCount() - 1;
            }
            BigPage currentPage = readAdapter.getData().get(position);
            if (currentPage.pageType == PageType.TEXT_PAGE) {
                DbUtils dbUtils = new DbUtils(this);
                Map<String, Object> map = viewModel.findPageFirstParagraph(currentPage.chapterBean.getContent(), currentPage.textPage.paragraphS);
                if (map.containsKey("pnum")) {
                    int pnum = (int) map.get("pnum");
                    String content = (String) map.get("content");
                    dbUtils.addBookMark(new DbBookMark(null, book.bid, currentPage.cid, pnum, currentPage.chapter_num, content));
                    readAdapter.notifyDataSetChanged();
                    ToastUtils.showShort("Закладка сделана");
                }
            }
        });

        // Each tap observes the LiveData that addBookShelf returns. When it reports true, the
        // button is hidden and in_bookshelf is set to 1, so the back prompts stop. The book is
        // also posted on refreshBookShelf for other screens.
        bindingView.addToLibrary.setOnClickListener(view -> viewModel.addBookShelf(book).observe(this, data -> {
            DialogUtil.dismissLoading();
            if (data) {
                ToastUtils.showShort("Добавлено  в полку");
                bindingView.addToLibrary.setVisibility(View.GONE);
                book.in_bookshelf = 1;
                LiveEventBus.get("refreshBookShelf").post(book);
            }
        }));
    }

    /**
     * Shows the loading dialog and hides the error layout, so a retry does not show both at once.
     */
    private void showLoading() {
        showLoadingDialog();
        bindingView.layoutError.errorLl.setVisibility(View.GONE);

    }

    /**
     * Delivered on the main thread after an ad unlock. The chapter is marked free with vip 0 and
     * its cid is recorded in ChapterVipState. The load named by loadType then runs again: CI_JUMP
     * jumps, CI_PRE loads the previous chapter, and any other type except CI_START loads the next
     * one. CI_START only marks the chapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdUnlockChapterEvent e) {
        if (viewModel.chapterMap == null){
            return;
        }
        ChapterBean chapterBean = viewModel.chapterMap.get(e.chapterNumber);
        if (chapterBean == null) {
            return;
        }
        chapterBean.vip = 0;
        ChapterVipState.add(chapterBean.cid);
        if (e.loadType != LoadType.CI_START) {
            if (e.loadType == LoadType.CI_JUMP) {
                viewModel.jumpChapter(e.chapterNumber);
            } else if (e.loadType == LoadType.CI_PRE) {
                viewModel.loadPreChapter();
            } else {
                viewModel.loadNextChapter();
            }
        }
    }

    /**
     * Closes the loading dialog and shows the tap-to-retry error layout set up in onCreate.
     */
    private void showError() {
        cancelLoadingDialog();
        bindingView.layoutError.errorLl.setVisibility(View.VISIBLE);
    }


    private void showContent() {
        cancelLoadingDialog();
        bindingView.layoutError.errorLl.setVisibility(View.GONE);
    }

    /**
     * Unregisters from EventBus, matching the register in onCreate. It removes pending handler
     * posts, so no delayed jump or refill touches the views after this. It clears FLAG_SECURE and
     * drops both per-book chapter caches.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        if (book != null) {
            ChapterHelper.getInstance().removeChapterList(book.bid);
            ReaderModelHelper.getInstance().removeChapterList(book.bid);
        }
    }

    /**
     * Runs each time the screen leaves view. It tells other screens to refresh the history and,
     * 500 ms later, the shelf, then saves the reading record. It stores the book as JSON with the
     * current chapter's title under the last-read key and logs the chapter read.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LiveEventBus.get("updateReaderHistory").post(0);
        LiveEventBus.get("refreshBookShelf").postDelay(book,500);
        viewModel.saveReadingRecord(viewModel.getChapterIndex());

        // valueAt is indexed by the chapter index, not by chapter_num, and the size check keeps
        // that index inside chapterMap.
        if (book != null && viewModel.chapterMap != null && viewModel.chapterMap.size()>viewModel.getChapterIndex()) {
            ChapterBean cb = viewModel.chapterMap.valueAt(viewModel.getChapterIndex());
            if (cb != null) {
                book.current_chapter_title = cb.title;
            }
            SPUtils.putString(Constants.KEY_LAST_READ_BOOK, new Gson().toJson(book));
        }

        if (book != null) {
            FirebaseLogger.getInstance().logReadChapter(book.bid, viewModel.current_chapter_num);
            FacebookLogger.getInstance().logReadChapter(book.bid, viewModel.current_chapter_num);
        }
    }


    /**
     * Reapplies the saved settings to the menus when the screen comes back from the background.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initMenu();
    }

    /**
     * The system back key first closes the menus when they are open. Otherwise it follows the same
     * shelf-prompt rule as the top back button.
     */
    @Override
    public void onBackPressed() {
        if (mVisible) {
            toggle();
        } else {
            if (book == null || book.inBookshelf()) {
                finish();
            } else {
                if (UserInfoHelper.isLogin()) {
                    showAddBookShelf();
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Choosing no closes the screen at once. Choosing yes adds the book and closes only when the
     * add succeeds; on failure the loading dialog closes and the reader stays open.
     */
    public void showAddBookShelf() {
        AddBookShelfDialog addBookShelfDialog = new AddBookShelfDialog(this);
        addBookShelfDialog.setConfirmCallback(new ConfirmCallback() {
            @Override
            public void negative(Dialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void positive(Dialog dialog) {
                dialog.dismiss();
                if (book != null) {
                    DialogUtil.showLoading(ReaderSmoothActivity.this);
                    viewModel.addBookShelf(book).observe(ReaderSmoothActivity.this, data -> {
                        DialogUtil.dismissLoading();
                        if (data) {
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
        addBookShelfDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results come from the catalogue under request 1000. Code 1001 jumps to a chapter,
        // skipping the VIP check when isUnlockChapter is set, and code 1002 jumps to a paragraph
        // found by its text. chapter_num falls back to 0 when the extra is missing.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                if (data != null) {
                    int chapterNum = data.getIntExtra("chapter_num", 0);
                    if (data.getBooleanExtra("isUnlockChapter", false)) {
                        viewModel.jumpChapterNoCheckVip(chapterNum);
                    } else {
                        viewModel.jumpChapter(chapterNum);
                    }
                }
            } else if (resultCode == 1002) {
                if (data != null) {
                    String paragraphContent = data.getStringExtra("paragraph_content");
                    int chapterNum = data.getIntExtra("chapter_num", 0);
                    viewModel.jumpParagraph(chapterNum, paragraphContent);
                }
            }
        }

    }
}
