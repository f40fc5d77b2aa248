/*
 * Holds the five reader color themes and their checked flags for a theme picker. The constructor
 * builds the list in a fixed order and checks the entry whose index is saved in SettingsManager.
 * clearCheck unchecks every entry so that a caller can then check just the newly chosen one.
 * getTvColorBg and getSwithBg pick drawables by position: index 0 gets the white variant, the last
 * index gets the night variant, and every index in between gets the standard one.
 */
package com.ellevan.ponovel.viewmodel;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ellevan.ponovel.R;
import com.ellevan.ponovel.base.BaseViewModel;
import com.ellevan.ponovel.reader.SettingsManager;
import com.ellevan.ponovel.reader.ThemeConfig;

import java.util.ArrayList;

public class ColorViewModel extends BaseViewModel {
    public ArrayList<ThemeConfig> themeConfigs;
    public MutableLiveData<Boolean> isNightModel = new MutableLiveData<>();

    public ColorViewModel(@NonNull Application application) {
        super(application);
        themeConfigs = new ArrayList<>();
        themeConfigs.add(new ThemeConfig(Color.parseColor("#32343A"),
                Color.parseColor("#32343A"), Color.parseColor("#FFFFFF"), false));
        themeConfigs.add(new ThemeConfig(Color.parseColor("#413C31"),
                Color.parseColor("#413C31"), Color.parseColor("#FBF0DA"), false));
        themeConfigs.add(new ThemeConfig(Color.parseColor("#122400"),
                Color.parseColor("#122400"), Color.parseColor("#E2E8DB"), false));
        themeConfigs.add(new ThemeConfig(Color.parseColor("#15161A"),
                Color.parseColor("#15161A"), Color.parseColor("#CCD7E3"), false));
        themeConfigs.add(new ThemeConfig(Color.parseColor("#C6C6C6"),
                Color.parseColor("#C6C6C6"), Color.parseColor("#191A1D"), true, false));
        int readBgThemeIndex = SettingsManager.getInstance().getReadBgThemeIndex();
        // The saved index must be between 0 and 4, because any other value makes get throw
        // IndexOutOfBoundsException.
        themeConfigs.get(readBgThemeIndex).isChecked.setValue(true);
    }
    public void clearCheck(){
        for (ThemeConfig themeConfig : themeConfigs){
            // Calling this before checking a new entry keeps only one theme checked in the picker.
            themeConfig.isChecked.setValue(false);
        }
    }

    public int getTvColorBg(int index) {
        if (index == 0) {
            return R.drawable.bg_read_menu_day_white;
        } else if (index == themeConfigs.size() - 1) {
            return R.drawable.bg_read_menu_night;
        } else {
            return R.drawable.bg_read_menu_day;
        }
    }

    public int getSwithBg(int index) {
        if (index == 0) {
            return R.drawable.reader_page_turning_setting_radio_button_white;
        } else if (index == themeConfigs.size() - 1) {
            return R.drawable.reader_page_turning_setting_radio_night_button;
        } else {
            return R.drawable.reader_page_turning_setting_radio_button;
        }
    }
}
