/*
 * Loads the store home page. One signed request, keyed by the current time in seconds, returns a
 * HomeBean: its slides go to banner, and its sections are flattened into contentData as pairs of
 * rows, a title row followed by a one-item row that wraps the section's books with a numeric type
 * code. Sections are added in a fixed order (recommended, werewolf, trending, latest, completed),
 * and a null or empty section is skipped together with its title. On failure the error is shown
 * and contentData becomes null. upBannerClick separately reports a slide click by id.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.HomeBean;
import com.ellevan.ponovel.bean.RecommendBean;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.ErrorInfo;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.utils.DebugUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class CityNewViewModel extends BaseViewModel {
    public MutableLiveData<ArrayList<ArrayList<RecommendBean>>> contentData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<HomeBean.Slide>> banner = new MutableLiveData<>();

    public CityNewViewModel(@NonNull Application application) {
        super(application);
    }

    //加载数据
    public void loadData(){
        long ts = System.currentTimeMillis() / 1000;

        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        String sign = Url.sign(map);

        RxHttp.postForm(Url.store_index_new)
                .add("sign", sign)
                .add("ts", ts)
                .asResponse(HomeBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    // The banner is published before the sections are built, whether or not slide
                    // is null.
                    banner.setValue(s.slide);

                    // Each inner list is one row; if only recom and latest have books, contents
                    // holds four rows: recom title, recom books, latest title, latest books.
                    ArrayList<ArrayList<RecommendBean>> contents = new ArrayList<>();
                    if (s.recom != null && s.recom.size() > 0) {
                        contents.add(getTitle(s.recom_title, "new_recomm", s.recom_title));
                        ArrayList<RecommendBean> comic = new ArrayList<>();
                        // The raw List cast lets each section's book list be handed to the
                        // RecommendBean constructor whatever its element type.
                        comic.add(new RecommendBean(1, (List) s.recom));
                        contents.add(comic);
                    }
                    if (s.werewolf != null && s.werewolf.size() > 0) {
                        contents.add(getTitle(s.werewolf_title, "new_werewolf", s.werewolf_title));
                        ArrayList<RecommendBean> comic = new ArrayList<>();
                        comic.add(new RecommendBean(4, (List) s.werewolf));
                        contents.add(comic);
                    }
                    if (s.trending != null && s.trending.size() > 0) {
                        contents.add(getTitle(s.trending_title, "new_trending", s.trending_title));
                        ArrayList<RecommendBean> comic = new ArrayList<>();
                        comic.add(new RecommendBean(3, (List) s.trending));
                        contents.add(comic);
                    }
                    if (s.latest != null && s.latest.size() > 0) {
                        contents.add(getTitle(s.latest_title, "new_latest", s.latest_title));
                        ArrayList<RecommendBean> comic = new ArrayList<>();
                        comic.add(new RecommendBean(2, (List) s.latest));
                        contents.add(comic);
                    }
                    if (s.completed != null && s.completed.size() > 0) {
                        contents.add(getTitle(s.completed_title, "new_completed", s.completed_title));
                        ArrayList<RecommendBean> comic = new ArrayList<>();
                        // Completed reuses type code 1, the same as the recommended section.
                        comic.add(new RecommendBean(1, (List) s.completed));
                        contents.add(comic);
                    }
                    // The list is published even when every section was skipped, so observers get
                    // an empty list rather than no value.
                    contentData.setValue(contents);
                }, (OnError) t ->{
                    t.show();
                    // Null tells observers the request failed, which is different from a page with
                    // no sections.
                    contentData.setValue(null);
                });
    }

    public void upBannerClick(String id){
        long ts = System.currentTimeMillis() / 1000;

        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("id", id);
        String sign = Url.sign(map);

        // The id is both signed and sent, matching the pattern of the other signed requests.
        RxHttp.postForm(Url.slide_clicked)
                .add("sign", sign)
                .add("ts", ts)
                .add("id", id)
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> DebugUtil.debug("ddddd"), (OnError) ErrorInfo::show);
    }

    /**
     * Wraps one entry with type code 0 as a title row; callers pass the section title as both
     * title and path, plus a fixed per-section code.
     */
    private ArrayList<RecommendBean> getTitle(String title, String code, String path){
        ArrayList<RecommendBean> list = new ArrayList<>();
        list.add(new RecommendBean(0, title, code, path));
        return list;
    }
}
