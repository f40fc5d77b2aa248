package com.ellevan.ponovel.utils;

import android.content.Context;

import com.ellevan.ponovel.App;

public class AppUtils {

    /**
     * The application context, set in App.onCreate before any other class asks for it.
     */
    public static Context getContext() {
        return App.getInstance();
    }
}
