/*
 * Holds the reading-history screen state: loadData and loadMoreData fetch a page of history from
 * the server, and the edit-mode methods flip per-item isEditing and isChecked flags on the loaded
 * list. Both fetches sign ts, page and list_num with Url.sign and send the same values as form
 * fields, using mPage, which changes only through setPage. deleteSelect sends the ids of checked
 * items, then removes those items from the list in place and re-posts it. selectAll holds the
 * value the next select-all click will apply, so true means the click will check everything.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.RecentBean;
import com.ellevan.ponovel.bean.RecentListBean;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class RecentViewModel extends BaseViewModel {

    /**
     * Page of history from loadData; deleteSelect edits this same list in place, so observers see
     * removals only through the re-post at the end of that callback.
     */
    public MutableLiveData<ArrayList<RecentBean>> list = new MutableLiveData<>();

    public MutableLiveData<Boolean> result = new MutableLiveData<>();

    public MutableLiveData<Boolean> selectAll = new MutableLiveData<>();

    public MutableLiveData<Boolean> showDeleteDialog = new MutableLiveData<>();

    public MutableLiveData<Boolean> isListEmpty = new MutableLiveData<>();

    /**
     * Page from loadMoreData, or null when that request fails; it shares its name with the method
     * that fills it.
     */
    public MutableLiveData<ArrayList<RecentBean>> loadMoreData = new MutableLiveData<>();

    /**
     * Page number sent by both history fetches; it starts at 1 and is never advanced here, so
     * callers move it with setPage before loadMoreData.
     */
    private int mPage = 1;

    public RecentViewModel(Application application) {
        super(application);
        // Starts true so the first select-all click checks every item.
        selectAll.setValue(true);
    }

    public void loadData() {
        // Seconds since the epoch; the signed ts and the sent ts must match, so both come from
        // this one value.
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> signMap = new HashMap<>();
        signMap.put("ts", ts + "");
        signMap.put("page", mPage + "");
        signMap.put("list_num", 10 + "");
        // The signature covers ts, page and list_num as strings, matching the form fields added
        // below.
        String sign = Url.sign(signMap);
        // asOnMain delivers the callbacks on the main thread, which setValue needs, and ties the
        // request to this ViewModel's lifetime.
        RxHttp.postForm(Url.reading_history)
                .add("sign", sign)
                .add("ts", ts)
                .add("page", mPage)
                .add("list_num", 10)
                .asResponse(RecentListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(recentListBean -> {
                    for (RecentBean listDatum : recentListBean.list_data) {
                        listDatum.init();
                    }
                    list.setValue(recentListBean.list_data);
                    result.setValue(true);
                }, (OnError) onError -> {
                    result.setValue(false);
                    onError.show();
                });
    }

    public void loadMoreData() {
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> signMap = new HashMap<>();
        signMap.put("ts", ts + "");
        signMap.put("page", mPage + "");
        signMap.put("list_num", 10 + "");
        String sign = Url.sign(signMap);
        RxHttp.postForm(Url.reading_history)
                .add("sign", sign)
                .add("ts", ts)
                .add("page", mPage)
                .add("list_num", 10)
                .asResponse(RecentListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(recentListBean -> {
                    for (RecentBean listDatum : recentListBean.list_data) {
                        listDatum.init();
                    }
                    // Only loadMoreData is set here and list keeps the first page, so edit mode
                    // and deletion act only on items loaded through loadData.
                    loadMoreData.setValue(recentListBean.list_data);
                }, (OnError) onError -> {
                    loadMoreData.setValue(null);
                    onError.show();
                });
    }

    /**
     * 进入编辑模式
     */
    public void enterEditMode() {
        if (list.getValue() == null) {
            return;
        }
        for (RecentBean recentBean : list.getValue()) {
            recentBean.isEditing.setValue(true);
        }
    }

    /**
     * 退出编辑模式
     */
    public void exitEditMode() {
        if (list.getValue() == null) {
            return;
        }
        for (RecentBean recentBean : list.getValue()) {
            recentBean.isEditing.setValue(false);
            // Leaving edit mode also clears every check, and selectAll goes back to true so the
            // next click checks all again.
            recentBean.isChecked.setValue(false);
        }
        selectAll.setValue(true);
    }

    public void onSelectAllClick() {
        if (list.getValue() == null) {
            return;
        }
        for (RecentBean recentBean : list.getValue()) {
            // Applies the pending value: with selectAll true every item becomes checked, then the
            // flag flips to false so the next click unchecks them all.
            recentBean.isChecked.setValue(selectAll.getValue());
        }
        // A null selectAll is not TRUE, so it becomes true.
        selectAll.setValue(selectAll.getValue() == Boolean.TRUE ? false : true);
    }

    public void checkAllSelectAllState() {
        if (list.getValue() == null) {
            return;
        }
        // Meant for after a single item toggles: when every item is checked, selectAll becomes
        // false so the next click unchecks all; otherwise it becomes true.
        selectAll.setValue(!isSelectAll());
    }

    private boolean isSelectAll() {
        if (list.getValue() == null) {
            return false;
        }
        for (RecentBean recentBean : list.getValue()) {
            // Reference comparison with Boolean.FALSE: an item whose isChecked holds null does not
            // count as unchecked, and an empty list counts as all selected.
            if (recentBean.isChecked.getValue() == Boolean.FALSE) {
                return false;
            }
        }
        return true;
    }

    public void onDeleteClick() {
        if (list.getValue() == null) {
            return;
        }
        boolean isHasSelected = false;
        for (RecentBean recentBean : list.getValue()) {
            if (recentBean.isChecked.getValue() == Boolean.TRUE) {
                isHasSelected = true;
                break;
            }
        }
        // The confirmation dialog is raised only when at least one item is checked; otherwise a
        // short toast is shown and nothing is deleted.
        if (isHasSelected) {
            showDeleteDialog.setValue(true);
        } else {
            ToastUtils.showShort("Вы пока не выбрали книги");
        }
    }

    /**
     * Returns a fresh LiveData on each call, which becomes true after the server confirms the
     * deletion and false if the list is missing or the request fails.
     */
    public MutableLiveData<Boolean> deleteSelect() {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        if (list.getValue() == null) {
            liveData.setValue(false);
            return liveData;
        }
        StringBuilder ids = new StringBuilder();
        for (RecentBean recentBean : list.getValue()) {
            if (recentBean.isChecked.getValue() == Boolean.TRUE) {
                // Ids are joined with a trailing comma, e.g. checked ids 5 and 9 give "5,9,", and
                // that exact string is both signed and sent.
                ids.append(recentBean.id).append(",");
            }
        }
        long ts = System.currentTimeMillis() / 1000;
        Map<String, String> signMap = new HashMap<>();
        signMap.put("ts", ts + "");
        signMap.put("ids", ids.toString());
        String sign = Url.sign(signMap);
        RxHttp.postForm(Url.remove_history)
                .add("sign", sign)
                .add("ts", ts)
                .add("ids", ids.toString())
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    // Checked items are removed only after the server succeeds, through the
                    // iterator so the list can shrink while it is walked.
                    Iterator<RecentBean> iterator = list.getValue().iterator();
                    while (iterator.hasNext()) {
                        RecentBean recentBean = iterator.next();
                        if (recentBean.isChecked.getValue() == Boolean.TRUE) {
                            iterator.remove();
                        }
                    }
                    liveData.setValue(true);
                    if (list.getValue().size() == 0) {
                        // isListEmpty is only ever set to true, and only here, when the deletion
                        // leaves nothing.
                        isListEmpty.setValue(true);
                    }
                    // Re-posting the same list instance makes observers of list fire after the
                    // in-place removal.
                    list.setValue(list.getValue());
                }, (OnError) error -> {
                    error.show();
                    liveData.setValue(false);
                });
        return liveData;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }
}
