package com.ellevan.ponovel.bean;

import android.text.TextUtils;

import com.ellevan.ponovel.reader.utils.TimeUtils;

import java.io.Serializable;

/**
 * One coin transaction with its time, signed amount and optional description text.
 */
public class GoldBean implements Serializable {
    public int id;
    public long create_time;
    public int amount;
    public String desc;
    public String detail;

    public String getCreate_time() {
        return TimeUtils.getTodayTime(create_time * 1000);
    }

    public String amountS() {
        // Negative amounts keep their own minus sign, while 0 and positive amounts get a plus, so
        // 5 gives "+5" and 0 gives "+0".
        if (amount < 0) {
            return amount + "";
        }
        return "+" + amount;
    }

    public boolean isShow() {
        return !TextUtils.isEmpty(desc);
    }
}
