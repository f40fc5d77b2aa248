/*
 * Holds no state and makes no requests; it only passes the Application up to BaseViewModel.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ellevan.ponovel.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class InviteFriendViewModel extends BaseViewModel {

    public InviteFriendViewModel(@NonNull @NotNull Application application) {
        super(application);
    }
}
