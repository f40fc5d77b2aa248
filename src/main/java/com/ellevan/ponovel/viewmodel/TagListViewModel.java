/*
 * Pages through books matching tag with signed search_tag requests of 10 books per page. loadData
 * publishes to contentData and loadMoreData publishes to loadMoreData. Both send the current
 * mPage, which neither method changes, so the caller must set tag first and advance the page with
 * setPage between calls. On error the matching LiveData receives null.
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

public class TagListViewModel extends BaseViewModel {
    /**
     * Must be set before loading; it is both signed and sent.
     */
    public String tag;
    /**
     * Starts at 1 and changes only through setPage.
     */
    private int mPage = 1;
    public MutableLiveData<ArrayList<BookInfoBean>> contentData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<BookInfoBean>> loadMoreData = new MutableLiveData<>();

    public TagListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        long time = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", time + "");
        map.put("page", mPage + "");
        // list_num is signed as the string "10" and sent as the int 10, so the two must stay
        // equal.
        map.put("list_num", "10");
        map.put("tag", tag);
        String sign = Url.sign(map);
        RxHttp.postForm(Url.search_tag)
                .add("sign", sign)
                .add("ts", time)
                .add("page", mPage)
                .add("list_num", 10)
                .add("tag", tag)
                .asResponse(BookInfoListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    contentData.setValue(bean.list_data);
                }, (OnError) errorInfo -> {
                    // Null lets observers tell a failed request apart from an empty page.
                    contentData.setValue(null);
                    errorInfo.show();
                });
    }


    /**
     * Same request as loadData, kept separate so observers can append a page rather than replace
     * the list.
     */
    public void loadMoreData() {
        long time = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", time + "");
        map.put("page", mPage + "");
        map.put("list_num", "10");
        map.put("tag", tag);
        String sign = Url.sign(map);
        RxHttp.postForm(Url.search_tag)
                .add("sign", sign)
                .add("ts", time)
                .add("page", mPage)
                .add("list_num", 10)
                .add("tag", tag)
                .asResponse(BookInfoListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    // Holds only the newly fetched page, not the accumulated list.
                    loadMoreData.setValue(bean.list_data);
                }, (OnError) errorInfo -> {
                    loadMoreData.setValue(null);
                    errorInfo.show();
                });
    }

    public int getPage() {
        return mPage;
    }

    /**
     * Callers set the next page here before calling loadMoreData, or reset it before a fresh
     * loadData.
     */
    public void setPage(int page) {
        mPage = page;
    }
}
