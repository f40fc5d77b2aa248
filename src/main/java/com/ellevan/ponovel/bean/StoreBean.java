/*
 * Describes one store product and adds display helpers: a hot flag derived from an int, an
 * HTML-coloured description line, a prefixed title, and a check for extra text.
 */
package com.ellevan.ponovel.bean;

import android.text.TextUtils;

public class StoreBean {
    public int hot;

    public String sku_id;
    public String product_id;

    public String title;
    public String desc;
    public String bonus_text;
    public String add_text;

    public String price;
    public boolean isCheck;

    /**
     * Only the value 1 counts as hot; 0, 2 or any other value gives false.
     */
    public boolean isHot() {
        return hot == 1 ? true:false;
    }

    public String getDescS() {
        // String.format prints "null" for a null desc or bonus_text, so that text would appear
        // inside its coloured span.
        return String.format("<font color=#7e7f84>%s</font> <font color=#ff2a3f>%s</font>",desc,bonus_text);
    }

    public String getTitleS(){
        return "Получено "+title;
    }

    public boolean isShowAddText() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the extra text.
        return !TextUtils.isEmpty(add_text);
    }
}
