/*
 * Hands out one shared instance that answers the current activity by asking AppManager: the most
 * recently created activity still alive, or null when there is none.
 */
package com.ellevan.ponovel.utils;

import android.app.Activity;

import com.ellevan.ponovel.CustomActivityLifecycleCallbacks;
import com.ellevan.ponovel.reader.AppManager;

/**
 * Answers the current activity from AppManager, which ActivityManageExtra's callbacks keep.
 */
public class ActivityManager extends CustomActivityLifecycleCallbacks {
    private static final ActivityManager INSTANCE = new ActivityManager();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return AppManager.getInstance().currentActivity();
    }
}
