/*
 * Fetches one feedback entry by id through a signed form post and publishes it in content. Callers
 * set the id with setId before loadData, since otherwise id 0 is sent.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.FeedbackBean;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class FeedbackDetailViewModel extends BaseViewModel {
    public MutableLiveData<FeedbackBean> content = new MutableLiveData<>();

    private int id;

    public FeedbackDetailViewModel(Application application) {
        super(application);
    }

    public void loadData() {
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("ts", ts + "");
        params.put("id", id + "");
        String sign = Url.sign(params);

        RxHttp.postForm(Url.feedback_detail).add("sign", sign)
                .add("ts", ts)
                .add("id", id)
                .asResponse(FeedbackBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(feedbackBean -> {
                            // The entry is published first, and then 0 is posted on the
                            // LiveEventBus channel messageChange.
                            content.setValue(feedbackBean);
                            LiveEventBus.get("messageChange").post(0);
                        }
                        , (OnError) throwable -> {
                            // A null content marks the failure for observers, and the error is
                            // shown after it.
                            content.setValue(null);
                            throwable.show();
                        });
    }

    public void setId(int id) {
        this.id = id;
    }
}
