/*
 * Drives the search screen: loadData shows stored history and a hot-keyword hint, doSearch and
 * loadMoreSearch fetch signed pages of results, and the ObservableField flags tell the layout
 * whether to show history, results and the clear button. History lives in the database through
 * DbUtils, and every change re-reads the full record into historyBeans. Hot keywords are shown
 * first from a JSON copy kept in SPUtils, then replaced by the network response, which also
 * refreshes that copy. doSearch resets mPage to 1, and loadMoreSearch reuses whatever page setPage
 * left.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.FacebookLogger;
import com.ellevan.ponovel.FirebaseLogger;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.bean.BookInfoListBean;
import com.ellevan.ponovel.bean.HotSearch;
import com.ellevan.ponovel.bean.db.DbSearch;
import com.ellevan.ponovel.db.DbUtils;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import rxhttp.wrapper.param.RxHttp;

public class SearchViewModel extends BaseViewModel {

    /**
     * Name of one hot keyword picked at random, used as the search box hint.
     */
    public MutableLiveData<String> searchHint = new MutableLiveData<>();

    private DbUtils dbUtils;

    private MutableLiveData<List<DbSearch>> historyBeans = new MutableLiveData<>();

    private MutableLiveData<List<HotSearch.Hot>> hotBeans = new MutableLiveData<>();

    /**
     * These flags are ObservableField rather than LiveData, so data binding reads them directly;
     * each holds null until first set.
     */
    private ObservableField<Boolean> isShowSearchResult = new ObservableField<>();

    private ObservableField<Boolean> isShowClose = new ObservableField<>();

    private ObservableField<Boolean> isShowHistory = new ObservableField<>();

    /**
     * Page for search_index requests; doSearch forces 1, and loadMoreSearch uses it as set.
     */
    private int mPage = 1;

    public SearchViewModel(Application application) {
        super(application);
        dbUtils = new DbUtils(application);
    }

    public void loadData() {
        List<DbSearch> searchRecord = dbUtils.getSearchRecord();
        // History is shown only when at least one stored record exists; a null record list hides
        // it too.
        if (searchRecord != null && searchRecord.size() > 0) {
            isShowHistory.set(true);
        } else {
            isShowHistory.set(false);
        }
        historyBeans.setValue(searchRecord);

        // The same Random serves both the cached hint and the refreshed hint chosen in the network
        // callback.
        Random random = new Random();
        String temp = SPUtils.getString("key_hot_search", "");
        // The cached copy gives an immediate hint and hot list before the request returns; an
        // empty cache skips straight to the request.
        if (!TextUtils.isEmpty(temp)) {
            HotSearch hotSearch = new Gson().fromJson(temp, HotSearch.class);
            if (hotSearch.hot_keywords.size() > 0) {
                int index = random.nextInt(hotSearch.hot_keywords.size());
                searchHint.setValue(hotSearch.hot_keywords.get(index).name);
                hotBeans.setValue(hotSearch.hot_keywords);
            }
        }

        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> signMap = new HashMap<>();
        signMap.put("ts", ts + "");
        String sign = Url.sign(signMap);
        // Failures are ignored, leaving the cached hint and hot list in place.
        RxHttp.postForm(Url.search_hot)
                .add("sign", sign)
                .add("ts", ts)
                .asResponse(HotSearch.class)
                .as(RxLife.asOnMain(this))
                .subscribe(hotSearch -> {
                    // Storing the response as JSON gives the next loadData its cached copy.
                    SPUtils.putString("key_hot_search", new Gson().toJson(hotSearch));
                    if (hotSearch.hot_keywords.size() > 0) {
                        int index = random.nextInt(hotSearch.hot_keywords.size());
                        searchHint.setValue(hotSearch.hot_keywords.get(index).name);
                        hotBeans.setValue(hotSearch.hot_keywords);
                    }
                }, error -> {
                });

    }

    /**
     * Starts a new query: records it in history, logs it, resets to page 1 and returns a fresh
     * LiveData that gets the first page, or null on failure.
     */
    public MutableLiveData<List<BookInfoBean>> doSearch(String trim) {
        MutableLiveData<List<BookInfoBean>> bookInfoBeans = new MutableLiveData<>();
        isShowSearchResult.set(true);
        // History stays visible because the query just added has put at least one record in it.
        isShowHistory.set(true);
        dbUtils.addSearch(new DbSearch(null, trim, System.currentTimeMillis()));
        List<DbSearch> searchRecord = dbUtils.getSearchRecord();
        historyBeans.setValue(searchRecord);
        FirebaseLogger.getInstance().logSearchEvent(trim);
        FacebookLogger.getInstance().logSearchEvent(trim);
        long ts = System.currentTimeMillis() / 1000;
        mPage = 1;
        Map<String, String> signMap = new HashMap<>();
        signMap.put("ts", ts + "");
        signMap.put("page", mPage + "");
        signMap.put("list_num", 10 + "");
        // The key is signed together with ts, page and list_num, and the same values are sent as
        // form fields.
        signMap.put("key", trim);
        String sign = Url.sign(signMap);
        RxHttp.postForm(Url.search_index)
                .add("sign", sign)
                .add("ts", ts)
                .add("page", mPage)
                .add("list_num", 10)
                .add("key", trim)
                .asResponse(BookInfoListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bookInfoListBeans -> {
                    bookInfoBeans.setValue(bookInfoListBeans.list_data);
                }, (OnError) error -> {
                    error.show();
                    bookInfoBeans.setValue(null);
                });
        return bookInfoBeans;
    }

    public void watchSearch(String trim) {
        // Clearing the text hides both the clear button and the results; typing only shows the
        // button, so results appear only through doSearch or setIsShowSearchResult.
        if (TextUtils.isEmpty(trim)) {
            isShowClose.set(false);
            isShowSearchResult.set(false);
        } else {
            isShowClose.set(true);
        }
    }

    /**
     * Uses the current mPage, so the caller must advance it with setPage first. On failure the
     * returned LiveData gets null.
     */
    public MutableLiveData<List<BookInfoBean>> loadMoreSearch(String trim) {
        MutableLiveData<List<BookInfoBean>> bookInfoBeans = new MutableLiveData<>();
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> signMap = new HashMap<>();
        signMap.put("ts", ts + "");
        signMap.put("page", mPage + "");
        signMap.put("list_num", 10 + "");
        signMap.put("key", trim);
        String sign = Url.sign(signMap);
        RxHttp.postForm(Url.search_index)
                .add("sign", sign)
                .add("ts", ts)
                .add("page", mPage)
                .add("list_num", 10)
                .add("key", trim)
                .asResponse(BookInfoListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bookInfoListBeans -> {
                    bookInfoBeans.setValue(bookInfoListBeans.list_data);
                }, (OnError) error -> {
                    error.show();
                    bookInfoBeans.setValue(null);
                });
        return bookInfoBeans;
    }

    public void delSearchHistory() {
        // Re-reads after clearing so historyBeans reflects whatever the database now holds.
        dbUtils.clearSearchRecord();
        List<DbSearch> searchRecord = dbUtils.getSearchRecord();
        historyBeans.setValue(searchRecord);
        isShowHistory.set(false);
    }

    /**
     * Records a query in history without running a search or changing the results flag.
     */
    public void addSearchHistory(String trim) {
        isShowHistory.set(true);
        dbUtils.addSearch(new DbSearch(null, trim, System.currentTimeMillis()));
        List<DbSearch> searchRecord = dbUtils.getSearchRecord();
        historyBeans.setValue(searchRecord);

    }

    public ObservableField<Boolean> getIsShowSearchResult() {
        return isShowSearchResult;
    }

    public void setIsShowSearchResult(boolean isShow) {
        isShowSearchResult.set(isShow);
    }

    public boolean isShowSearch() {
        // A null flag, as before any search, counts as not showing results.
        return isShowSearchResult.get() == Boolean.TRUE ? true : false;
    }

    public ObservableField<Boolean> getIsShowClose() {
        return isShowClose;
    }

    public void setIsShowClose(boolean isShow) {
        isShowClose.set(isShow);
    }

    public MutableLiveData<List<DbSearch>> getHistoryBeans() {
        return historyBeans;
    }

    public MutableLiveData<List<HotSearch.Hot>> getHotBeans() {
        return hotBeans;
    }

    public ObservableField<Boolean> getIsShowHistory() {
        return isShowHistory;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }
}
