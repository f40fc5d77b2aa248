// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (play-services-ads): the reward a
// watched rewarded ad grants.
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

public class RewardItem {
    private final String type;
    private final int amount;

    RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @NonNull
    @Override
    public String toString() {
        return "RewardItem{" + amount + " " + type + "}";
    }
}
