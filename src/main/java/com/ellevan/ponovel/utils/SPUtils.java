/*
 * Static helpers over the app's private SharedPreferences, opened through the App singleton on
 * each call. Every method uses the "config" file except putFloat, which writes to a file named by
 * the caller. A string list is stored as a count entry plus one string entry per index. Writes use
 * apply, so the disk write is asynchronous but later reads in the same process already see the new
 * value.
 */
package com.ellevan.ponovel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellevan.ponovel.App;

import java.util.ArrayList;
import java.util.List;

/**
 * [SharedPreferences的一些操作]
 */

public class SPUtils {


    /**
     * Name of the preferences file used by every method except putFloat.
     */
    private static final String CONFIG = "config";

    private static SharedPreferences getSharedPreference(String state) {
        return App.getInstance().getSharedPreferences(state, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        getSharedPreference(CONFIG).edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getSharedPreference(CONFIG)
                .getString(key, defValue);
    }

    public static void putBoolean(String key, Boolean value) {
        // The Boolean parameter is unboxed, so passing null throws NullPointerException.
        getSharedPreference(CONFIG).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, Boolean defValue) {
        return getSharedPreference(CONFIG)
                .getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        getSharedPreference(CONFIG).edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSharedPreference(CONFIG)
                .getInt(key, defValue);
    }

    /**
     * Writes to the file named by name, while getFloat reads only "config". A value written here
     * is read back by getFloat only when name is "config".
     */
    public static void putFloat(String name, String key, float value) {
        getSharedPreference(name).edit().putFloat(key, value).apply();
    }

    public static float getFloat(String key, Float defValue) {
        return getSharedPreference(CONFIG)
                .getFloat(key, defValue);
    }


    public static void putLong(String key, long value) {
        getSharedPreference(CONFIG).edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return getSharedPreference(CONFIG)
                .getLong(key, defValue);
    }

    public static List<String> getStrListValue(String key) {
        List<String> strList = new ArrayList<>();
        // A list under "tags" keeps its count at "tagssize" and its items at "tags0", "tags1" and
        // so on; with no count stored, the result is an empty list.
        int size = getInt(key + "size", 0);
        for (int i = 0; i < size; i++) {
            // An item missing from storage comes back as a null element.
            String str = getString(key + i, null);
            strList.add(str);
        }
        return strList;
    }

    public static void putStrListValue(String key, List<String> strList) {
        if (null == strList) {
            return;
        }
        // Old entries are removed first so a shorter list leaves no stale tail: 3 items replaced
        // by 2 no longer keep "tags2".
        removeStrList(key);
        int size = strList.size();
        putInt(key + "size", size);
        for (int i = 0; i < size; i++) {
            putString(key + i, strList.get(i));
        }
    }

    public static void removeStrList(String key) {

        int size = getInt(key + "size", 0);
        // Nothing is stored for this key when there is no count, so there is nothing to remove.
        if (size == 0) {
            return;
        }
        remove(key + "size");
        for (int i = 0; i < size; i++) {
            remove(key + i);
        }
    }

    public static void remove(String key) {
        // Removing a key that is not present changes nothing.
        getSharedPreference(CONFIG).edit().remove(key).apply();
    }

}
