package com.ellevan.ponovel.utils;

public class OnClickUtils {
    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * True for a click that comes less than MIN_DELAY_TIME ms after the last one counted.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
