/*
 * Converts between dp, sp and pixels using the system display metrics. Static methods read the
 * metrics on each call, while an instance captures density once in its constructor.
 */
package com.ellevan.ponovel.reader.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class DensityUtil {

    public float density;

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float sp2px(int value) {
        // The cast truncates to a whole pixel count, which is then returned as a float.
        int i = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                Resources.getSystem().getDisplayMetrics());
        return i;
    }

    /**
     * 将sp值转换为px值
     */
    public static int sp2px(float scaledDensity) {
        // scaledDensity includes the user's font scale, so this result follows the system text
        // size setting.
        float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (scaledDensity * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static float px2dp(int pxValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (pxValue) / scale;
    }

    public DensityUtil() {
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */
    public int dip2px(float dpValue) {
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public float px2dip(int pxValue) {
        // Not rounded, so the result can be fractional.
        return pxValue / density;
    }
}
