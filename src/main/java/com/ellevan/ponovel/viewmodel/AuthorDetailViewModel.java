/*
 * Fetches an author's book list ten at a time from the author-books endpoint and publishes each
 * page through LiveData. loadData delivers into contentData and loadMoreData into loadMoreData, so
 * the screen can tell a first load from an appended page. Both send the current mPage, which only
 * setPage changes, and author_id must be set before either call. On failure the matching LiveData
 * receives null and the error is shown.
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

public class AuthorDetailViewModel extends BaseViewModel {

    /**
     * Page sent with each request; starts at 1 and the load methods never advance it themselves.
     */
    private int mPage = 1;

    public MutableLiveData<ArrayList<BookInfoBean>> contentData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<BookInfoBean>> loadMoreData = new MutableLiveData<>();

    /**
     * Read when a request is built, so it must be assigned before loadData or loadMoreData.
     */
    public int author_id;

    public AuthorDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        // Timestamp in whole seconds; the same value is signed and sent, so both must come from
        // this one variable.
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("ts", ts + "");
        params.put("page", mPage + "");
        params.put("list_num", "10");
        params.put("author_id", author_id + "");
        // The signature covers exactly the four values also added to the form below; changing one
        // list without the other makes them disagree.
        String sign = Url.sign(params);
        RxHttp.postForm(Url.author_books)
                .add("sign", sign)
                .add("ts", ts)
                .add("page", mPage)
                .add("list_num", Integer.valueOf(10))
                .add("author_id", author_id)
                .asResponse(BookInfoListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> contentData.setValue(bean.list_data), (OnError) throwable -> {
                    // Null tells observers the request failed.
                    contentData.setValue(null);
                    throwable.show();
                });
    }

    /**
     * Same request as loadData; only the LiveData that receives the result differs.
     */
    public void loadMoreData() {
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("ts", ts + "");
        params.put("page", mPage + "");
        params.put("list_num", "10");
        params.put("author_id", author_id + "");
        String sign = Url.sign(params);
        RxHttp.postForm(Url.author_books)
                .add("sign", sign)
                .add("ts", ts)
                .add("page", mPage)
                .add("list_num", Integer.valueOf(10))
                .add("author_id", author_id)
                .asResponse(BookInfoListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> loadMoreData.setValue(bean.list_data), (OnError) throwable -> {
                    loadMoreData.setValue(null);
                    throwable.show();
                });
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }
}
