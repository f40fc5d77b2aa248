/*
 * Loads the user's feedback list page by page, ten entries a page. loadData publishes the page
 * held in mPage to content, replacing the list. loadMoreData first advances mPage, then publishes
 * the next page to loadMoreData, so observers can tell a replaced list from an appended one. Both
 * publish null on failure.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.FeedbackBean;
import com.ellevan.ponovel.bean.FeedbackList;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class MyFeedbackViewModel extends BaseViewModel {

    /**
     * The page number sent to the server, starting at 1. Only loadMoreData advances it, and
     * setPage overwrites it.
     */
    private int mPage = 1;
    public MutableLiveData<ArrayList<FeedbackBean>> content = new MutableLiveData<>();
    public MutableLiveData<ArrayList<FeedbackBean>> loadMoreData = new MutableLiveData<>();
    public MyFeedbackViewModel(Application application) {
        super(application);
    }

    /**
     * Sends mPage unchanged and never resets it, so after paging a refresh requests whatever page
     * is current. For example, setPage(1) followed by loadData fetches page 1.
     */
    public void loadData(){//这个方法一定是刷新 所以不需要加 ++技术
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("page", mPage + "");
        // list_num is a string in the signed map but an int in the form; both carry 10.
        map.put("list_num", "10");
        String sign = Url.sign(map);


            RxHttp.postForm(Url.feedback_list)
                    .add("sign", sign)
                    .add("ts", ts)
                    .add("page", mPage)
                    .add("list_num", 10)
                    .asResponse(FeedbackList.class)
                    .as(RxLife.asOnMain(this))
                    .subscribe(s -> content.setValue(s.list_data),
                            (OnError) throwable -> {
                                content.setValue(null);
                                throwable.show();
                            });
        
    }
    public void loadMoreData(){
        // Incremented before the request and not rolled back on failure. If loading page 3 fails,
        // mPage stays 3, and the next call asks for page 4 unless setPage resets it.
        mPage++;
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("page", mPage + "");
        map.put("list_num", "10");
        String sign = Url.sign(map);

        RxHttp.postForm(Url.feedback_list)
                .add("sign", sign)
                .add("ts", ts)
                .add("page", mPage)
                .add("list_num", 10)
                .asResponse(FeedbackList.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> loadMoreData.setValue(s.list_data),
                        (OnError) throwable -> {
                            loadMoreData.setValue(null);
                            throwable.show();
                        });

    }
    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }
}
