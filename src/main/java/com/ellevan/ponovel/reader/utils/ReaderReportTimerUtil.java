/*
 * Counts reading time in whole seconds while a lifecycle owner is resumed, and adds it to the
 * user's stored total on pause. A single-thread scheduler ticks once a second from ON_RESUME, and
 * pageChanged reopens the counting window. ON_PAUSE cancels the ticking and flushes the count, and
 * ON_DESTROY shuts the scheduler down.
 */
package com.ellevan.ponovel.reader.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ellevan.ponovel.UserInfoHelper;
import com.ellevan.ponovel.utils.SPUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ReaderReportTimerUtil implements LifecycleObserver {
    /**
     * Ticks since the last pageChanged. stop does not reset it, so a pause does not reopen the
     * counting window.
     */
    private int validCount;
    private static final String SP_KEY_LAST_UPDATE_DATE = "last_update_date";
    private ScheduledFuture scheduledFuture;
    /**
     * Seconds counted since the last flush to UserInfoHelper.
     */
    private long validTime;
    private ScheduledExecutorService service;

    public ReaderReportTimerUtil() {
        service = Executors.newSingleThreadScheduledExecutor();
        checkDate();
    }

    /**
     * Resets stored reading time once per calendar day. When the saved date string differs from
     * today's yyyy-MM-dd, the total is zeroed and today is saved. The constructor calls it too.
     */
    public static void checkDate(){

        String lastUpdate = SPUtils.getString(SP_KEY_LAST_UPDATE_DATE,"");
        String today = TimeUtils.getToday();
        if(!today.equals(lastUpdate)){
            UserInfoHelper.zeroReadingTime();
            SPUtils.putString(SP_KEY_LAST_UPDATE_DATE,today);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void start(){
        Runnable command = new Runnable() {
            @Override
            public void run() {
                ReaderReportTimerUtil.this.recordASecond();
            }
        };
        // First tick after one second, then every second. Each resume schedules a new task on the
        // same executor.
        scheduledFuture = service.scheduleAtFixedRate(command,1,1, TimeUnit.SECONDS);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public synchronized void stop(){
        if(scheduledFuture != null){
            // cancel(true) may interrupt a running tick. stop and recordASecond are both
            // synchronized, so the flush reads a settled count.
            scheduledFuture.cancel(true);
        }
        if(validTime > 0) {
            UserInfoHelper.addReadingTime(validTime);
            validTime = 0;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release(){
        // The executor rejects new tasks after shutdownNow, so start must not run after
        // ON_DESTROY.
        service.shutdownNow();
    }

    // only counts up to 60 seconds after the last page change
    private synchronized void recordASecond(){
        validCount++;
        // Example: 70 ticks with no page change add 60 to validTime.
        if(validCount > 60){
            return;
        }
        validTime++;
    }

    public synchronized void  pageChanged(){
        validCount = 0;
    }
}
