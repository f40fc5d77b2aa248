/*
 * Loads the task page data and claims single rewards through signed form POSTs, and hands the
 * results to the UI as LiveData. Every request uses the same steps. It reads the current time in
 * seconds and puts that value and any other form values into a map as strings. It signs the map
 * with Url.sign and then posts the signature together with the same values. RxLife.asOnMain(this)
 * delivers each response on the main thread, which is why the callbacks can call setValue
 * directly. loadData writes into the shared list and banner fields, while each reward method
 * returns a new LiveData on every call.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.BookInfoBean;
import com.ellevan.ponovel.bean.MeInfoBean;
import com.ellevan.ponovel.bean.RewardBean;
import com.ellevan.ponovel.bean.TaskBean;
import com.ellevan.ponovel.bean.TaskSlideBean;
import com.ellevan.ponovel.bean.WelfareBean;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.ErrorInfo;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.reader.utils.TimeUtils;
import com.ellevan.ponovel.utils.ReflectObjInitUtil;
import com.ellevan.ponovel.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class TaskViewModel extends BaseViewModel {

    /**
     * Holds the tasks from the last loadData call. A value of null means the last load failed.
     */
    public MutableLiveData<ArrayList<TaskBean>> list = new MutableLiveData<>();
    public MutableLiveData<ArrayList<TaskSlideBean>> banner = new MutableLiveData<>();
    /**
     * This is a plain field, not LiveData. It is assigned just before list is set, so a list
     * observer can already read it.
     */
    public List<BookInfoBean> recommendBooks;

    public TaskViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        long userReadTime = UserInfoHelper.getUserInfoBean().reading_time;
        // Today's watched-video count is stored under a key made of a fixed prefix, today's date
        // and the user's uid. On a new day, or for a different user, the count falls back to 0.
        int videoCount = SPUtils.getInt("toady_read_video_count" + TimeUtils.getToday() + UserInfoHelper.getUserInfoBean().uid, 0);

        // This is Unix time in seconds. The same value goes into both the signed map and the form,
        // so it is read only once.
        long tsLong = System.currentTimeMillis() / 1000;
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("ts", tsLong + "");
        signParams.put("sec", userReadTime + "");
        signParams.put("dwv", videoCount + "");
        // The signed map holds string forms of the exact values posted below. If one side changes
        // without the other, the signature no longer matches the form.
        String sign = Url.sign(signParams);
        RxHttp.postForm(Url.task_index)
                .add("sign", sign)
                .add("ts", tsLong)
                .add("sec", userReadTime)
                .add("dwv", videoCount)
                .asResponse(WelfareBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    //init data
                    for (TaskBean taskBean : data.task_list) {
                        // Runs on every task before any observer receives the list.
                        ReflectObjInitUtil.initObj(taskBean);
                    }
                    recommendBooks = data.recom_books;
                    list.setValue(data.task_list);
                    banner.setValue(data.top_slide);
                }, (OnError) error -> {
                    // Only list is cleared on failure. recommendBooks and banner keep their
                    // previous values.
                    list.setValue(null);
                    error.show();
                });
    }

    /**
     * Claims the daily sign-in reward. The returned LiveData emits the RewardBean on success, or
     * null after the error has been shown, so null marks failure.
     */
    public MutableLiveData<RewardBean> doSign() {
        final MutableLiveData<RewardBean> data = new MutableLiveData<>();

        long tsLong = System.currentTimeMillis() / 1000;
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("ts", tsLong + "");
        String sign = Url.sign(signParams);
        RxHttp.postForm(Url.daily_signed)
                .add("sign", sign)
                .add("ts", tsLong)
                .asResponse(RewardBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(data::setValue, new OnError() {
                    @Override
                    public void onError(@NonNull ErrorInfo error) {
                        error.show();
                        data.setValue(null);
                    }
                });
        return data;
    }

    /**
     * Claims a reading reward for the task given by spcid. The spcid is both signed and posted
     * next to the timestamp, with the same success/null contract as doSign.
     */
    public MutableLiveData<RewardBean> getReadReward(final String spcid) {
        final MutableLiveData<RewardBean> data = new MutableLiveData<>();

        long tsLong = System.currentTimeMillis() / 1000;
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("ts", tsLong + "");
        signParams.put("task_spcid", spcid);
        String sign = Url.sign(signParams);
        RxHttp.postForm(Url.reading_award)
                .add("sign", sign)
                .add("ts", tsLong)
                .add("task_spcid", spcid)
                .asResponse(RewardBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(data::setValue, new OnError() {
                    @Override
                    public void onError(@NonNull ErrorInfo error) {
                        error.show();
                        data.setValue(null);
                    }
                });
        return data;
    }

    /**
     * Same request shape and null-on-failure contract as doSign, sent to the social-login award
     * endpoint.
     */
    public MutableLiveData<RewardBean> getLoginReward() {
        final MutableLiveData<RewardBean> data = new MutableLiveData<>();

        long tsLong = System.currentTimeMillis() / 1000;
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("ts", tsLong + "");
        String sign = Url.sign(signParams);
        RxHttp.postForm(Url.socail_login_award)
                .add("sign", sign)
                .add("ts", tsLong)
                .asResponse(RewardBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(data::setValue, new OnError() {
                    @Override
                    public void onError(@NonNull ErrorInfo error) {
                        error.show();
                        data.setValue(null);
                    }
                });
        return data;
    }

    /**
     * Same as doSign, for the daily video-watching award. Nothing here changes the stored video
     * count that loadData reads.
     */
    public MutableLiveData<RewardBean> getVideoReadReward() {
        final MutableLiveData<RewardBean> data = new MutableLiveData<>();

        long tsLong = System.currentTimeMillis() / 1000;
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("ts", tsLong + "");
        String sign = Url.sign(signParams);
        RxHttp.postForm(Url.daily_watch_video)
                .add("sign", sign)
                .add("ts", tsLong)
                .asResponse(RewardBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(data::setValue, new OnError() {
                    @Override
                    public void onError(@NonNull ErrorInfo error) {
                        error.show();
                        data.setValue(null);
                    }
                });
        return data;
    }

    /**
     * Refreshes the stored user profile through UserInfoHelper.saveMeInfoBean. Failures are only
     * printed; the UI gets no LiveData or message.
     */
    public void loadUserInfo() {
        long tsLong = System.currentTimeMillis() / 1000;
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("ts", tsLong + "");
        String sign = Url.sign(signParams);
        RxHttp.postForm(Url.me_info)
                .add("sign", sign)
                .add("ts", tsLong)
                .asResponse(MeInfoBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(UserInfoHelper::saveMeInfoBean, Throwable::printStackTrace);
    }

    /**
     * Decides whether the store-rating prompt may show, using only stored preferences. Nothing in
     * this class writes review_count or review_time.
     */
    public boolean isCanShowMarketScoreDialog() {
        int controlReview = SPUtils.getInt("control_review", 0);
        // The prompt is off unless control_review is exactly 1. A missing value defaults to 0.
        if (controlReview != 1) return false;
        int reviewCount = SPUtils.getInt("review_count", 0);
        // Counts 0 through 3 pass. From 4 on, the prompt is never shown.
        if (reviewCount > 3) return false;
        long lastReviewTime = SPUtils.getLong("review_time", 0);
        long currentTime = System.currentTimeMillis();
        // 3 * 86400 * 1000 is 259,200,000 ms, which is three days and still fits in an int. A
        // missing review_time reads as 0 and always passes. A last prompt two days ago gives
        // 172,800,000, which is not greater, so the result is false. Exactly three days is also
        // false.
        if (currentTime - lastReviewTime > 3 * 86400 * 1000) {
            return true;
        }
        return false;
    }
}
