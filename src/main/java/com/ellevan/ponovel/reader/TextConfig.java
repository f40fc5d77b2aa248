/*
 * Holds one shared TextPaint and static layout values for reader text. changeTextSize,
 * changeTypeface and changeColor all change that one paint, so every caller of getContentPaint
 * sees the change at once. Margins, text sizes and screen size are computed when the class loads,
 * and init refreshes the screen size and paint density from a given context.
 */
package com.ellevan.ponovel.reader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.ellevan.ponovel.reader.utils.DensityUtil;
import com.ellevan.ponovel.reader.utils.ScreenUtils;
import com.ellevan.ponovel.utils.AppUtils;

public class TextConfig {
    /**
     * One instance is shared by all users; nothing here copies it.
     */
    private static TextPaint contentPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    //两边的边距
    public static int ReadViewMargin = DensityUtil.dp2px(20);
    //字体大小
    public static float TextSize18sp = DensityUtil.sp2px(18);
    public static float TextSize24sp = DensityUtil.sp2px(24);
    public static float TextSize30sp = DensityUtil.sp2px(30);
    /**
     * Stays 0 until changeTextSize is first called.
     */
    private static int textSizeSp;
    //背景颜色
    private static int backColor;
    //行距
    public static float LineSpaceMult = 1;
    //行间距
    public static float SpacingAdd = DensityUtil.dp2px(6);
    //屏幕宽
    public static int ScreenWidth = ScreenUtils.getScreenWidth(AppUtils.getContext());
    //屏幕高
    public static int ScreenHeight = ScreenUtils.getScreenHeight(AppUtils.getContext());

    public static void init(Context context){
        Resources resources=context.getResources();
        //这一行给字体设置大小设置是根据屏幕密度设置字体大小的一个平衡点
        contentPaint.density=resources.getDisplayMetrics().density;
        // The class-load screen values come from AppUtils's context, so that context must exist
        // before TextConfig is first touched; init replaces them using the given context.
        ScreenWidth= ScreenUtils.getScreenWidth(context);
        ScreenHeight = ScreenUtils.getScreenHeight(context);
    }
    public static TextPaint getContentPaint() {
        return contentPaint;
    }

    public static void changeTextSize(int text_size_sp) {
        textSizeSp = text_size_sp;
        // textSizeSp keeps the sp value while the paint gets the pixel size from
        // DensityUtil.sp2px, so getTextSizeSp and getTextSize return different units.
        contentPaint.setTextSize(DensityUtil.sp2px(text_size_sp));
    }

    public static float getTextSize(){
        return contentPaint.getTextSize();
    }
    public static int getTextSizeSp() {
        return textSizeSp;
    }

    public static void changeTypeface(Typeface typeface) {
        contentPaint.setTypeface(typeface);
    }

    public static Typeface getTypeface() {
        return contentPaint.getTypeface();
    }

    public static void changeColor(int color) {
        contentPaint.setColor(color);
    }

    public static int getColor() {
        return contentPaint.getColor();
    }

    /**
     * Only stored here; it is never applied to contentPaint.
     */
    public static void setBackColor(int color) {
        TextConfig.backColor = color;
    }

    public static int getBackColor() {
        return backColor;
    }

}
