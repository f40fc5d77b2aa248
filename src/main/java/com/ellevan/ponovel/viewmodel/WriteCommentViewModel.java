/*
 * Checks and posts a user's star rating and written comment for one book. The outcome is reported
 * through a Boolean LiveData, and on success the rating is sent to two analytics loggers. setBid
 * must be called before commit, or bid 0 is sent.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.FacebookLogger;
import com.ellevan.ponovel.FirebaseLogger;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.ErrorInfo;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class WriteCommentViewModel extends BaseViewModel {

    public final ObservableField<Float> rating = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    private int bid;

    public WriteCommentViewModel(@NonNull Application application) {
        super(application);
        // Starts at 0 so that rating.get() is never null when commit unboxes it.
        rating.set(0f);
    }

    public MutableLiveData<Boolean> commit() {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();

        // Empty or null content stops here with false, before anything is signed or sent.
        if (TextUtils.isEmpty(content.get())) {
            ToastUtils.showShort("Оставьте Ваш отзыв");
            data.setValue(false);
            return data;
        }
        // Doubles the star value and drops the fraction: 4.5 becomes 9, and 3.7 becomes 7.4 and
        // then 7.
        int score = (int) (rating.get() * 2);

        long tsLong = System.currentTimeMillis() / 1000;
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("ts", tsLong + "");
        signParams.put("bid", bid + "");
        signParams.put("score", score + "");
        signParams.put("comment", content.get());
        // The signed map and the form carry the same bid, score and comment.
        String sign = Url.sign(signParams);
        RxHttp.postForm(Url.book_add_comment)
                .add("sign", sign)
                .add("ts", tsLong)
                .add("bid", bid)
                .add("score", score)
                .add("comment", content.get())
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(response -> {
                    data.setValue(true);
                    // Logging runs only after a successful response, using the doubled score.
                    FirebaseLogger.getInstance().logBookRate(bid, (double) score);
                    FacebookLogger.getInstance().logRateEvent("Product", "", bid + "", 10, (double) score);
                }, new OnError() {
                    @Override
                    public void onError(@NonNull ErrorInfo error) {
                        error.show();
                        // Emits false after the error is shown, the same value the empty-content
                        // check returns.
                        data.setValue(false);
                    }
                });

        return data;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }
}
