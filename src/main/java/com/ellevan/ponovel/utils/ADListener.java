/*
 * Callback set for ad events. Every method has an empty default, so implementers override only the
 * events they need, such as onPlayComplete for granting a reward.
 */
package com.ellevan.ponovel.utils;

public interface ADListener {

    default void onLoaded() {

    }

    default void onClick(String lable, String type) {

    }

    default void onClosed() {

    }

    default void onError() {

    }

    default void onShowed() {

    }

    default void onStart() {

    }

    /**
     * 播放完成，奖励发放
     */
    default void onPlayComplete() {

    }
}
