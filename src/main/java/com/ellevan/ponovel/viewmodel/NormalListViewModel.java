/*
 * Loads one category's book list, ten books a page, from the store listing endpoint. type selects
 * the category and mPage selects the page. loadData publishes to contentData and loadMoreData
 * publishes to loadMoreData; both publish null on failure. Neither method changes mPage, so paging
 * is driven entirely through setPage.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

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

public class NormalListViewModel extends BaseViewModel {

    /**
     * Has no default value. Whatever it holds when a load runs is put into both the signed map and
     * the form as type.
     */
    public String type;

    /**
     * Starts at 1, and only setPage changes it.
     */
    private int mPage=1;
    public MutableLiveData<ArrayList<BookInfoBean>> contentData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<BookInfoBean>> loadMoreData = new MutableLiveData<>();


    public NormalListViewModel(Application application) {
        super(application);
    }



    /**
     * Requests the page in mPage and replaces contentData with that page's books.
     */
    public void loadData(){



        long ts = System.currentTimeMillis() / 1000;
        // Mirrors the posted fields other than sign, so the signature covers exactly what is sent.
        // A field added to the form needs adding here as well.
        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("page", mPage + "");
        map.put("list_num", "10");
        map.put("type", type);
        String sign = Url.sign(map);

        RxHttp.postForm(Url.store_more)
                .add("sign", sign)
                .add("ts", ts)
                .add("page", mPage)
                .add("list_num", 10)
                .add("type", type)
                .asResponse(BookInfoListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(c -> contentData.setValue(c.list_data),
                        (OnError) throwable -> {
                            contentData.setValue(null);
                            throwable.show();
                        });

    }


    //上啦加载
    public void loadMoreData(){

        // Unlike the feedback list, mPage is not advanced here. Calling this twice without setPage
        // fetches the same page twice; for example, setPage(2) then loadMoreData requests page 2
        // both times.
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("page", mPage + "");
        map.put("list_num", "10");
        map.put("type", type);
        String sign = Url.sign(map);

        RxHttp.postForm(Url.store_more)
                .add("sign",sign)
                .add("ts", ts)
                .add("page",mPage)
                .add("list_num",10)
                .add("type",type)
                .asResponse(BookInfoListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(c -> loadMoreData.setValue(c.list_data),
                        (OnError) throwable -> {
                            loadMoreData.setValue(null);
                            throwable.show();
                        });


    }

    public int getPage() {
        return mPage;
    }

    /**
     * The only way to move to another page before calling either load method.
     */
    public void setPage(int page) {
        this.mPage = page;
    }
}
