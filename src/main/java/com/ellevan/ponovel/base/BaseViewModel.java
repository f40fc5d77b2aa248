package com.ellevan.ponovel.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.ScopeViewModel;

/**
 * View model base: an RxLife scope, so requests bound with RxLife.asOnMain(this) end when the
 * view model is cleared, plus the load state of a page.
 */
public class BaseViewModel extends ScopeViewModel {
    private final MutableLiveData<PageLoadStatus> pageLoadStatus = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<PageLoadStatus> getPageLoadStatus() {
        return pageLoadStatus;
    }

    public enum PageLoadStatus {
        LOADING, COMPLETE, FAILURE, LOAD_CHAPTER_ERROR, NO_DATA
    }
}
