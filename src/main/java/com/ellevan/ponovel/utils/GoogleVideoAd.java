/*
 * Wraps a Google Mobile Ads rewarded video for one activity. createAndLoadRewardedAd starts
 * loading an ad into the rewardedAd field. showAd plays it once loading has finished and forwards
 * the earned reward to an ADListener. Closing the ad at once starts loading a replacement.
 * createAndLoadRewardedAd must run before showAd, because showAd reads the field directly.
 */
package com.ellevan.ponovel.utils;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class GoogleVideoAd implements LifecycleObserver {

    private static final String TAG = "GoogleVideoAd";
    /**
     * Context for loading and host for showing; cleared when a FragmentActivity host is destroyed.
     */
    private Activity activity;

    private RewardedAd rewardedAd;

    /**
     * 正常广告
     */
    private static final String NORMAL_AD = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * 测试广告
     */
    private static final String TEST_AD = "ca-app-pub-3940256099942544/5224354917";

    public GoogleVideoAd(Activity activity) {

        // Only FragmentActivity hosts get a lifecycle observer here, so the reference is cleared
        // on destroy only for them.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getLifecycle().addObserver(this);
        }

        this.activity = activity;
    }


    public RewardedAd createAndLoadRewardedAd() {
        // Each call replaces the previous ad; the returned object is the same one stored in the
        // field.
        rewardedAd = new RewardedAd(activity,
                NORMAL_AD);
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                DebugUtil.debug(TAG, "onRewardedAdLoaded");

                // Ad successfully loaded.
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                // Ad failed to load.
                DebugUtil.debug(TAG, "onRewardedAdFailedToLoad");

            }
        };
        // Loading is asynchronous and its callbacks only log, so readiness is checked later
        // through isLoaded.
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        return rewardedAd;
    }

    /**
     * 展示广告
     *
     * @param adListener
     */

    public void showAd(ADListener adListener) {
        // If the ad has not loaded yet, a short toast is shown instead of waiting or retrying.
        if (rewardedAd.isLoaded()) {


            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                    DebugUtil.debug(TAG, "onRewardedAdOpened");

                }

                @Override
                public void onRewardedAdClosed() {
                    // Ad closed.
                    DebugUtil.debug(TAG, "onRewardedAdClosed");
                    // Starts loading the next ad so that a later showAd has one to play.
                    rewardedAd = createAndLoadRewardedAd();

                }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // User earned reward.
                    DebugUtil.debug(TAG, "onUserEarnedReward");
                    // Only the reward event reaches the listener; this class calls none of
                    // ADListener's other methods.
                    adListener.onPlayComplete();
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    // Ad failed to display
                    DebugUtil.debug(TAG, "onRewardedAdFailedToShow");

                }
            };
            rewardedAd.show(activity, adCallback);
        } else {
            ToastUtils.showShort("Подождите, пожалуйста");
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestory() {
        // Drops the reference so the destroyed activity is not held by this object.
        if (activity != null) {
            activity = null;
        }
    }
}
