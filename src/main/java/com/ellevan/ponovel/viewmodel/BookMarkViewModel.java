/*
 * Reads the bookmarks stored locally for book bid and publishes them through contentS. Unlike the
 * network loads, loadData runs synchronously, and since it uses setValue it must be called on the
 * main thread.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.bean.db.DbBookMark;
import com.ellevan.ponovel.db.DbUtils;

import java.util.List;

public class BookMarkViewModel extends BaseViewModel {

    public MutableLiveData<List<DbBookMark>> contentS = new MutableLiveData<>();

    public int bid;

    public BookMarkViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        DbUtils dbUtils = new DbUtils(App.getInstance());
        contentS.setValue(dbUtils.getBookMarkRecord(bid));
    }
}
