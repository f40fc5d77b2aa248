// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads): why an ad did not load.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {

    public LoadAdError(int code, @NonNull String message) {
        super(code, message);
    }
}
