/*
 * Signs and posts book-detail, user-shield and comment-report requests, each returning a fresh
 * MutableLiveData that the request fills once on the main thread. Every request signs its
 * timestamp and parameters with Url.sign, then sends those same values plus the signature as form
 * fields. The book id must be set with setBid before loadData, since it is read when the request
 * is built.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.BookDetailBean;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class BookDetailViewModel extends BaseViewModel {

    /**
     * Stays 0 until setBid is called.
     */
    private int bid;

    public BookDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BookDetailBean> loadData() {
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("ts", ts + "");
        params.put("bid", bid + "");
        String sign = Url.sign(params);
        // A new LiveData per call, so observers of an earlier call's result never receive this
        // one.
        MutableLiveData<BookDetailBean> data = new MutableLiveData<>();
        RxHttp.postForm(Url.book_detail)
                .add("sign", sign)
                .add("ts", ts)
                .add("bid", bid)
                .asResponse(BookDetailBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    data.setValue(bean);
                }, (OnError) throwable -> {
                    // Null tells observers the detail request failed.
                    data.setValue(null);
                    throwable.show();
                });
        return data;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    /**
     * Asks the server to shield the given user; the LiveData gets true on any successful response,
     * whose string body is ignored, or false after the error is shown.
     */
    public MutableLiveData<Boolean> shieldComment(int shield_uid) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("ts", ts + "");
        params.put("shield_uid", shield_uid + "");
        String sign = Url.sign(params);
        RxHttp.postForm(Url.shield)
                .add("sign", sign)
                .add("ts", ts)
                .add("shield_uid", shield_uid)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> data.setValue(true), (OnError) throwable -> {
                    throwable.show();
                    data.setValue(false);
                });
        return data;
    }

    /**
     * Reports the comment with the given id, passing the type code through unchanged; the result
     * is signalled true or false as in shieldComment.
     */
    public MutableLiveData<Boolean> reportComment(int id, int type) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("ts", ts + "");
        params.put("id", id + "");
        params.put("type", type + "");
        String sign = Url.sign(params);
        RxHttp.postForm(Url.comment_report)
                .add("sign", sign)
                .add("ts", ts)
                .add("id", id)
                .add("type", type)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> data.setValue(true), (OnError) throwable -> {
                    throwable.show();
                    data.setValue(false);
                });
        return data;
    }

}
