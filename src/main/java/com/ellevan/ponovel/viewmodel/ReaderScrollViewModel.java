/*
 * Drives a scroll-mode novel reader: it fetches a book's chapter list, picks the starting chapter
 * from the reading history, and loads chapter text from memory, a cached text file or the server.
 * Each loaded chapter is flattened into changeList and announced through changeView with the
 * LoadType that caused it, while the page load status reports progress. Navigation methods move
 * current_chapter_num and last_chapter_num before loading, so a failed request can roll back, and
 * paid chapters are sent to an automatic unlock request or to the VIP dialog instead. Preloading
 * of neighbouring chapters reuses the same pipeline but keeps its requests in two disposables,
 * which are cancelled before any new chapter request and when the model is cleared.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.FacebookLogger;
import com.ellevan.ponovel.FirebaseLogger;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.Balance;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.bean.ChapterBean;
import com.ellevan.ponovel.bean.GuessLikeBookBean;
import com.ellevan.ponovel.bean.LoadType;
import com.ellevan.ponovel.bean.db.DbBookMark;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.reader.ChapterVipState;
import com.ellevan.ponovel.reader.bean.BigPage;
import com.ellevan.ponovel.reader.bean.PageType;
import com.ellevan.ponovel.reader.utils.BookPagesRecorder;
import com.ellevan.ponovel.reader.utils.CacheTxtUtil;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.FileUtils;
import com.ellevan.ponovel.utils.ReflectObjInitUtil;
import com.ellevan.ponovel.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class ReaderScrollViewModel extends BaseViewModel {

    /**
     * Full chapter list for the book. If it is already filled when loadChapterList runs, it is
     * reused and no request is made.
     */
    public ArrayList<ChapterBean> chapters = new ArrayList<>();
    public ChapterBean currentChapter;
    /**
     * Emits the LoadType of each load only after changeList has been rebuilt for it.
     */
    public MutableLiveData<LoadType> changeView = new MutableLiveData<>();
    /**
     * Shared output list. Every load clears and refills it, so observers must read it when
     * changeView or the end page emits.
     */
    public List<BigPage> changeList = new ArrayList<>();
    public MutableLiveData<LoadType> showVipDialog = new MutableLiveData<>();
    /**
     * Set together with showVipDialog, so an observer of that LiveData reads the chapter that
     * triggered it here.
     */
    public ChapterBean vipChapter;
    /**
     * Chapters keyed by chapter_num. SparseArray keeps keys sorted, so indexOfKey and valueAt give
     * positions in chapter order.
     */
    public SparseArray<ChapterBean> chapterMap;
    public int current_chapter_num;
    /**
     * Holds the chapter number before the latest move, so a failed load can restore
     * current_chapter_num from it.
     */
    public int last_chapter_num;
    /**
     * Set only by jumpParagraph, as a changeList position rather than a paragraph index.
     */
    public int paragraph_num;

    //预加载上一章节的index
    public int preload_pre_chapter_num;
    //预加载下一章节的index
    public int preload_next_chapter_num;
    /**
     * Only loadChapterDataByCache fills these two, for CI_PRE and CI_NEXT preloads respectively.
     */
    public Disposable perLoadDisposable;
    public Disposable nextLoadDisposable;
    private BookBean book;
    private List<BookInfoBean> endBookList;

    /**
     * Bounds taken from the first and last entries of chapters; havePre and haveNext treat them as
     * the lowest and highest chapter numbers.
     */
    private int start_chapter_num;
    private int end_chapter_num;

    /**
     * Set on the first attempt to read past the last chapter, so a repeat attempt only reports
     * NO_DATA. Jumps and a failed end request reset it.
     */
    private boolean isLoadEnd = false;

    public ReaderScrollViewModel(Application application) {
        super(application);
    }


    public void setBook(BookBean book) {
        this.book = book;

    }

    /**
     * Reuses the existing SparseArray when present. A duplicate chapter_num keeps the entry that
     * appears later in the list.
     */
    private void setChapterMap(List<ChapterBean> data) {
        if (chapterMap == null) {
            chapterMap = new SparseArray<>(data.size());
        } else {
            chapterMap.clear();
        }
        for (ChapterBean chapterBean : data) {
            chapterMap.put(chapterBean.chapter_num, chapterBean);
        }
    }

    /**
     * Every request here is signed the same way: the current time in seconds and the request's ids
     * go through Url.sign, and the same ts and ids are sent alongside the signature.
     */
    public void loadChapterList() {
        if (book == null) return;
        if (chapters != null && chapters.size() > 0) {
            for (ChapterBean chapterBean : chapters) {
                ReflectObjInitUtil.initObj(chapterBean);
            }
            handlerChapterList();
            return;
        }
        getPageLoadStatus().setValue(PageLoadStatus.LOADING);
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", String.valueOf(ts));
        map.put("bid", String.valueOf(book.bid));
        String sign = Url.sign(map);
        RxHttp.postForm(Url.book_chapter)
                .add("sign", sign)
                .add("ts", ts)
                .add("bid", book.bid)
                .asResponseList(ChapterBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    {
                        // Replaces the list rather than appending, so a repeated successful load
                        // cannot duplicate chapters.
                        chapters.clear();
                        chapters.addAll(data);
                        for (ChapterBean chapterBean : chapters) {
                            ReflectObjInitUtil.initObj(chapterBean);
                        }
                        handlerChapterList();
                    }
                }, (OnError) error -> {
                    error.show();
                    getPageLoadStatus().setValue(PageLoadStatus.FAILURE);
                });
    }

    /**
     * Needs at least one chapter, since it reads the first and last entries. For example, a
     * history chapter of 0 with a first chapter of 1 starts at 1. A history number missing from
     * the map, such as a gap, also falls back to the first chapter.
     */
    private void handlerChapterList() {
        this.start_chapter_num = chapters.get(0).chapter_num;
        this.end_chapter_num = chapters.get(chapters.size() - 1).chapter_num;
        setChapterMap(chapters);
        //更新历史章节的位置
        if (book.reading_history.chapter_num < chapters.get(0).chapter_num) {
            current_chapter_num = chapters.get(0).chapter_num;
            last_chapter_num = chapters.get(0).chapter_num;
        } else {
            current_chapter_num = book.reading_history.chapter_num;
            last_chapter_num = book.reading_history.chapter_num;
        }
        if (chapterMap.get(current_chapter_num) != null) {
            loadChapterData(chapterMap.get(current_chapter_num), LoadType.CI_START);
        } else {
            current_chapter_num = last_chapter_num = chapters.get(0).chapter_num;
            loadChapterData(chapters.get(0), LoadType.CI_START);
        }
    }

    /**
     * Tries three sources in order: content already on the bean, the cached file for bid and cid,
     * then the chapter_detail request. A null chapter or book ends with FAILURE, which is how a
     * missing map entry surfaces.
     */
    public void loadChapterData(ChapterBean chapter, LoadType loadType) {
        if (chapter == null || book == null) {
            getPageLoadStatus().setValue(PageLoadStatus.FAILURE);
            return;
        }
        if (!TextUtils.isEmpty(chapter.getContent())) {
            handleChapterData(chapter, loadType);
            return;
        }
        File file = CacheTxtUtil.getChapterFile(book.bid, chapter.cid);
        if (file.exists()) {
            String content = FileUtils.readTextFileS(file);
            if (!TextUtils.isEmpty(content)) {
                chapter.setContent(content);
                handleChapterData(chapter, loadType);
                return;
            }
        }
        // Only explicit chapter jumps show the loading state; other load types keep the current
        // screen while the request runs.
        if (loadType == LoadType.CI_JUMP) {
            getPageLoadStatus().setValue(PageLoadStatus.LOADING);
        }
        // Cancels pending preloads, so a preload response arriving later cannot rebuild changeList
        // after this chapter.
        clearDisposable();
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", String.valueOf(ts));
        map.put("cid", String.valueOf(chapter.cid));
        String sign = Url.sign(map);
        RxHttp.postForm(Url.chapter_detail)
                .add("sign", sign)
                .add("ts", ts)
                .add("cid", chapter.cid)
                .asResponse(ChapterBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    // The content is stored on the shared ChapterBean from chapterMap, so later
                    // loads of this chapter are served from memory.
                    chapter.setContent(data.getContent());
                    handleChapterData(chapter, loadType);
                    final int chapterNum = data.chapter_num;
                    String content = data.getContent();
                    // Also written to the text cache, so the file path serves it after this model
                    // is gone.
                    CacheTxtUtil.cacheChapterContent(data.bid
                            , data.cid, content);
                    Logger.d(String.format(Locale.getDefault(), "%s:[%s]-[%d]创建成功", book.name,
                            data.title, chapterNum - 1));
                }, (OnError) error -> {
                    error.show();
                    // Rolls the chapter number back. A failed CI_START leaves nothing to show and
                    // reports FAILURE, while other types report LOAD_CHAPTER_ERROR over the pages
                    // already shown.
                    current_chapter_num = last_chapter_num;
                    if (loadType == LoadType.CI_START) {
                        getPageLoadStatus().setValue(PageLoadStatus.FAILURE);
                    } else {
                        getPageLoadStatus().setValue(PageLoadStatus.LOAD_CHAPTER_ERROR);
                    }

                });
    }

    /**
     * Uses the same three sources as loadChapterData, but delivers through handleChapterByCache.
     * It never touches the page load status, and a failed request only shows the error.
     */
    private void loadChapterDataByCache(ChapterBean chapter, LoadType loadType) {
        if (chapter == null || book == null) {
            return;
        }
        if (!TextUtils.isEmpty(chapter.getContent())) {
            handleChapterByCache(chapter, loadType);
            return;
        }
        File file = CacheTxtUtil.getChapterFile(book.bid, chapter.cid);
        if (file.exists()) {
            String content = FileUtils.readTextFileS(file);
            if (!TextUtils.isEmpty(content)) {
                chapter.setContent(content);
                handleChapterByCache(chapter, loadType);
                return;
            }
        }

        // Starting a preload in one direction also cancels a pending preload in the other
        // direction.
        clearDisposable();
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", String.valueOf(ts));
        map.put("cid", String.valueOf(chapter.cid));
        String sign = Url.sign(map);
        Disposable subscribe = RxHttp.postForm(Url.chapter_detail)
                .add("sign", sign)
                .add("ts", ts)
                .add("cid", chapter.cid)
                .asResponse(ChapterBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    chapter.setContent(data.getContent());
                    handleChapterByCache(chapter, loadType);
                    final int chapterNum = data.chapter_num;
                    String content = data.getContent();
                    CacheTxtUtil.cacheChapterContent(data.bid
                            , data.cid, content);
                    Logger.d(String.format(Locale.getDefault(), "%s:[%s]-[%d]创建成功", book.name,
                            data.title, chapterNum - 1));
                }, (OnError) error -> {
                    error.show();
                });

        // The request is kept only for CI_NEXT and CI_PRE, so clearDisposable can cancel it later.
        if (loadType == LoadType.CI_NEXT) {
            nextLoadDisposable = subscribe;
        } else if (loadType == LoadType.CI_PRE) {
            perLoadDisposable = subscribe;
        }
    }

    /**
     * 处理加载后的章节
     */
    private void handleChapterData(ChapterBean chapterBean, LoadType loadType) {

        // Any type other than CI_NEXT makes this chapter currentChapter, which addBookRecord
        // reports. For CI_NEXT, currentChapter is kept and both counters are set to one below
        // current_chapter_num.
        if (loadType != LoadType.CI_NEXT) {
            currentChapter = chapterBean;
        } else {
            current_chapter_num = last_chapter_num = current_chapter_num - 1;
        }
        addBigPage(chapterBean);
        changeView.setValue(loadType);
        getPageLoadStatus().setValue(PageLoadStatus.COMPLETE);
    }

    /**
     * Used for preloads: it rebuilds changeList and emits the type, but leaves currentChapter, the
     * counters and the load status as they are.
     */
    private void handleChapterByCache(ChapterBean chapterBean, LoadType loadType) {
        addBigPage(chapterBean);
        changeView.setValue(loadType);
    }

    /**
     * Rebuilds changeList for a single chapter: one TITLE item, one PARAGRAPH item per paragraph, then
     * one EMPTY_PAGE item. The list is cleared first, so observers of changeView must read it before
     * the next load replaces it.
     */
    private void addBigPage(ChapterBean chapterBean) {
        changeList.clear();
        BigPage bigPage = new BigPage(PageType.TITLE, chapterBean, chapterBean.chapter_num,
                chapterBean.cid);
        changeList.add(bigPage);
        // Bookmarks for this chapter come from the local database and are matched to paragraphs by
        // their paragraph number.
        List<DbBookMark> chapterBookMarkRecord = new DbUtils(App.getInstance()).getChapterBookMarkRecord(book.bid,
                chapterBean.cid);
        List<BigPage> innerPageList = new ArrayList<>();
        // Each line becomes one item, including empty lines. For example, "a\n\nb" yields three
        // PARAGRAPH items, the middle one empty.
        String[] paragraphs = chapterBean.getContent().split("\n");
        for (int i = 0; i < paragraphs.length; i++) {
            BigPage innerPage = new BigPage(PageType.PARAGRAPH
                    , chapterBean, chapterBean.chapter_num, chapterBean.cid);
            innerPage.paragraphContent = paragraphs[i].replace("\n", "");
            // Zero-based index within the chapter, which is also the index bookmarks use.
            innerPage.paragraph_num = i;
            innerPageList.add(innerPage);
        }

        if (chapterBookMarkRecord != null && chapterBookMarkRecord.size() > 0) {
            for (DbBookMark mark : chapterBookMarkRecord) {
                int pNum = mark.getPNum();
                // Marks whose number is past the last paragraph are ignored. With 3 paragraphs,
                // marks 1 and 5 flag only the second paragraph.
                if (innerPageList.size() > pNum) {
                    innerPageList.get(pNum).isAddBookMark = true;
                }
            }
        }

        changeList.addAll(innerPageList);
        // A trailing EMPTY_PAGE item closes every chapter's block.
        changeList.add(new BigPage(PageType.EMPTY_PAGE));
    }

    /**
     * 点击下一页 最后一章是推荐小说
     */
    public void loadReadEndData() {
        // Reuses the recommendation list from an earlier request or from loadRecommendData, so the
        // end page can show without a request. It emits CI_NEXT with a single END item and reports
        // NO_DATA.
        if (book == null) return;
        if (endBookList != null && endBookList.size() > 0) {
            BigPage bigPage = new BigPage(PageType.END, endBookList, book);
            changeList.clear();
            changeList.add(bigPage);
            changeView.setValue(LoadType.CI_NEXT);
            getPageLoadStatus().setValue(PageLoadStatus.NO_DATA);
            return;
        }
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", String.valueOf(ts));
        map.put("bid", String.valueOf(book.bid));
        String sign = Url.sign(map);
        RxHttp.postForm(Url.guess_like)
                .add("sign", sign)
                .add("ts", ts)
                .add("bid", book.bid)
                .asResponse(GuessLikeBookBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    endBookList = data.list_data;
                    BigPage bigPage = new BigPage(PageType.END, endBookList, book);
                    changeList.clear();
                    changeList.add(bigPage);
                    changeView.setValue(LoadType.CI_NEXT);
                    getPageLoadStatus().setValue(PageLoadStatus.NO_DATA);
                }, (OnError) error -> {
                    error.show();
                    // Resets the flag, so the next attempt past the last chapter requests the end
                    // page again instead of only reporting NO_DATA.
                    isLoadEnd = false;
                    getPageLoadStatus().setValue(PageLoadStatus.FAILURE);
                });
    }

    /**
     * Fills endBookList ahead of time for loadReadEndData. It reads book.bid, so it needs setBook
     * to have been called.
     */
    public void loadRecommendData() {
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", String.valueOf(ts));
        map.put("bid", String.valueOf(book.bid));
        String sign = Url.sign(map);
        RxHttp.postForm(Url.guess_like)
                .add("sign", sign)
                .add("ts", ts)
                .add("bid", book.bid)
                .asResponse(GuessLikeBookBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    endBookList = data.list_data;
                }, (OnError) error -> {
                    error.show();
                });
    }

    /**
     * Past the last chapter, the first call loads the end page and later calls report NO_DATA. For
     * example, with current 7 and end 7, the first call shows recommendations. A paid next chapter
     * returns before the counters move, so an unlock can later retry this same call.
     */
    public void loadNextChapter() {
        if (!haveNext()) {
            if (!isLoadEnd) {
                isLoadEnd = true;
                loadReadEndData();
            } else {
                getPageLoadStatus().setValue(PageLoadStatus.NO_DATA);
            }
            return;
        }
        if (chapterMap == null) return;
        if (checkVip(chapterMap.get(current_chapter_num + 1), LoadType.CI_NEXT)) return;
        last_chapter_num = current_chapter_num;
        current_chapter_num = current_chapter_num + 1;
        loadChapterData(chapterMap.get(current_chapter_num), LoadType.CI_NEXT);
    }

    public void loadPreChapter() {
        // On the first chapter it only shows a toast and reports COMPLETE, so a loading indicator
        // from the pull gesture is cleared.
        if (!havePre()) {
            ToastUtils.showShort("Нет предыдущей главы");
            getPageLoadStatus().setValue(PageLoadStatus.COMPLETE);
            return;
        }
        if (chapterMap == null) return;
        if (checkVip(chapterMap.get(current_chapter_num - 1), LoadType.CI_PRE)) return;
        last_chapter_num = current_chapter_num;
        current_chapter_num = current_chapter_num - 1;
        loadChapterData(chapterMap.get(current_chapter_num), LoadType.CI_PRE);
    }

    /**
     * Asking for the current chapter does nothing. A jump clears isLoadEnd, so reading past the
     * end again shows the end page once more.
     */
    public void jumpChapter(int chapterNum) {
        if (current_chapter_num == chapterNum) {
            return;
        }
        if (chapterMap == null) return;
        if (checkVip(chapterMap.get(chapterNum), LoadType.CI_JUMP)) return;
        isLoadEnd = false;
        last_chapter_num = current_chapter_num;
        current_chapter_num = chapterNum;
        loadChapterData(chapterMap.get(chapterNum), LoadType.CI_JUMP);
    }

    /**
     * Unlike jumpChapter, this skips the VIP check and the same-chapter shortcut, so it reloads
     * even the chapter already open.
     */
    public void jumpParagraph(int chapter_num, int paragraph_num) {
        isLoadEnd = false;
        // Kept one higher than the argument because the TITLE item sits at position 0 of
        // changeList, so paragraph i is at position i + 1. For example, paragraph 0 is at position
        // 1.
        this.paragraph_num = paragraph_num + 1;
        last_chapter_num = current_chapter_num;
        current_chapter_num = chapter_num;
        loadChapterData(chapterMap.get(chapter_num), LoadType.CI_JUMP_PARAGRAPH);
    }

    /**
     * Skips checkVip and also the chapterMap null check, so it needs the chapter list to be
     * loaded.
     */
    public void jumpChapterNoCheckVip(int chapterNum) {
        if (current_chapter_num == chapterNum) {
            return;
        }

        last_chapter_num = current_chapter_num;
        current_chapter_num = chapterNum;
        loadChapterData(chapterMap.get(chapterNum), LoadType.CI_JUMP);
    }


    /**
     * 预加载下一章节（当前章节的下一章）
     */
    public void preloadNextChapter(List<BigPage> list) {
        // list holds the pages already shown. Nothing is requested if the next chapter is among
        // them, is paid, or was already requested for this position. For example, at chapter 4 the
        // first call sets preload_next_chapter_num to 5 and a second call returns early.
        if (!haveNext()) return;
        ChapterBean chapter = chapterMap.get(current_chapter_num + 1);
        if (chapter == null) return;
        boolean loadInCache = false;
        for (BigPage bigPage : list) {
            if (chapter.chapter_num == bigPage.chapter_num) {
                loadInCache = true;
                break;
            }
        }
        if (loadInCache) return;
        if (chapter.vip == 1) return;
        if (preload_next_chapter_num == current_chapter_num + 1) return;
        preload_next_chapter_num = current_chapter_num + 1;
        DebugUtil.debug("reader--preloadNextChapter");
        loadChapterDataByCache(chapter, LoadType.CI_NEXT);
    }

    /**
     * 预加载上一章节（当前章节的前一章）
     */
    public void preloadPreChapter(List<BigPage> list) {
        // Mirror of preloadNextChapter for the chapter before the current one, tracked by
        // preload_pre_chapter_num.
        if (!havePre()) return;
        ChapterBean chapter = this.chapterMap.get(current_chapter_num - 1);
        if (chapter == null) return;
        for (BigPage bigPage : list) {
            if (chapter.chapter_num == bigPage.chapter_num) {
                return;
            }
        }
        if (chapter.vip == 1) return;
        if (preload_pre_chapter_num == current_chapter_num - 1) return;
        preload_pre_chapter_num = current_chapter_num - 1;
        DebugUtil.debug("reader--preloadPreChapter");
        loadChapterDataByCache(chapter, LoadType.CI_PRE);
    }

    /**
     * Returns true when the chapter is paid and the caller must stop; the unlock or dialog then
     * takes over. A null chapter returns false, so the caller goes on and loadChapterData reports
     * FAILURE.
     */
    private boolean checkVip(ChapterBean chapter, LoadType type) {
        if (chapter == null) return false;
        if (chapter.vip == 1) {
            if (UserInfoHelper.isAutoLock() == 1) {
                unlockChapter(chapter, type);
            } else {
                showVipDialog(chapter, type);
                // Reports COMPLETE so a loading indicator does not stay up behind the dialog.
                getPageLoadStatus().setValue(PageLoadStatus.COMPLETE);
            }
            return true;
        }
        return false;
    }

    private void showVipDialog(ChapterBean chapter, LoadType ciNext) {
        vipChapter = chapter;
        this.showVipDialog.setValue(ciNext);
    }

    /**
     * For example, with current 10 and end 10 this is false, and loadNextChapter goes to the end
     * page.
     */
    public boolean haveNext() {
        return current_chapter_num + 1 <= end_chapter_num;

    }

    public boolean havePre() {
        return (current_chapter_num - 1 >= start_chapter_num);
    }

    /**
     * Returns a new LiveData on each call, which receives a single true or false when the request
     * finishes.
     */
    public MutableLiveData<Boolean> addBookShelf(BookBean book) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", String.valueOf(ts));
        map.put("bid", String.valueOf(book.bid));
        String sign = Url.sign(map);
        RxHttp.postForm(Url.add_bookshelf)
                .add("sign", sign)
                .add("ts", ts)
                .add("bid", book.bid)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    data.setValue(true);
                    FirebaseLogger.getInstance().logAddToWishlistEvent("" + book.bid);
                    FacebookLogger.getInstance().logAddToWishlistEvent("", "" + book.bid,
                            "Product");
                }, (OnError) error -> {
                    error.show();
                    data.setValue(false);
                });
        return data;
    }

    private void unlockChapter(ChapterBean chapter, LoadType ciNext) {
        if (book == null) return;
        // Compares the price with the locally stored coin balance. If the balance is short, it
        // opens the dialog without calling the server.
        if (chapter.book_coin > UserInfoHelper.getUserInfoBean().coin_num) {
            showVipDialog(chapter, ciNext);
            return;
        }
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", String.valueOf(ts));
        map.put("bid", String.valueOf(book.bid));
        map.put("cid", String.valueOf(chapter.cid));
        String sign = Url.sign(map);
        RxHttp.postForm("/book/unlock_chapter")
                .add("sign", sign)
                .add("ts", ts)
                .add("bid", book.bid)
                .add("cid", chapter.cid)
                .asResponse(Balance.class)
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    // The balance returned by the server replaces the stored one, and the cid is
                    // recorded as unlocked before navigation retries.
                    UserInfoHelper.saveBalance(res.coin_num);
                    ToastUtils.showShort("Открыто");
                    ChapterVipState.add(chapter.cid);
                    handleAutoUnlock(chapter.chapter_num, ciNext);
                    FirebaseLogger.getInstance().logSpendCreditsEvent("" + book.bid, chapter.book_coin);
                    FacebookLogger.getInstance().logSpendCreditsEvent("unlock chapter", "" + book.bid, "Product", chapter.book_coin);
                }, (OnError) error -> {
                    error.show();
                    showVipDialog(chapter, ciNext);
                    getPageLoadStatus().setValue(PageLoadStatus.COMPLETE);
                });
    }

    /**
     * Clears vip on the map entry so the retried navigation passes checkVip. The retry reads the
     * unchanged counters, since checkVip returned before they moved. CI_START does nothing
     * further, and any type other than CI_START, CI_JUMP and CI_PRE retries loadNextChapter.
     */
    private void handleAutoUnlock(int chapterNum, LoadType ciNext) {
        if (chapterMap == null) return;
        ChapterBean chapter = chapterMap.get(chapterNum);
        chapter.vip = 0;
        if (ciNext == LoadType.CI_START) {
        } else if (ciNext == LoadType.CI_JUMP) {
            jumpChapter(chapter.chapter_num);
        } else if (ciNext == LoadType.CI_PRE) {
            loadPreChapter();
        } else {
            loadNextChapter();
        }
    }

    /**
     * Reports currentChapter to the server as the chapter being read. The response body is
     * ignored, and only errors are shown.
     */
    public void addBookRecord() {
        if (book == null || currentChapter == null) return;
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", String.valueOf(ts));
        map.put("bid", String.valueOf(book.bid));
        map.put("cid", String.valueOf(currentChapter.cid));
        String sign = Url.sign(map);
        RxHttp.postForm(Url.chapter_reading)
                .add("sign", sign)
                .add("ts", ts)
                .add("bid", book.bid)
                .add("cid", currentChapter.cid)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {

                }, (OnError) error -> {
                    error.show();
                });
    }

    /**
     * True only for a loaded book with vip_type 0.
     */
    public boolean hasAd() {
        return book != null && book.vip_type == 0;
    }


    /**
     * Position of the current chapter among the sorted keys, or 0 when the list is not loaded or
     * the number is absent.
     */
    public int getChapterIndex() {
        if (chapterMap == null) {
            return 0;
        }
        if (chapterMap.indexOfKey(current_chapter_num) < 0) return 0;
        return chapterMap.indexOfKey(current_chapter_num);
    }


    /**
     * Unlike the no-argument version, an absent number returns the negative value of indexOfKey
     * rather than 0.
     */
    public int getChapterIndex(int chapterNum) {
        if (chapterMap == null) {
            return 0;
        }
        return chapterMap.indexOfKey(chapterNum);
    }

    /**
     * currentPageIndex is a position in chapterMap, read with valueAt, and a position out of range
     * is caught and only logged. currentBigPageNum - 1 undoes the title offset used by
     * jumpParagraph: item 3 is stored as paragraph 2.
     */
    public void saveReadingRecord(int currentPageIndex, int currentBigPageNum) {
        if (book == null || chapterMap == null) return;
        Logger.d("保存记录 当前章节" + currentPageIndex + " 当前页数 " + 0);
        try {
            ChapterBean chapter = chapterMap.valueAt(currentPageIndex);
            BookPagesRecorder.getInstance().add(book.bid, chapter.cid, chapter.chapter_num, 0, currentBigPageNum - 1);
        } catch (ArrayIndexOutOfBoundsException e) {
            DebugUtil.debug(e.toString());
        }
    }

    /**
     * Returns the chapter_num just before the first paid chapter. If the very first chapter is
     * paid, the position becomes -1 and it returns 1. If none is paid, the position stays 0 and it
     * returns the first chapter's number.
     */
    private int findVipPreChapter() {
        int vipChapterPosition = 0;
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).vip == 1) {
                vipChapterPosition = i - 1;
                break;
            }
        }
        if (vipChapterPosition >= 0) {
            return chapters.get(vipChapterPosition).chapter_num;
        }
        return 1;
    }


    /**
     * Only preload requests are held here, so foreground loads keep running.
     */
    private void clearDisposable() {
        if (perLoadDisposable != null && !perLoadDisposable.isDisposed()) {
            perLoadDisposable.dispose();
        }
        if (nextLoadDisposable != null && !nextLoadDisposable.isDisposed()) {
            nextLoadDisposable.dispose();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels pending preloads when the model is destroyed, in addition to what the base class
        // does.
        clearDisposable();
    }


}
