/*
 * Drives a paginated novel reader. It fetches the book's chapter list, loads each chapter's text
 * from memory, a local file cache or a signed server request, splits it into screen-sized pages
 * and publishes them by refilling changeList and then firing changeView with a LoadType.
 * Navigation methods move current_chapter_num and last_chapter_num, and check the target chapter's
 * vip flag first: the code then either buys the chapter with coins or raises showVipDialog.
 * Neighbour preloads use the same pagination path but leave the current chapter and load status
 * alone, and keep their requests in perLoadDisposable or nextLoadDisposable so a foreground fetch
 * or onCleared can cancel them. Bookmarks are tied to pages by comparing paragraph text, and
 * setBook must run before loadChapterList because several methods return early on a null book.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.ellevan.ponovel.bean.ParagraphBean;
import com.ellevan.ponovel.bean.db.DbBookMark;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.ErrorInfo;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.reader.ChapterVipState;
import com.ellevan.ponovel.reader.TextConfig;
import com.ellevan.ponovel.reader.bean.BigPage;
import com.ellevan.ponovel.reader.bean.PageType;
import com.ellevan.ponovel.reader.bean.TextPage;
import com.ellevan.ponovel.reader.utils.BookPagesRecorder;
import com.ellevan.ponovel.reader.utils.CacheTxtUtil;
import com.ellevan.ponovel.reader.utils.DensityUtil;
import com.ellevan.ponovel.reader.utils.Pagination;
import com.ellevan.ponovel.utils.DebugUtil;
import com.ellevan.ponovel.utils.FileUtils;
import com.ellevan.ponovel.utils.ReflectObjInitUtil;
import com.ellevan.ponovel.utils.SpanUtils;
import com.ellevan.ponovel.utils.StringUtils;
import com.ellevan.ponovel.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rxhttp.wrapper.param.RxHttp;

/**
 * Holds the reading position for one book; changeList is a single shared output buffer, so
 * observers of changeView must read it when the event arrives, before the next load clears it.
 */
public class ReaderSmoothViewModel extends BaseViewModel {
    public ReaderSmoothViewModel(Application application) {
        super(application);
    }

    /**
     * Chapter whose pages are shown. handleChapterData sets it for every load type except CI_NEXT,
     * and textsizeChange repaginates it.
     */
    public ChapterBean currentChapter;
    /**
     * A chapter_num, not a list position. Navigation changes it before loading, and a failed
     * network load restores it from last_chapter_num.
     */
    public int current_chapter_num;
    /**
     * Value current_chapter_num had before the latest navigation step, kept so a failed load can
     * roll back.
     */
    public int last_chapter_num;
    /**
     * Chapter list in server order. handlerChapterList takes the reading range bounds from its
     * first and last entries.
     */
    public ArrayList<ChapterBean> chapters = new ArrayList<>();
    /**
     * Keyed by chapter_num. SparseArray keeps keys sorted, so indexOfKey and valueAt work on
     * positions in ascending chapter_num order.
     */
    public SparseArray<ChapterBean> chapterMap;
    private BookBean book;
    /**
     * Inclusive bounds used only by havePre and haveNext. A number missing inside the range shows
     * up as a null chapterMap lookup, which checkVip and loadChapterData accept.
     */
    private int start_chapter_num;
    private int end_chapter_num;
    /**
     * Fired with the LoadType only after changeList has been refilled, so observers know where the
     * new pages belong.
     */
    public MutableLiveData<LoadType> changeView = new MutableLiveData<>();
    /**
     * Cleared and refilled by each load handler, and scanned by getBookMarkPid to locate a
     * bookmarked paragraph.
     */
    public List<BigPage> changeList = new ArrayList<>();
    /**
     * Filled from the guess_like response. Once it is non-empty, loadReadEndData builds the end
     * page without a request.
     */
    private List<BookInfoBean> endBookList;
    public BigPage currentBigPage;
    /**
     * Chapter that triggered the latest showVipDialog event, read by the observer together with
     * the LoadType.
     */
    public ChapterBean vipChapter;
    public MutableLiveData<LoadType> showVipDialog = new MutableLiveData<>();
    /**
     * Preload requests for the previous and next chapter, stored only when a preload had to go to
     * the network.
     */
    public Disposable perLoadDisposable, nextLoadDisposable;
    /**
     * Set true by both preload methods and false by loadNextChapter and loadPreChapter, in each
     * case before any early return.
     */
    public boolean isUpdateDataByCache;
    /**
     * The first loadNextChapter past the last chapter sets this flag and loads the end page; later
     * calls only show a toast. Jumps, a text size change and a failed end-page load reset it.
     */
    private boolean isLoadEnd = false;
    /**
     * Set by jumpParagraph and matched against page lines by getBookMarkPid once the target
     * chapter's pages arrive.
     */
    public String bookmarkParagraphContent;//记录bookmark的内容

    public void setBook(BookBean book) {
        this.book = book;
    }

    /**
     * Reuses the existing map instead of allocating a new one. If two chapters share a
     * chapter_num, the later one in the list replaces the earlier.
     */
    private void setChapterMap(List<ChapterBean> chapters) {
        if (chapterMap == null) {
            chapterMap = new SparseArray<>(chapters.size());
        } else
            chapterMap.clear();

        for (ChapterBean bean : chapters) {
            chapterMap.put(bean.chapter_num, bean);
        }
    }

    /**
     * When chapters is already filled, it reinitialises each bean and skips the request. Otherwise
     * it fetches the list. Either way handlerChapterList reads chapters.get(0), so the list must
     * be non-empty by then.
     */
    public void loadChapterList() {
        if (book == null) {
            return;
        }
        if (chapters != null && chapters.size() > 0) {
            for (ChapterBean bean : chapters) {
                ReflectObjInitUtil.initObj(bean);
            }
            handlerChapterList();
            return;
        }
        getPageLoadStatus().setValue(PageLoadStatus.LOADING);
        //生成签名
        long current_time = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", "" + current_time);
        map.put("bid", "" + book.bid);
        String sign = Url.sign(map);
        // RxLife.asOnMain delivers results on the main thread, which the LiveData setValue calls
        // below require.
        RxHttp.postForm(Url.book_chapter)
                .add("sign", sign)
                .add("ts", current_time)
                .add("bid", book.bid)
                .asResponseList(ChapterBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(chapterBeans -> {
                    // Refills the existing list rather than replacing it, so anything holding a
                    // reference to chapters sees the new entries.
                    chapters.clear();
                    chapters.addAll(chapterBeans);
                    for (ChapterBean bean : chapters) {
                        ReflectObjInitUtil.initObj(bean);

                    }
                    handlerChapterList();
                }, (OnError) error -> {
                    error.show();
                    // A failed chapter-list load has nothing to show, so the whole page goes to
                    // FAILURE instead of a per-chapter error.
                    getPageLoadStatus().setValue(PageLoadStatus.FAILURE);
                });
    }

    /**
     * Picks the starting chapter. For chapters 5..40: a saved history of 3 is below the minimum
     * and starts at 5, a history of 12 starts at 12, and a history of 50 passes the minimum check
     * but has no map entry, so it falls back to 5.
     */
    private void handlerChapterList() {
        start_chapter_num = chapters.get(0).chapter_num;
        end_chapter_num = chapters.get(chapters.size() - 1).chapter_num;
        setChapterMap(chapters);
        //存的记录小于最小序号的时候用最小序号
        if (book.reading_history.chapter_num < chapters.get(0).chapter_num) {
            current_chapter_num = last_chapter_num = chapters.get(0).chapter_num;
        } else
            current_chapter_num = last_chapter_num = book.reading_history.chapter_num;
        if (chapterMap.get(current_chapter_num) != null) {
            loadChapterData(chapterMap.get(current_chapter_num), LoadType.CI_START);
        } else {
            current_chapter_num = last_chapter_num = chapters.get(0).chapter_num;
            loadChapterData(chapters.get(0), LoadType.CI_START);
        }
    }

    /**
     * 加载章节内容：先用内存和本地缓存，没有再请求网络
     */
    public void loadChapterData(ChapterBean chapterBean, LoadType loadType) {
        getPageLoadStatus().setValue(PageLoadStatus.LOADING);
        if (chapterBean == null || book == null) {
            getPageLoadStatus().setValue(PageLoadStatus.FAILURE);
            return;
        }
        if (!TextUtils.isEmpty(chapterBean.getContent())) {
            handleChapterData(chapterBean, loadType);
            return;
        }
        File file = CacheTxtUtil.getChapterFile(book.bid, chapterBean.cid);
        // An empty cached file counts as a miss and goes on to the network.
        if (file.exists()) {
            String content = FileUtils.readTextFileS(file);
            if (!TextUtils.isEmpty(content)) {
                chapterBean.setContent(content);
                handleChapterData(chapterBean, loadType);
                return;
            }
        }
        // Cancels pending preloads before the foreground fetch. A neighbour preload that finished
        // later would otherwise clear changeList and refill it with the wrong chapter's pages.
        clearDisposable();
        long current_time = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", "" + current_time);
        map.put("cid", "" + chapterBean.cid);
        String sign = Url.sign(map);
        RxHttp.postForm(Url.chapter_detail)
                .add("sign", sign)
                .add("ts", current_time)
                .add("cid", chapterBean.cid)
                .asResponse(ChapterBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<ChapterBean>() {
                    @Override
                    public void accept(ChapterBean response) {
                        // Stores the text on the bean so the next visit to this chapter takes the
                        // in-memory branch.
                        chapterBean.setContent(response.getContent());
                        handleChapterData(chapterBean, loadType);
                        int chapter_num = response.chapter_num;
                        String content = response.getContent();
                        // Writes the file cache under the bid and cid from the response, which is
                        // the same key getChapterFile reads on later loads.
                        CacheTxtUtil.cacheChapterContent(response.bid, response.cid, content);
                        Logger.d(String.format(Locale.getDefault(), "%s:[%s]-[%d]创建成功",
                                book.name, response.title, chapter_num - 1));
                    }
                }, (OnError) error -> {
                    error.show();
                    // Undoes the counter change the navigation method made. A failed first load
                    // (CI_START) fails the whole page, while a failed move between chapters
                    // reports LOAD_CHAPTER_ERROR.
                    current_chapter_num = last_chapter_num;
                    if (loadType == LoadType.CI_START) {
                        getPageLoadStatus().setValue(PageLoadStatus.FAILURE);
                    } else getPageLoadStatus().setValue(PageLoadStatus.LOAD_CHAPTER_ERROR);

                });
    }

    /**
     * 预加载章节，不改变当前章节和加载状态
     */
    private void loadChapterDataByCache(ChapterBean chapterBean, LoadType loadType) {
        if (chapterBean == null || book == null) {
            return;
        }
        if (!TextUtils.isEmpty(chapterBean.getContent())) {
            handleChapterByCache(chapterBean, loadType);
            return;
        }
        File file = CacheTxtUtil.getChapterFile(book.bid, chapterBean.cid);
        if (file.exists()) {
            String content = FileUtils.readTextFileS(file);
            if (!TextUtils.isEmpty(content)) {
                chapterBean.setContent(content);
                handleChapterByCache(chapterBean, loadType);
                return;
            }
        }
        // Also cancels any preload still pending in the opposite direction, not only one for this
        // chapter.
        clearDisposable();
        long current_time = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", "" + current_time);
        map.put("cid", "" + chapterBean.cid);
        String sign = Url.sign(map);
        Disposable disposable = RxHttp.postForm(Url.chapter_detail)
                .add("sign", sign)
                .add("ts", current_time)
                .add("cid", chapterBean.cid)
                .asResponse(ChapterBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<ChapterBean>() {
                    @Override
                    public void accept(ChapterBean response) {
                        chapterBean.setContent(response.getContent());
                        handleChapterByCache(chapterBean, loadType);
                        int chapter_num = response.chapter_num;
                        String content = response.getContent();
                        CacheTxtUtil.cacheChapterContent(response.bid, response.cid, content);
                        Logger.d(String.format(Locale.getDefault(), "%s:[%s]-[%d]创建成功",
                                book.name, response.title, chapter_num - 1));

                    }
                }, (OnError) error -> {
                    error.show();
                });
        // Only the network path reaches this point. A load type other than CI_NEXT or CI_PRE
        // leaves its disposable unstored.
        if (loadType == LoadType.CI_NEXT)
            nextLoadDisposable = disposable;
        else if (loadType == LoadType.CI_PRE)
            perLoadDisposable = disposable;
    }

    /**
     * Replaces changeList with the chapter's pages. It then emits changeView before COMPLETE, so
     * observers get the pages before the loading state clears.
     */
    private void handleChapterData(ChapterBean chapterBean, LoadType loadType) {
        changeList.clear();
        // With CI_NEXT, currentChapter keeps its old value and both counters drop by one. After
        // loadNextChapter moves from 7 to 8 and this chapter arrives, both counters read 7 again.
        if (loadType != LoadType.CI_NEXT)
            currentChapter = chapterBean;
        else
            last_chapter_num = current_chapter_num = current_chapter_num - 1;
        List<BigPage> bigPages = paginate(chapterBean);
        changeList.addAll(bigPages);
        changeView.setValue(loadType);
        getPageLoadStatus().setValue(PageLoadStatus.COMPLETE);

    }

    /**
     * Handles preloaded pages: it refills changeList and emits the load type but leaves
     * currentChapter, the counters and the load status unchanged.
     */
    private void handleChapterByCache(ChapterBean chapterBean, LoadType loadType) {
        changeList.clear();
        List<BigPage> bigPages = paginate(chapterBean);
        changeList.addAll(bigPages);
        changeView.setValue(loadType);
    }

    /**
     * 改变字体大小
     */
    public void textsizeChange() {
        if (currentChapter == null)
            return;
        changeList.clear();
        isLoadEnd = false;
        List<BigPage> bigPages = paginate(currentChapter);
        changeList.addAll(bigPages);
        changeView.setValue(LoadType.CI_JUMP_PARAGRAPH);

    }


    /**
     * 分页
     */
    private List<BigPage> paginate(ChapterBean chapterBean) {
        SpanUtils cb = new SpanUtils();
        cb.appendLine(chapterBean.title).setBold();
        cb.appendLine();
        cb.appendLine();
        // Doubling each newline leaves a blank line between paragraphs. getParagraphS later splits
        // page text on that same "\n\n".
        cb.append(chapterBean.getContent().replaceAll("\n", "\n\n"));
        SpannableStringBuilder spannableString = cb.create();
        Matcher matcher = Pattern.compile("\n\n").matcher(spannableString);
        while (matcher.find()) {
            spannableString.setSpan(
                    new AbsoluteSizeSpan(10, true),
                    matcher.start() + 1, matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Visible text height is the screen height minus top and bottom margins and a 10dp
        // reserve, or a 60dp reserve when hasAd is true. With a 1920px screen, a 40px margin and
        // 3x density this gives 1920-80-30=1810px, or 1660px with the ad reserve.
        int textHeight = TextConfig.ScreenHeight - TextConfig.ReadViewMargin * 2 - DensityUtil.dp2px(10);
        if (hasAd())
            textHeight = TextConfig.ScreenHeight - TextConfig.ReadViewMargin * 2 - DensityUtil.dp2px(60);
        List<CharSequence> paginate = new Pagination(cb.create(),
                TextConfig.ScreenWidth - TextConfig.ReadViewMargin * 2,
                textHeight, TextConfig.getContentPaint(),
                TextConfig.LineSpaceMult, TextConfig.SpacingAdd, true).getPages();

        List<BigPage> list = new ArrayList<>();
        // Reads the chapter's bookmarks from the database once and reuses them for every page.
        List<DbBookMark>chapterBookMarkRecord=new DbUtils(App.getInstance()).getChapterBookMarkRecord(book.bid,chapterBean.cid);
        for (int i = 0; i < paginate.size(); i++) {
            CharSequence chars = paginate.get(i);
            TextPage page = new TextPage();
            page.content = chars;
            page.chapterTitle = chapterBean.title;
            // pid is the zero-based page index within the chapter, which getBookMarkPid returns,
            // and total is the chapter's page count.
            page.pid = i;
            page.total = paginate.size() ;
            page.paragraphS=getParagraphS(chapterBookMarkRecord,i,chars.toString());
            BigPage bigPage = new BigPage(chapterBean, PageType.TEXT_PAGE, page);
            bigPage.cid = chapterBean.cid;
            bigPage.chapter_num = chapterBean.chapter_num;
            list.add(bigPage);
        }

        return list;
    }
    /**
     * Splits one page's text into ParagraphBean entries. Page 0 starts with the title, which
     * becomes a separate entry that is never marked as a bookmark.
     */
    private List<ParagraphBean>getParagraphS(List<DbBookMark>chapterBookMarkRecord,int index,String chars ){
        List<ParagraphBean> paragraphS = new ArrayList<>();
        if(index==0){
            // 首页以标题开头，标题后跟三个换行
            int splitIndex= chars.indexOf("\n\n\n")+3;
            String conentStr = chars.substring(splitIndex);
            String titleStr = chars.substring(0,splitIndex);
            String[] split = conentStr.split("\n\n");
            titleStr=titleStr.replace("\n","");
            paragraphS.add(new ParagraphBean(titleStr,false));
            paragraphS.addAll(createParagraphBeanS(chapterBookMarkRecord,Arrays.asList(split)));
        }else {
            List<String> content = Arrays.asList(chars.split("\n\n"));
            paragraphS.addAll(createParagraphBeanS(chapterBookMarkRecord,content));

        }
        return paragraphS;

    }
    /**
     * 创建ParagraphBeanS类型的列表
     *
     * @param chapterBookMarkRecord 书签记录
     * @param content 段落内容
     * @return ParagraphBeanS类型的列表
     */
    private List<ParagraphBean> createParagraphBeanS(List<DbBookMark> chapterBookMarkRecord, List<String> content) {
        List<ParagraphBean> paragraphS = new ArrayList<>();
        for (int i = 0; i < content.size(); i++) {
            ParagraphBean paragraphBean = new ParagraphBean();
            paragraphBean.paragraph = content.get(i);
            // 检查是否与章节书签记录匹配
            if (chapterBookMarkRecord != null && chapterBookMarkRecord.size() > 0) {
                if (i == 0) { // 首段直接比较末尾内容
                    for (DbBookMark db : chapterBookMarkRecord) {
                        // Example: with the bookmark "Rain fell all night." and a first fragment
                        // "all night.", the fragment is marked. An empty fragment matches any
                        // bookmark, since endsWith and startsWith accept the empty string.
                        if (StringUtils.trimEnd(db.getContent()).toString().endsWith(StringUtils.trimEnd(content.get(i)).toString())) {
                            paragraphBean.isBookMark = true;
                            break;
                        }
                    }
                } else { // 非首段进行直接匹配和前缀匹配
                    for (DbBookMark db : chapterBookMarkRecord) {
                        if (StringUtils.trimEnd(db.getContent()).toString().equals(StringUtils.trimEnd(content.get(i)).toString()) ||
                                StringUtils.trimEnd(db.getContent()).toString().startsWith(StringUtils.trimEnd(content.get(i)).toString())) {
                            paragraphBean.isBookMark = true;
                            break;
                        }
                    }
                }
            } else {
                paragraphBean.isBookMark = false; // 如果书签记录为空，则设置为false
            }
            paragraphS.add(paragraphBean);
        }
        return paragraphS;
    }


    /**
     * 加载阅读结束数据
     */
    public void loadReadEndData() {
        if (book == null)
            return;
        if (endBookList != null && endBookList.size() > 0) {
            BigPage bigPage = new BigPage(PageType.END, endBookList, book);
            changeList.clear();
            changeList.add(bigPage);
            changeView.setValue(LoadType.CI_NEXT);
            getPageLoadStatus().setValue(PageLoadStatus.COMPLETE);
            return;
        }
        long current_time = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", "" + current_time);
        map.put("bid", "" + book.bid);
        String sign = Url.sign(map);
        RxHttp.postForm(Url.guess_like)
                .add("sign", sign)
                .add("ts", current_time)
                .add("bid", book.bid)
                .asResponse(GuessLikeBookBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(guessLikeBookBean -> {
                    endBookList = guessLikeBookBean.list_data;
                    BigPage bigPage = new BigPage(PageType.END, endBookList, book);
                    changeList.clear();
                    changeList.add(bigPage);
                    changeView.setValue(LoadType.CI_NEXT);
                    getPageLoadStatus().setValue(PageLoadStatus.COMPLETE);
                }, (OnError) error -> {
                    error.show();
                    // Clearing the flag lets the next loadNextChapter past the end retry the
                    // request instead of only showing the toast.
                    isLoadEnd = false;
                    getPageLoadStatus().setValue(PageLoadStatus.FAILURE);
                });
    }

    /**
     * 加载推荐数据
     */
    public void loadRecommendData() {
        long current_time = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", "" + current_time);
        map.put("bid", "" + book.bid);
        String sign = Url.sign(map);
        RxHttp.postForm(Url.guess_like)
                .add("sign", sign)
                .add("ts", current_time)
                .add("bid", book.bid)
                .asResponse(GuessLikeBookBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(guessLikeBookBean -> {
                    endBookList = guessLikeBookBean.list_data;
                }, (OnError) ErrorInfo::show);
    }

    /**
     * 改变当前章节
     * current_chapter_num
     */
    public void loadNextChapter() {
        isUpdateDataByCache = false;
        if (!haveNext()) {
            if (!isLoadEnd) {
                isLoadEnd = true;
                loadReadEndData();
            } else {
                ToastUtils.showShort("Нет следующей главы");
                getPageLoadStatus().setValue(PageLoadStatus.COMPLETE);
            }
            return;
        }
        if (null == chapterMap) return;
        // A true result means checkVip has taken over, either showing the dialog or starting an
        // unlock. A successful unlock clears vip and calls this method again.
        boolean check = checkVip(chapterMap.get(current_chapter_num + 1), LoadType.CI_NEXT);
        if (check) return;

        // Saves the old position before incrementing so a failed load can roll back.
        last_chapter_num = current_chapter_num;
        current_chapter_num++;
        loadChapterData(chapterMap.get(current_chapter_num), LoadType.CI_NEXT);
    }

    /**
     * Mirror of loadNextChapter going backwards, with no end-page step at the start of the book.
     */
    public void loadPreChapter() {
        isUpdateDataByCache = false;
        if (!havePre()) {
            ToastUtils.showShort("Нет предыдущей главы");
            getPageLoadStatus().setValue(PageLoadStatus.COMPLETE);
            return;
        }
        if (null == chapterMap) return;
        boolean check = checkVip(chapterMap.get(current_chapter_num - 1), LoadType.CI_PRE);
        if (check) return;

        last_chapter_num = current_chapter_num;
        current_chapter_num--;
        loadChapterData(chapterMap.get(current_chapter_num), LoadType.CI_PRE);
    }

    /**
     * index is a chapter_num. Jumping to the current chapter does nothing, and a vip target is
     * handed to checkVip before the counters change.
     */
    public void jumpChapter(int index) {
        if (current_chapter_num == index)
            return;
        if (null == chapterMap) return;
        boolean check = checkVip(chapterMap.get(index), LoadType.CI_JUMP);
        if (check) return;
        isLoadEnd = false;
        last_chapter_num = current_chapter_num;
        current_chapter_num = index;
        loadChapterData(chapterMap.get(current_chapter_num), LoadType.CI_JUMP);
    }

    /**
     * Always reloads, with no same-chapter shortcut and no vip check. It stores the paragraph text
     * so getBookMarkPid can find its page after the pages arrive.
     */
    public void jumpParagraph(int index, String paragraphStr) {
        isLoadEnd = false;
        bookmarkParagraphContent =paragraphStr;
        last_chapter_num = current_chapter_num;
        current_chapter_num = index;
        loadChapterData(chapterMap.get(current_chapter_num), LoadType.CI_JUMP_PARAGRAPH);
    }

    /**
     * Same as jumpChapter but with no vip check and no isLoadEnd reset.
     */
    public void jumpChapterNoCheckVip(int index) {
        if (current_chapter_num == index)
            return;
        last_chapter_num = current_chapter_num;
        current_chapter_num = index;
        loadChapterData(chapterMap.get(current_chapter_num), LoadType.CI_JUMP);
    }

    /**
     * The list parameter hides the field. The method does nothing if there is no next chapter, if
     * the given list already holds pages with that chapter's cid, or if the chapter is vip, so
     * locked chapters are only reached through checkVip.
     */
    public void preloadNextChapter(List<BigPage> changeList) {
        isUpdateDataByCache = true;
        if (!haveNext())
            return;
        ChapterBean bean = chapterMap.get(current_chapter_num + 1);
        if (bean == null) return;

        //预加载的时候要判断 当前是否已经存在了
        for (BigPage page : changeList) {
            if (bean.cid == page.cid)//已经存在了
                return;
        }
        if (bean.vip == 1)
            return;
        loadChapterDataByCache(bean, LoadType.CI_NEXT);
    }

    /**
     * Mirror of preloadNextChapter for the previous chapter.
     */
    public void preloadPreChapter(List<BigPage> changeList) {
        isUpdateDataByCache = true;
        if (!havePre())
            return;
        ChapterBean bean = chapterMap.get(current_chapter_num - 1);
        if (bean == null) return;
        for (BigPage page : changeList) {
            if (bean.cid == page.cid)//已经存在了
                return;
        }

        if (bean.vip == 1)
            return;
        loadChapterDataByCache(bean, LoadType.CI_PRE);
    }

    /**
     * Returns true only for a vip chapter, meaning the caller must stop. With auto-unlock set to 1
     * it starts a purchase; otherwise it shows the dialog and sets COMPLETE so no loading state is
     * left showing.
     */
    private boolean checkVip(ChapterBean chapterBean, LoadType loadType) {
        if (chapterBean == null)
            return false;
        if (chapterBean.vip == 1) {
            if (UserInfoHelper.isAutoLock() == 1)
                unlockChapter(chapterBean, loadType);
            else {
                showVipDialog(chapterBean, loadType);
                getPageLoadStatus().setValue(PageLoadStatus.COMPLETE);
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the chapter before emitting so the observer can read vipChapter when the event
     * arrives.
     */
    private void showVipDialog(ChapterBean chapterBean, LoadType loadType) {
        this.vipChapter = chapterBean;
        showVipDialog.setValue(loadType);
    }

    /**
     * Example: with end_chapter_num 40 and current 40, 41 > 40 gives false.
     */
    public boolean haveNext() {
        if (current_chapter_num + 1 > end_chapter_num)
            return false;
        return true;
    }

    public boolean havePre() {
        if (current_chapter_num - 1 < start_chapter_num)
            return false;
        return true;
    }

    /**
     * Returns a new LiveData for each call, set to true after a successful request (which also
     * logs wishlist events) or to false on error.
     */
    public MutableLiveData<Boolean> addBookShelf(BookBean bookBean) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        long current_time = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", "" + current_time);
        map.put("bid", "" + bookBean.bid);
        String sign = Url.sign(map);
        RxHttp.postForm(Url.add_bookshelf)
                .add("sign", sign)
                .add("ts", current_time)
                .add("bid", bookBean.bid)
                .asResponse(GuessLikeBookBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(response -> {
                    data.setValue(true);
                    FirebaseLogger.getInstance().logAddToWishlistEvent(bookBean.bid + "");
                    FacebookLogger.getInstance().logAddToWishlistEvent("", bookBean.bid + "", "Product");
                }, (OnError) error -> {
                    error.show();
                    data.setValue(false);
                });
        return data;
    }

    /**
     * Compares the chapter price with the locally stored coin balance first, and shows the dialog
     * without a request when the balance is too low. On success it saves the returned balance,
     * records the cid in ChapterVipState and repeats the interrupted navigation.
     */
    private void unlockChapter(ChapterBean chapterBean, LoadType type) {
        if (book == null) return;
        if (chapterBean.book_coin > UserInfoHelper.getUserInfoBean().coin_num) {
            showVipDialog(chapterBean, type);
            return;
        }
        getPageLoadStatus().setValue(PageLoadStatus.LOADING);
        long current_time = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", "" + current_time);
        map.put("bid", "" + book.bid);
        map.put("cid", "" + chapterBean.cid);
        String sign = Url.sign(map);
        RxHttp.postForm("/book/unlock_chapter")
                .add("sign", sign)
                .add("ts", current_time)
                .add("bid", book.bid)
                .add("cid", chapterBean.cid)
                .asResponse(Balance.class)
                .as(RxLife.asOnMain(this))
                .subscribe(balance -> {
                    UserInfoHelper.saveBalance(balance.coin_num);
                    ToastUtils.showShort("Открыто");
                    ChapterVipState.add(chapterBean.cid);
                    handleAutoUnlock(chapterBean.chapter_num, type);
                    FirebaseLogger.getInstance().logSpendCreditsEvent(book.bid + "", chapterBean.book_coin);
                    FacebookLogger.getInstance().logSpendCreditsEvent("unlock chapter",book.bid + "", "Product",chapterBean.book_coin);

                }, (OnError) error -> {
                    error.show();
                    showVipDialog(chapterBean, type);
                    getPageLoadStatus().setValue(PageLoadStatus.COMPLETE);
                });
    }

    /**
     * Clears the chapter's vip flag so checkVip lets the repeated navigation through. Because
     * checkVip returned before the counters changed, loadNextChapter and loadPreChapter step from
     * the same position. CI_START is not repeated, and every type other than CI_JUMP and CI_PRE
     * goes to loadNextChapter.
     */
    private void handleAutoUnlock(int index, LoadType loadType) {
        if (null == chapterMap) return;
        ChapterBean chapterBean = chapterMap.get(index);
        chapterBean.vip = 0;
        if (loadType != LoadType.CI_START) {
            if (loadType == LoadType.CI_JUMP)
                jumpChapter(chapterBean.chapter_num);
            else if (loadType == LoadType.CI_PRE)
                loadPreChapter();
            else loadNextChapter();
        }
    }

    /**
     * Reports the current chapter to chapter_reading. A successful response is ignored, and errors
     * are only shown.
     */
    public void addBookRecord() {
        if (book == null || currentChapter == null)
            return;
        long current_time = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", "" + current_time);
        map.put("bid", "" + book.bid);
        map.put("cid", "" + currentChapter.cid);
        String sign = Url.sign(map);
        RxHttp.postForm(Url.chapter_reading)
                .add("sign", sign)
                .add("ts", current_time)
                .add("bid", book.bid)
                .add("cid", currentChapter.cid)
                .asString()
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                }, (OnError) error -> {
                    error.show();
                });
    }


    /**
     * True only for a book with vip_type 0. paginate then reserves 60dp instead of 10dp of screen
     * height.
     */
    public boolean hasAd() {

        if (book != null) {
            if (book.vip_type == 0)
                return true;
        }
        return false;
    }

    /**
     * Position of the current chapter among the map's sorted keys. For keys 5..40 and a current
     * chapter of 12 it returns 7; a missing chapter gives 0.
     */
    public int getChapterIndex() {
        int index = 0;
        if (chapterMap == null) {
            return index;
        }
        if (chapterMap.indexOfKey(current_chapter_num) >= 0)//当前章节不在数据源中时用0
            index = chapterMap.indexOfKey(current_chapter_num);
        return index;
    }

    /**
     * Returns indexOfKey unchanged, which SparseArray makes negative when chapter_num is not a
     * key.
     */
    public int getChapterIndex(int chapter_num) {
        int index = 0;
        if (chapterMap == null) {
            return index;
        }
        index = chapterMap.indexOfKey(chapter_num);
        return index;
    }

    /**
     * 记录当前阅读的章节
     */
    public void saveReadingRecord(int pageIndex) {
        if (book == null || chapterMap == null)
            return;
        //保存book 当前记录 chapter_num
        Logger.d("保存记录 当前章节" + pageIndex + " 当前页数 0");
        try {
            ChapterBean chapterBean = chapterMap.valueAt(pageIndex);
            BookPagesRecorder.getInstance().add(book.bid, chapterBean.cid,
                    chapterBean.chapter_num, book.reading_history.pid, 0);
        } catch (ArrayIndexOutOfBoundsException e) {
            DebugUtil.debug(e.toString());
        }
    }

    /**
     * Returns the chapter_num of the chapter just before the first vip chapter. If the first
     * chapter is vip, the index becomes -1 and the result is 1. With no vip chapter the index
     * stays 0, giving the first chapter's number.
     */
    private int findVipPreChapter() {
        int index = 0;
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).vip == 1) { //vip章节
                index = i - 1;
                break;
            }
        }

        int chapter_num = 1;
        if (index >= 0)
            chapter_num = chapters.get(index).chapter_num;
        return chapter_num;
    }

    /**
     * 找到书签段落在哪页
     *
     * @param pagePart 页面文本
     * @param paragraphS 页面段落
     */
    public Map<String, Object> findPageFirstParagraph(String pagePart,List<ParagraphBean>paragraphS) {
        Map<String, Object> map = new HashMap<>();
        String[] pages = pagePart.split("\n");
        String contentStr = StringUtils.trimEnd(paragraphS.get(0).paragraph).toString();
        for (int i = 0; i < pages.length; i++) {
            if (StringUtils.trimEnd(pages[i]).toString().equals(contentStr)) {
                map.put("pnum", i);
                map.put("content", contentStr);
                paragraphS.get(0).isBookMark=true;
                break;
            }
        }
        if(map.size()==0){
            boolean isShort=false;
            if (paragraphS.size()>1){
                isShort=true;
                contentStr=StringUtils.trimEnd(paragraphS.get(1).paragraph).toString();
            }
            for (int i = 0; i < pages.length; i++) {
                if(isShort){
                    if (StringUtils.trimEnd(pages[i]).toString().equals(contentStr) || StringUtils.trimEnd(pages[i]).toString().startsWith(contentStr)) {
                        map.put("pnum", i);
                        map.put("content", pages[i]);
                        paragraphS.get(1).isBookMark=true;
                        break;
                    }
                }else {
                    if (StringUtils.trimEnd(pages[i]).toString().endsWith( contentStr)) {
                        map.put("pnum", i);
                        map.put("content", pages[i]);
                        paragraphS.get(0).isBookMark=true;
                        break;
                    }
                }
            }
        }
        return map;
    }
    /**
     * Walks changeList in order and returns the pid of the first page holding a line equal to the
     * bookmarked paragraph or a prefix of it. A paragraph split across pages is found on the page
     * where it starts, and 0 is returned when nothing matches. Example: with the bookmark "Rain
     * fell all night." and a page's last line "Rain fell", that page's pid is returned.
     */
    public int getBookMarkPid(){
        int pid=0;
        boolean isFound=false;
        for (BigPage page : changeList) {
            String[] pages = page.textPage.content.toString().split("\n");
            for (int j = 0; j < pages.length; j++) {
                if(TextUtils.isEmpty(pages[j]))continue;
                if (StringUtils.trimEnd(pages[j]).toString().equals(StringUtils.trimEnd(bookmarkParagraphContent).toString())||StringUtils.trimEnd(bookmarkParagraphContent).toString().startsWith(StringUtils.trimEnd(pages[j]).toString())){
                    pid=page.textPage.pid;
                    isFound=true;
                    break;
                }
            }
            if(isFound){
               break;
            }
        }

        return pid;
    }

    /**
     * Only disposes requests still running; a null or already-disposed request is skipped.
     */
    private void clearDisposable() {
        if (perLoadDisposable != null && !perLoadDisposable.isDisposed())
            perLoadDisposable.dispose();

        if (nextLoadDisposable != null && !nextLoadDisposable.isDisposed())
            nextLoadDisposable.dispose();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        clearDisposable();
    }
}
