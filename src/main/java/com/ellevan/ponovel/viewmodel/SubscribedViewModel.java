/*
 * Holds the bookshelf list and its edit-mode state. loadData fetches and initialises the books,
 * the edit and select methods toggle each book's isEditing and isChecked LiveData, and
 * deleteSelect removes the checked books on the server and then locally. selectAll is inverted:
 * true means the next select-all click checks every book, and false means it clears them. Each
 * edit, select and delete method returns early when no list has been loaded yet.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.BookShelfBean;
import com.ellevan.ponovel.bean.BookShelfListBean;
import com.ellevan.ponovel.net.Url;
import com.ellevan.ponovel.net.entity.OnError;
import com.ellevan.ponovel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class SubscribedViewModel extends BaseViewModel {
    public MutableLiveData<ArrayList<BookShelfBean>> list = new MutableLiveData<>();
    /**
     * True after a successful load and false after a failed one.
     */
    public MutableLiveData<Boolean> result = new MutableLiveData<>();
    //全选
    public MutableLiveData<Boolean> selectAll = new MutableLiveData<>();
    public MutableLiveData<Boolean> showDeleteDialog = new MutableLiveData<>();
    /**
     * Only ever set to true, after a deletion leaves the list empty.
     */
    public MutableLiveData<Boolean> isListEmpty = new MutableLiveData<>();

    public SubscribedViewModel(@NonNull Application application) {
        super(application);
        // Starts true so the first select-all click checks every book.
        selectAll.setValue(true);
    }

    public void loadData() {
        long time = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", time + "");
        String sign = Url.sign(map);
        RxHttp.postForm(Url.bookshelf_index)
                .add("sign", sign)
                .add("ts", time)
                .asResponse(BookShelfListBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe((BookShelfListBean t) -> {
                    for (BookShelfBean bean : t.list_data) {
                        // Each book is initialised before observers receive the list.
                        bean.init();
                    }
                    list.setValue(t.list_data);
                    result.setValue(true);
                }, (OnError) info -> {
                    result.setValue(false);
                    info.show();
                });
    }

    public void enterEditMode() {
        if (list.getValue() == null) {
            return;
        }
        for (BookShelfBean bean : list.getValue()) {
            bean.isEditing.setValue(true);
        }
    }

    public void exitEditMode() {
        if (list.getValue() == null) {
            return;
        }
        for (BookShelfBean bean : list.getValue()) {
            bean.isEditing.setValue(false);
            bean.isChecked.setValue(false);
        }
        // Reset to true so that after leaving edit mode the next select-all click checks
        // everything again.
        selectAll.setValue(true);
    }

    public void onSelectAllClick() {
        if (list.getValue() == null) {
            return;
        }
        for (BookShelfBean bean : list.getValue()) {
            // Applies the current flag, then flips it: with selectAll true every book is checked
            // and the flag becomes false, and a second click unchecks all of them and sets the
            // flag back to true.
            bean.isChecked.setValue(selectAll.getValue());
        }
        selectAll.setValue(selectAll.getValue() != Boolean.TRUE);
    }

    public void checkAllSelectAllState() {
        if (list.getValue() == null) {
            return;
        }
        // Stores the inverse: when every book is checked the flag becomes false (next click
        // clears), otherwise true (next click checks all).
        selectAll.setValue(!isSelectAll());
    }

    private boolean isSelectAll() {
        if (list.getValue() == null) {
            return false;
        }
        for (BookShelfBean bean : list.getValue()) {
            // Only an explicit FALSE counts as unchecked, so a book whose isChecked is still null
            // counts as checked, and an empty list yields true.
            if (bean.isChecked.getValue() == Boolean.FALSE) {
                return false;
            }
        }
        return true;
    }

    public void onDeleteClick() {
        if (list.getValue() == null) {
            return;
        }
        boolean hasChecked = false;
        for (BookShelfBean bean : list.getValue()) {
            // Here a null isChecked counts as unchecked, unlike in isSelectAll.
            if (bean.isChecked.getValue() == Boolean.TRUE) {
                hasChecked = true;
                break;
            }
        }
        if (hasChecked) {
            showDeleteDialog.setValue(true);
        } else {
            ToastUtils.showShort("Вы пока не выбрали книги");
        }
    }

    public MutableLiveData<Boolean> deleteSelect() {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        if (list.getValue() == null) {
            data.setValue(false);
            return data;
        }
        StringBuilder builder = new StringBuilder();
        for (BookShelfBean bean : list.getValue()) {
            if (bean.isChecked.getValue() == Boolean.TRUE) {
                // Builds a comma-separated id list with a trailing comma, e.g. ids 3 and 8 give
                // "3,8,"; with nothing checked it is "" and the request is still sent.
                builder.append(bean.id);
                builder.append(",");
            }
        }
        long time = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("ts", time + "");
        map.put("ids", builder.toString());
        String sign = Url.sign(map);
        RxHttp.postForm(Url.remove_books)
                .add("sign", sign)
                .add("ts", time)
                .add("ids", builder.toString())
                .asResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(t -> {
                    // Removes the books that are checked when the response arrives, mutating the
                    // same list object in place.
                    Iterator<BookShelfBean> iterator = list.getValue().iterator();
                    while (iterator.hasNext()) {
                        BookShelfBean bean = iterator.next();
                        if (bean.isChecked.getValue() == Boolean.TRUE) {
                            iterator.remove();
                        }
                    }
                    data.setValue(true);
                    if (list.getValue().size() == 0) {
                        isListEmpty.setValue(true);
                    }
                    // Setting the same list instance again makes observers fire after the in-place
                    // removal.
                    list.setValue(list.getValue());
                }, (OnError) info -> {
                    info.show();
                    data.setValue(false);
                });
        return data;
    }
}
