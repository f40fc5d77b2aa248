// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (play-services-ads). There is no ad
// network here: a load never fills (the callback gets a "no fill" LoadAdError) unless a test has
// called fillNextLoad; then the next load fills, and showing that ad opens it, grants the reward
// and closes it. An ad is shown at most once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class RewardedAd {

    private static final int ERROR_CODE_NO_FILL = 3;

    private static RewardItem nextFill;

    private final String adUnitId;
    private RewardItem reward;
    private boolean shown;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** For tests: the next loadAd of any RewardedAd fills, and its show grants this reward. */
    public static synchronized void fillNextLoad(String rewardType, int rewardAmount) {
        nextFill = new RewardItem(rewardType, rewardAmount);
    }

    private static synchronized RewardItem takeFill() {
        RewardItem fill = nextFill;
        nextFill = null;
        return fill;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        reward = takeFill();
        shown = false;
        if (reward != null) {
            callback.onRewardedAdLoaded();
        } else {
            callback.onRewardedAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill for " + adUnitId));
        }
    }

    public boolean isLoaded() {
        return reward != null && !shown;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!isLoaded()) {
            callback.onRewardedAdFailedToShow(new AdError(ERROR_CODE_NO_FILL, "The ad is not ready"));
            return;
        }
        shown = true;
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(reward);
        callback.onRewardedAdClosed();
    }
}
