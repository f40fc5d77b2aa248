/*
 * Loads a book's comments page by page and lets the user shield another user or report a comment,
 * each through a signed form post. Callers set the book id with setBid and the page with setPage
 * before calling loadData or loadMoreData. Both of those send the same request for the current
 * page and differ only in which LiveData receives the list, content or loadMoreData, where a null
 * value marks a failed request. Shield and report each return a new LiveData that ends up holding
 * true or false.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.CommentBean;
import com.ellevan.ponovel.bean.CommentList;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class CommentViewModel extends BaseViewModel {
    /**
     * Book id sent as bid; it stays 0 until setBid is called.
     */
    private int bid;

    public MutableLiveData<ArrayList<CommentBean>> content = new MutableLiveData<>();
    public MutableLiveData<ArrayList<CommentBean>> loadMoreData = new MutableLiveData<>();
    /**
     * Page sent with each list request. It starts at 1 and changes only through setPage, so the
     * caller advances it, for example with setPage(getPage() + 1) before loadMoreData.
     */
    private int mPage = 1;



    public CommentViewModel(Application application) {
        super(application);
    }

    public void loadData() {
        // Seconds since the epoch, e.g. 1700000000123 ms becomes 1700000000. The same value goes
        // into the signed map and into the form.
        long ts = System.currentTimeMillis() / 1000;
        // The map holds the same names and values as the form fields below, minus sign itself, and
        // Url.sign derives the signature from it.
        Map<String, String> params = new HashMap<>();
        params.put("ts", "" + ts);
        params.put("page", "" + mPage);
        params.put("list_num", "10");
        params.put("bid", bid + "");
        String sign = Url.sign(params);
        // RxLife.asOnMain delivers the callbacks on the main thread, which setValue requires, and
        // ties the request to this view model's lifecycle.
        RxHttp.postForm(Url.book_comments).add("sign", sign)
                .add("ts", ts)
                .add("page", mPage)
                .add("list_num", 10)
                .add("bid", bid)
                .asResponse(CommentList.class)
                .as(RxLife.asOnMain(this))
                .subscribe(commentList -> content.setValue(commentList.list_data)
                        , (OnError) throwable -> {
                            // The error is shown and null is posted, so observers can tell a
                            // failed load from a returned list.
                            throwable.show();
                            content.setValue(null);
                        });
    }

    public void loadMoreData() {
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("ts", "" + ts);
        params.put("page", "" + mPage);
        params.put("list_num", "10");
        params.put("bid", bid + "");
        String sign = Url.sign(params);

        RxHttp.postForm(Url.book_comments).add("sign", sign)
                .add("ts", ts)
                .add("page", mPage)
                .add("list_num", 10)
                .add("bid", bid)
                .asResponse(CommentList.class)
                .as(RxLife.asOnMain(this))
                .subscribe(commentList -> loadMoreData.setValue(commentList.list_data)
                        , (OnError) throwable -> {
                            throwable.show();
                            loadMoreData.setValue(null);
                        });
    }

    public MutableLiveData<Boolean> shieldComment(int uid) {
        // A fresh LiveData per call, so each caller observes only the outcome of its own request.
        // The response body is ignored, and success alone yields true.
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("ts", "" + ts);
        params.put("shield_uid", uid + "");

        String sign = Url.sign(params);
        RxHttp.postForm(Url.shield).add("sign", sign)
                .add("ts", ts)
                .add("shield_uid", uid)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> mutableLiveData.setValue(true)
                        , (OnError) throwable -> {
                            throwable.show();
                            mutableLiveData.setValue(false);
                        });

        return mutableLiveData;
    }

    public MutableLiveData<Boolean> reportComment(int id,int type) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("ts", "" + ts);
        params.put("id", id+"");
        params.put("type", type+"");

        String sign = Url.sign(params);
        RxHttp.postForm(Url.comment_report).add("sign", sign)
                .add("ts", ts)
                .add("id", id)
                .add("type",type)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> mutableLiveData.setValue(true)
                        , (OnError) throwable -> {
                            throwable.show();
                            mutableLiveData.setValue(false);
                        });

        return mutableLiveData;
    }

    public int getPage() {
        return mPage;
    }

    /**
     * Must be called before loadData or loadMoreData to choose the page, because nothing in this
     * class resets or increments it.
     */
    public void setPage(int page) {
        this.mPage = page;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }
}
