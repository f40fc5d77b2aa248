/*
 * Describes one reader colour theme: tip, text and background colours, a night flag, and a
 * LiveData selection state that views can observe.
 */
package com.ellevan.ponovel.reader;

import androidx.lifecycle.MutableLiveData;

public class ThemeConfig {
    public static final int BG_TOP_LEFT = 0;
    public static final int BG_TOP_MID = 1;
    public static final int BG_TOP_RIGHT = 2;
    public static final int BG_CENTER = 3;
    public static final int BG_BOTTOM_LEFT = 4;
    public static final int BG_BOTTOM_MID = 5;
    public static final int BG_BOTTOM_RIGHT = 6;
    /**
     * Given a value by every constructor, since both end in the five-argument one.
     */
    public MutableLiveData<Boolean> isChecked = new MutableLiveData<>();
    public int tipColor;
    public int textColor;
    public int bgColor;
    public boolean isNightMode;
    public ThemeConfig(int tipColor, int textColor, int bgColor, boolean isChecked) {
        // The four-argument form treats the theme as a day theme.
        this(tipColor, textColor, bgColor,false, isChecked);
    }

    public ThemeConfig(int tipColor, int textColor, int bgColor, boolean isNightMode, boolean isChecked) {
        this.tipColor = tipColor;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.isNightMode = isNightMode;
        // MutableLiveData.setValue must run on the main thread, so themes have to be constructed
        // there.
        this.isChecked.setValue(isChecked);
    }
}
