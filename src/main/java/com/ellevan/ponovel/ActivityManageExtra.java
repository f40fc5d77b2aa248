/*
 * Keeps AppManager's list of live activities in step with the Android lifecycle. init registers
 * one callback on the Application, and that callback adds each activity to AppManager when it is
 * created and removes it when it is destroyed. Each override calls the superclass method first, so
 * the behaviour of CustomActivityLifecycleCallbacks still runs.
 */
package com.ellevan.ponovel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ellevan.ponovel.reader.AppManager;

/**
 * activity的管理和延伸功能
 */
public class ActivityManageExtra {

    /**
     * App.onCreate calls this once; every call registers another callback instance.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityManageExtraCallback());
    }

    public static class ActivityManageExtraCallback extends CustomActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            AppManager.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            AppManager.getInstance().removeActivity(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            super.onActivityPaused(activity);
        }
    }


}
