/*
 * Backs a book's chapter-list screen. loadData posts a signed form request with the current Unix
 * time in seconds and the book id, passes each returned chapter through
 * ReflectObjInitUtil.initObj, and publishes a chapter-count string and the list through LiveData.
 * updateReadIndex only works once a list is loaded: it looks up the saved reading position for the
 * book, marks that chapter as being read and publishes its index. updateVipState clears every
 * reading mark and posts the same list again so observers redraw.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.App;
import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.BookBean;
import com.ellevan.ponovel.bean.ChapterBean;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.reader.utils.BookPagesRecorder;
import com.ellevan.ponovel.utils.ReflectObjInitUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class CatalogueViewModel extends BaseViewModel {
    public BookBean bookBean;

    public boolean isJumpFromReader;
    public MutableLiveData<String> chapterString = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ChapterBean>> chapterList = new MutableLiveData<>();
    public MutableLiveData<Integer> readIndex = new MutableLiveData<>();
    public int curThemeMode;
    private MutableLiveData<Boolean> isBackOrder = new MutableLiveData<>();
    public boolean isCheckIndex = true;

    public CatalogueViewModel(@NonNull Application application) {
        super(application);
        // The sort-order flag starts as true, so getIsBackOrder returns true until setIsBackOrder
        // is called.
        isBackOrder.setValue(true);
    }

    public void updateVipState(){
        // There is nothing to reset before a load has finished, or after a failed load, which sets
        // the list to null.
        ArrayList<ChapterBean> list = chapterList.getValue();
        if (list == null) return;
        for (ChapterBean chapterBean : list){
            chapterBean.setIsReading(0);
            ReflectObjInitUtil.initObj(chapterBean);
        }
        // The same list instance is set again, because setValue notifies observers even when the
        // reference is unchanged.
        chapterList.setValue(list);
    }

    public void loadData() {
        long ts = System.currentTimeMillis() / 1000;

        Map<String, String> map = new HashMap<>();
        map.put("ts", ts + "");
        map.put("bid", bookBean.bid + "");
        // The signature is computed over the same ts and bid values that are then sent as form
        // fields.
        String sign = Url.sign(map);

        RxHttp.postForm(Url.book_chapter)
                .add("sign", sign)
                .add("ts", ts)
                .add("bid", bookBean.bid)
                .asResponseList(ChapterBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(list -> {
                    for (ChapterBean chaptersBean : list){
                        ReflectObjInitUtil.initObj(chaptersBean);
                    }
                    String str = App.getInstance().getResources().getString(R.string.chapter_format2);
                    chapterString.setValue(String.format(str, (list.size() + "")));
                    chapterList.setValue((ArrayList<ChapterBean>) list);
                }, (OnError) t ->{
                    t.show();
                    // A null list marks the failure, and updateVipState and updateReadIndex both
                    // return early on it.
                    chapterList.setValue(null);
                });
    }

    public void updateReadIndex(){
        ArrayList<ChapterBean> list = chapterList.getValue();
        if (list == null) return;
        int [] args = new int[4];
        // find fills args; this code uses args[0] as a chapter id and args[1] as a fallback
        // position.
        BookPagesRecorder.getInstance().find(bookBean.bid, args);

        // The fallback treats args[1] as one-based: a value of 3 gives index 2, and it is used
        // only when no chapter's cid equals args[0].
        int index = args[1] - 1;
        for (int i = 0; i < list.size(); i++){
            ChapterBean bean = list.get(i);
            if (bean.cid == args[0]) {
                index = i;
                break;
            }
        }
        // An out-of-range fallback leaves everything as it was; for example, args[1] of 0 gives
        // -1, so no chapter is marked and readIndex is not updated.
        if (index < 0 || index >= list.size()) return;
        list.get(index).setIsReading(1);
        readIndex.setValue(index);
    }

    public boolean getIsBackOrder(){
        // An autoboxed true is the cached Boolean.TRUE, so the reference comparison holds, and a
        // null value reads as false.
        return isBackOrder.getValue() == Boolean.TRUE;
    }

    public void setIsBackOrder(boolean isBackOrder) {
        this.isBackOrder.setValue(isBackOrder);
    }

    public ArrayList<ChapterBean> getChapterList() {
        return chapterList.getValue();
    }

    public void setChapterList(ArrayList<ChapterBean> chapterList) {
        this.chapterList.setValue(chapterList);
    }
}
