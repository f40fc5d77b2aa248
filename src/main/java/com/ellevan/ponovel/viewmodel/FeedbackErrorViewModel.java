/*
 * Collects a chapter error report and sends it as a signed form post. Callers assign bookBean and
 * chapterBean and fill content and type before commit, which reads all four at call time. commit
 * returns a fresh LiveData that becomes true on success and false on failure. The cates list backs
 * the category choices, and clearCheck unchecks every one of them.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.BookErrorBean;
import com.ellevan.ponovel.bean.ChapterBean;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class FeedbackErrorViewModel extends BaseViewModel {

    public final MutableLiveData<String> content = new MutableLiveData<>();
    /**
     * Starts at 0, so commit sends type 0 when no other value was set.
     */
    public final MutableLiveData<Integer> type = new MutableLiveData<>();
    /**
     * Starts false, and this class never changes it after the constructor.
     */
    public final MutableLiveData<Boolean> isEable = new MutableLiveData<>();

    public BookBean bookBean;
    public ChapterBean chapterBean;

    /**
     * Eight categories, all created unchecked in the constructor in a fixed order.
     */
    public List<BookErrorBean> cates;

    public FeedbackErrorViewModel(Application application) {
        super(application);
        type.setValue(0);
        isEable.setValue(false);
        cates = new ArrayList<>();
        cates.add(new BookErrorBean("Правописание", false));
        cates.add(new BookErrorBean("Искажен смысл", false));
        cates.add(new BookErrorBean("Не хватает содержания", false));
        cates.add(new BookErrorBean("Повтор содержания", false));
        cates.add(new BookErrorBean("Кракозябры", false));
        cates.add(new BookErrorBean("Беспорядочный набор", false));
        cates.add(new BookErrorBean("Неверный порядок", false));
        cates.add(new BookErrorBean("Грамматическая ошибка", false));
    }


    public MutableLiveData<Boolean> commit() {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("ts", "" + ts);
        // bookBean and chapterBean must be assigned before commit, because a null one throws
        // NullPointerException here before any request is made.
        params.put("bid", "" + bookBean.bid);
        params.put("type", "" + type.getValue());
        params.put("cid", "" + chapterBean.cid);
        params.put("content", content.getValue());

        String sign = Url.sign(params);
        RxHttp.postForm(Url.book_feedback).add("sign", sign)
                .add("ts", ts)
                .add("bid", bookBean.bid)
                .add("type", type.getValue())
                .add("cid", chapterBean.cid)
                .add("content", content.getValue())
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    mutableLiveData.setValue(true);
                }, (OnError) throwable -> {
                    mutableLiveData.setValue(false);
                    throwable.show();
                });

        return mutableLiveData;
    }

    /**
     * Resets isChecked to false on every category, while the list itself and type stay unchanged.
     */
    public void clearCheck(){
        for (BookErrorBean bookErrorBean : cates) {
            bookErrorBean.isChecked.setValue(false);
        }
    }
}
