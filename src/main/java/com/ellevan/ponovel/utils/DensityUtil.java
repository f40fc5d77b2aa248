/*
 * Converts between dp and pixels using the display density, sets a view's margins in either unit,
 * and converts degrees to radians.
 */
package com.ellevan.ponovel.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class DensityUtil {


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */


    public static int dip2px(Context context , float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */


    public static int px2dip(Context context , float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;

        // Same rounding in reverse: 28 px at density 2.75 gives about 10.18 + 0.5, which truncates
        // to 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 设置 view 的间距
     * @param context
     * @param leftDp
     * @param rightDp
     * @param topDp
     * @param bottomDp
     */
    public static ViewGroup.LayoutParams setViewMargin(Context context, View view, boolean isDp, int leftDp, int rightDp,
                                             int topDp, int bottomDp) {

        if (view == null) {
            return null;
        }

        ViewGroup.LayoutParams var = view.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams;
        // Existing margin params are edited in place and then reassigned to the view.
        if (var instanceof ViewGroup.MarginLayoutParams) {
            layoutParams = ((ViewGroup.MarginLayoutParams) var);
        } else {
            // Other params are wrapped in new MarginLayoutParams that keep width and height; the
            // margins are set next.
            layoutParams = new ViewGroup.MarginLayoutParams(var);
        }

        // With isDp the four values are converted to pixels; otherwise they are used as pixels
        // already.
        if (isDp) {
            leftDp = dip2px(context ,leftDp);
            topDp = dip2px(context ,topDp);
            rightDp = dip2px(context ,rightDp);
            bottomDp = dip2px(context ,bottomDp);
        }

        // setMargins takes left, top, right, bottom, which differs from this method's left, right,
        // top, bottom parameter order.
        layoutParams.setMargins(leftDp, topDp, rightDp, bottomDp);
        view.setLayoutParams(layoutParams);
        view.requestLayout();

        return layoutParams;
    }


    /**
     * 把度转化为弧度
     * @param angle
     * @return
     */
    public static double change(double angle){
        // For example, 90 degrees gives about 1.5708 radians.
        return angle * Math.PI / 180.;
    }
}
