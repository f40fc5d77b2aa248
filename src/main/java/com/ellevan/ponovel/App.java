/*
 * Sets up process-wide state when the application starts: a static instance, a main-thread Handler
 * and its thread id. On Android P and later, a process whose name differs from the package name
 * only gets a separate WebView data directory and then returns. Any other process goes on to
 * initialise networking, activity tracking, user info, analytics, RxJava error handling, MMKV
 * storage and mobile ads. A lifecycle callback counts started minus stopped activities, so
 * isForeground can tell whether any activity is started.
 */
package com.ellevan.ponovel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.WebView;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.ellevan.ponovel.net.RxHttpManager;
import com.ellevan.ponovel.utils.ActivityManager;
import com.tencent.mmkv.MMKV;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

public class App extends Application {

    /**
     * Set in onCreate, so getInstance returns null before then; FirebaseLogger's constructor
     * depends on it already being set.
     */
    private static App mApplication;

    public static synchronized App getInstance() {
        return mApplication;
    }
    /**
     * Created inside onCreate, which runs on the main thread, so this Handler posts to the main
     * looper.
     */
    protected static Handler handler;
    protected static int mainThreadId;

    public static Handler getHandler() {
        return handler;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }
    /**
     * Activities started minus activities stopped; for example, after two starts and one stop it
     * is 1.
     */
    private int appCount = 0;
    private static final long TIME_OUT = 10 * 1000;

    public class HttpLogger implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
            Log.d("httplog", message);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        handler = new Handler();
        mainThreadId = Process.myTid();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Logger output is written only when BuildConfig.DEBUG is true.
                return BuildConfig.DEBUG;
            }
        });
        String processName = getProcessName(App.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On P and later a WebView data directory cannot be shared between processes, so a
            // secondary process gets its own suffix and skips the rest of setup. A null name falls
            // through to full setup.
            if (processName != null) {
                if (!getPackageName().equals(processName)) {
                    // 非主进程：为 WebView 设置独立的数据目录
                    WebView.setDataDirectorySuffix(processName);
                    return;
                }
            }
        }
        RxHttpManager.init(this);
        registerActivity();
        this.registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        UserInfoHelper.init();
        ActivityManageExtra.init(this);
        AppEventsLogger.activateApp(this);

        // Errors that RxJava cannot deliver to a subscriber are printed here, where by default
        // they would be rethrown and crash the app.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        MMKV.initialize(this);
        MobileAds.initialize(this, initializationStatus -> {
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        this.unregisterActivityLifecycleCallbacks(ActivityManager.getInstance());
    }

    private void registerActivity() {
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                appCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                appCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }


    /**
     * True while at least one activity is started, according to the counter that registerActivity
     * keeps.
     */
    public boolean isForeground() {
        return appCount > 0;
    }

    /**
     * Finds this process's name by matching Process.myPid() against the running app processes. It
     * returns null for a null context, a missing ActivityManager, an empty list or no match.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return null;
        List<android.app.ActivityManager.RunningAppProcessInfo> processInfo = manager.getRunningAppProcesses();
        if (processInfo == null || processInfo.size() == 0) return null;
        for (android.app.ActivityManager.RunningAppProcessInfo info : processInfo) {
            if (info.pid == Process.myPid()) return info.processName;
        }
        return null;
    }
}
