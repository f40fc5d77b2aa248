/*
 * Builds the store home page: loadData fetches one response, publishes its slides to banner, and
 * turns each non-empty book group into a pair of rows in contentData. Groups are added in a fixed
 * order (recom, romance, latest, completed, trending). Each group becomes a one-item title row
 * followed by a one-item content row, so observers get a flat list of single-item lists.
 * upBannerClick separately reports a slide click by id.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.HomeBean;
import com.ellevan.ponovel.bean.RecommendBean;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.utils.DebugUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class RecommendViewModel extends BaseViewModel {

    /**
     * Flat sequence of rows, each an inner list holding one RecommendBean; null after a failed
     * load.
     */
    public MutableLiveData<ArrayList<ArrayList<RecommendBean>>> contentData = new MutableLiveData<>();

    public MutableLiveData<ArrayList<HomeBean.Slide>> banner = new MutableLiveData<>();

    public RecommendViewModel(Application application) {
        super(application);
    }

    public void loadData() {
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> signMap = new HashMap<>();
        signMap.put("ts", ts + "");
        String sign = Url.sign(signMap);
        RxHttp.postForm(Url.store_index)
                .add("sign", sign)
                .add("ts", ts)
                .asResponse(HomeBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(homeBean -> {
                            // Slides are published first and independently of the groups, so
                            // banner is set even when every group is empty.
                            banner.setValue(homeBean.slide);
                            ArrayList<ArrayList<RecommendBean>> lists = new ArrayList<>();
                            // A null or empty group adds no rows at all, not even its title; e.g.
                            // with only latest and trending present, contentData gets four rows.
                            if (homeBean.recom != null && homeBean.recom.size() > 0) {
                                lists.add(getTitle(homeBean.recom_title, "recomm",homeBean.recom_title));
                                ArrayList<RecommendBean> recomms = new ArrayList<>();
                                // The raw List cast lets each group's list be handed to
                                // RecommendBean whatever its element type; the first argument
                                // differs per group: recom and latest use 1, completed 2, trending
                                // 3, romance 4.
                                recomms.add(new RecommendBean(1, (List) homeBean.recom));
                                lists.add(recomms);
                            }
                            if (homeBean.romance != null && homeBean.romance.size() > 0) {
                                lists.add(getTitle(homeBean.romance_title, "romance",homeBean.romance_title));
                                ArrayList<RecommendBean> recomms = new ArrayList<>();
                                recomms.add(new RecommendBean(4, (List) homeBean.romance));
                                lists.add(recomms);
                            }
                            if (homeBean.latest != null && homeBean.latest.size() > 0) {
                                lists.add(getTitle(homeBean.latest_title, "latest",homeBean.latest_title));
                                ArrayList<RecommendBean> lasts = new ArrayList<>();
                                lasts.add(new RecommendBean(1, (List) homeBean.latest));
                                lists.add(lasts);
                            }
                            if (homeBean.completed != null && homeBean.completed.size() > 0) {
                                lists.add(getTitle(homeBean.completed_title, "completed",homeBean.completed_title));
                                ArrayList<RecommendBean> completes = new ArrayList<>();
                                completes.add(new RecommendBean(2, (List) homeBean.completed));
                                lists.add(completes);
                            }
                            if (homeBean.trending != null && homeBean.trending.size() > 0) {
                                lists.add(getTitle(homeBean.trending_title, "trending",homeBean.trending_title));
                                ArrayList<RecommendBean> trendings = new ArrayList<>();
                                trendings.add(new RecommendBean(3, (List) homeBean.trending));
                                lists.add(trendings);
                            }
                            contentData.setValue(lists);
                        },
                        (OnError) error -> {
                            error.show();
                            // Observers get null rather than an empty list when the request fails.
                            contentData.setValue(null);
                        });
    }

    /**
     * Fire-and-forget: success only writes a debug log and failure shows the error; nothing is
     * published.
     */
    public void upBannerClick(String id) {

        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> signMap = new HashMap<>();
        signMap.put("ts", ts + "");
        signMap.put("id", id);
        String sign = Url.sign(signMap);
        RxHttp.postForm(Url.slide_clicked)
                .add("sign", sign)
                .add("ts", ts)
                .add("id", id)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    DebugUtil.debug("ddddd");
                }, (OnError) e -> e.show());

    }

    /**
     * Title rows use type 0; callers pass the group title both as the title and as the last
     * argument, and id is the group key such as "romance".
     */
    private ArrayList<RecommendBean> getTitle(String title, String id, String type) {
        ArrayList<RecommendBean> recommendBeans = new ArrayList<>();
        recommendBeans.add(new RecommendBean(0, title, id, type));
        return recommendBeans;
    }
}
