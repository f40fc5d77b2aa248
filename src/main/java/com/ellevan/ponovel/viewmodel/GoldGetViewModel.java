/*
 * Loads the signed, paged list of coin-income records for a list screen. loadData publishes to
 * contentData for a first load or refresh, and loadMoreData publishes to loadMoreData for appended
 * pages. Both send the page held in mPage, ten records per page. Neither method moves mPage, so
 * the screen drives paging through setPage before calling. Failures publish null on the LiveData
 * that the call targets.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.GoldBean;
import com.ellevan.ponovel.bean.GoldBeanListBean;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class GoldGetViewModel extends BaseViewModel {

    /**
     * Current page, starting at 1; only setPage changes it.
     */
    private int mPage = 1;

    /**
     * Holds the first or refreshed page; null here means the request failed.
     */
    public MutableLiveData<ArrayList<GoldBean>> contentData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<GoldBean>> loadMoreData = new MutableLiveData<>();

    public GoldGetViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Seconds since the epoch; the one value goes into both the signed map and the form.
        long ts = System.currentTimeMillis() / 1000L;
        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("page", mPage + "");
        map.put("list_num", "10");
        // Url.sign gets exactly the ts, page and list_num values posted below, so a field added to
        // or changed in the form needs the same change in this map.
        String sign = Url.sign(map);
        RxHttp.postForm(Url.coins_increase_detail)
                .add("sign", sign)
                .add("ts", ts)
                .add("page", mPage)
                .add("list_num", 10)
                .asResponse(GoldBeanListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(goldBeanListBean -> {
                    contentData.setValue(goldBeanListBean.list_data);
                }, (OnError) errorInfo -> {
                    contentData.setValue(null);
                    errorInfo.show();
                });
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData() {
        // Identical to loadData except for the LiveData it fills; advance the page with setPage
        // before calling, or the current page is fetched again.
        long ts = System.currentTimeMillis() / 1000L;
        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("page", mPage + "");
        map.put("list_num", "10");
        String sign = Url.sign(map);
        RxHttp.postForm(Url.coins_increase_detail)
                .add("sign", sign)
                .add("ts", ts)
                .add("page", mPage)
                .add("list_num", 10)
                .asResponse(GoldBeanListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(goldBeanListBean -> {
                    loadMoreData.setValue(goldBeanListBean.list_data);
                }, (OnError) errorInfo -> {
                    loadMoreData.setValue(null);
                    errorInfo.show();
                });
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }
}
