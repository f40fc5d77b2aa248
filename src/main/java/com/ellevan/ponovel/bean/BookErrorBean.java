package com.ellevan.ponovel.bean;

import androidx.lifecycle.MutableLiveData;

import com.ellevan.ponovel.R;

import java.io.Serializable;

/**
 * One selectable error-report option whose checked state lives in LiveData, so the color and
 * background getters follow it.
 */
public class BookErrorBean implements Serializable{
    public String msg;
    public MutableLiveData<Boolean> isChecked = new MutableLiveData<>();

    public BookErrorBean(String msg, boolean isChecked) {
        this.msg = msg;
        // LiveData.setValue must run on the main thread, so these beans must be built there.
        this.isChecked.setValue(isChecked);
    }

    public void init() {
        isChecked.setValue(false);
    }


    public int getTvColor() {
        // Autoboxed true is the cached Boolean.TRUE, so values set by this class pass this
        // reference test; a null value shows as unchecked.
        if (isChecked.getValue() == Boolean.TRUE) {
            return R.color.bookerror_color_checke;
        } else {
            return R.color.bookerror_color_unchecke;
        }
    }

    public int getBg() {
        if (isChecked.getValue() == Boolean.TRUE) {
            return R.drawable.bg_feedback_error_check;
        } else {
            return R.drawable.bg_feedback_error_uncheck;
        }
    }
}
