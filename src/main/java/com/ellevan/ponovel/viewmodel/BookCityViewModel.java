/*
 * ViewModel with no state or requests of its own; it only passes the Application to BaseViewModel.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ellevan.ponovel.base.BaseViewModel;

public class BookCityViewModel extends BaseViewModel {

    public BookCityViewModel(@NonNull Application application) {
        super(application);
    }
}
