/*
 * Screen width in pixels, taken through ScreenUtils with the application context.
 */
package com.ellevan.ponovel.utils;

import com.ellevan.ponovel.App;
import com.ellevan.ponovel.reader.utils.ScreenUtils;

public class ScreenUitl {

    public static int getDisplayWidth() {
        return ScreenUtils.getScreenWidth(App.getInstance());
    }
}
