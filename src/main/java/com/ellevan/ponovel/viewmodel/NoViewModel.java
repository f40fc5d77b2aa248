/*
 * An AndroidViewModel holding nothing beyond the Application it is built with.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class NoViewModel extends AndroidViewModel {
    public NoViewModel(Application application) {
        super(application);
    }
}
