package com.ellevan.ponovel.utils;

import android.Manifest;

public class PermissionUtil {

    /**
     * Needed to pick pictures for a feedback.
     */
    public static String[] permissionNecessary = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
