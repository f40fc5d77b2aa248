/*
 * Pages through the reading history ten entries at a time and can clear it. loadData and
 * loadMoreData send the same signed request for page mPage and differ only in which LiveData gets
 * the list. clearReadHistory returns a new LiveData with its result. The class never changes mPage
 * itself, so callers move between pages with setPage before loading.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.bean.BookInfoListBean;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class ReadHistoryViewModel extends BaseViewModel {
    /**
     * Page number sent with both load requests. It starts at 1 and changes only through setPage.
     */
    private int mPage = 1;

    /**
     * loadData writes contentData and loadMoreData writes loadMoreData, so observers can tell the
     * two apart. Each gets null when its request fails.
     */
    public MutableLiveData<ArrayList<BookInfoBean>> contentData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<BookInfoBean>> loadMoreData = new MutableLiveData<>();

    public ReadHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> signData = new HashMap<>();
        signData.put("ts", ts + "");
        signData.put("page", mPage + "");
        // list_num is 10 in both the signed map and the form, and the two are kept equal.
        signData.put("list_num", "10");

        String sign = Url.sign(signData);

        RxHttp.postForm(Url.reading_history)
                .add("sign", sign)
                .add("ts", ts)
                .add("page", mPage)
                .add("list_num", 10)
                .asResponse(BookInfoListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(listBean -> contentData.setValue(listBean.list_data), (OnError) e -> {
                    contentData.setValue(null);
                    e.show();
                });
    }

    /**
     * Sends exactly the request loadData sends for the current mPage. To get the next page, a
     * caller first raises mPage with setPage, for example from 1 to 2.
     */
    public void loadMoreData() {
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> signData = new HashMap<>();
        signData.put("ts", ts + "");
        signData.put("page", mPage + "");
        signData.put("list_num", "10");

        String sign = Url.sign(signData);

        RxHttp.postForm(Url.reading_history)
                .add("sign", sign)
                .add("ts", ts)
                .add("page", mPage)
                .add("list_num", 10)
                .asResponse(BookInfoListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(listBean -> loadMoreData.setValue(listBean.list_data), (OnError) e -> {
                    loadMoreData.setValue(null);
                    e.show();
                });
    }

    public MutableLiveData<Boolean> clearReadHistory() {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        // Posts with no form fields. Any successful response yields true; a failure shows the
        // error and yields false.
        RxHttp.postForm(Url.clear_reading_history)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    data.setValue(true);
                }, (OnError) e -> {
                    e.show();
                    data.setValue(false);
                });
        return data;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        // No range check: the value is sent as given with the next load.
        mPage = page;
    }
}
