/*
 * Reads and writes reader preferences in the private "reader_settings" SharedPreferences file,
 * through a lazily created shared instance. Each getter falls back to a fixed default when its key
 * is missing, and each setter writes a single key. Auto-scroll speed is stored as a level that
 * getDurationOrderBySpeed maps to a value from AutoSpeed.
 */
package com.ellevan.ponovel.reader;

import android.content.Context;
import android.content.SharedPreferences;

import com.orhanobut.logger.Logger;
import com.ellevan.ponovel.utils.AppUtils;

public class SettingsManager {
    public static final int PAGE_MODE_SIMULATION = 0;
    public static final int PAGE_MODE_SLIDE = 2;
    public static final int PAGE_MODE_SCROLL = 4;
    /**
     * Indexed by auto-scroll speed level 0 to 11; a higher level gives a smaller value.
     */
    public static final int[] AutoSpeed = {41000, 38000, 35000, 32000, 29000, 26000, 23000, 20000, 17000, 14000, 11000, 8000};
    public static final int TEXT_SIZE_MIN = 16;
    public static final int TEXT_SIZE_MAX = 24;
    public static final int DEFUALT_TEXT_SIZE = 19;
    public static final int THEME_MAX_NUM = 6;
    private static SettingsManager manager;
    private static String key_screen_brightness = "key_screen_brightness";
    private static String key_text_size = "key_textSize";
    private static String key_line_space = "key_lineSpace";
    private static String key_text_back = "key_textBack";
    private static String key_turn_mode = "key_pageTurnMode";
    private static String key_is_night = "key_isNight";
    private static String key_auto_scroll_speed = "key_scroll_speed";
    private static String key_type_face = "key_typeFace";
    private static String key_last_light_theme_index = "key_last_light_theme_index";
    private Context mContext;
    private SharedPreferences sharedPreferences;

    public SettingsManager() {
        this.mContext = AppUtils.getContext();
        // Mode 0 is Context.MODE_PRIVATE. The context comes from AppUtils, so it must be available
        // before the first getInstance call.
        this.sharedPreferences = mContext.getSharedPreferences("reader_settings", 0);
    }

    public static SettingsManager getInstance() {
        if (manager == null) {
            manager = new SettingsManager();
        }
        return manager;
    }

    public static int getDurationOrderBySpeed(int speed) {
        // An out-of-range level is logged and yields 0. For example, level 12 or -1 returns 0,
        // while level 6 returns 23000.
        if (speed < AutoSpeed.length && speed >= 0) {
            return AutoSpeed[speed];
        }
        Logger.e("speed 不在数组范围内");
        return 0;
    }

    public int getAutoScrollSpeed() {
        // The default level is 6, which getDurationOrderBySpeed maps to 23000.
        return sharedPreferences.getInt(key_auto_scroll_speed, 6);
    }

    public boolean isNightMode() {
        return sharedPreferences.getBoolean(key_is_night, false);
    }

    public void setIsNightMode(boolean key_isNightMode) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key_is_night, key_isNightMode);
        // commit writes synchronously; the other setters use apply, which returns before the write
        // reaches disk.
        editor.commit();
    }

    public int getTurnMode() {
        // Defaults to PAGE_MODE_SCROLL (4).
        return sharedPreferences.getInt(key_turn_mode, PAGE_MODE_SCROLL);
    }

    public void setTurnMode(int pageTurnMode) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key_turn_mode, pageTurnMode);
        editor.apply();
    }

    public int getTextSize() {
        return sharedPreferences.getInt(key_text_size, DEFUALT_TEXT_SIZE);
    }

    public void setTextSize(int textSize) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The value is stored as given; TEXT_SIZE_MIN and TEXT_SIZE_MAX are not applied here.
        editor.putInt(key_text_size, textSize);
        editor.apply();
    }

    public int getReadBgThemeIndex() {
        //默认设置为主题第一个
        int index = sharedPreferences.getInt(key_text_back, 0);
        // A stored index of 6 or more is reset to 0 and written back, so later reads also see 0.
        // Negative values are returned unchanged.
        if (index >= THEME_MAX_NUM) {
            setReadBgThemeIndex(0);
            index = 0;
        }
        return index;
    }

    public void setReadBgThemeIndex(int textBack) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key_text_back, textBack);
        editor.apply();
    }

    public int getScreenBrightness() {
        // 127 is used when no brightness has been stored.
        return sharedPreferences.getInt(key_screen_brightness, 127);
    }

    public void setScreenBrightness(int brightness) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key_screen_brightness, brightness);
        editor.apply();
    }

    public int getLastLightMode() {
        return sharedPreferences.getInt(key_last_light_theme_index, 0);
    }

    public void setLastLightMode(int index) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key_last_light_theme_index, index);
        editor.apply();
    }

}
