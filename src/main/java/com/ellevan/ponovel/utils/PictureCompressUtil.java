package com.ellevan.ponovel.utils;

import android.graphics.Bitmap;

import com.ellevan.ponovel.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureCompressUtil {

    /**
     * Writes bitmap as a JPEG into the cache folder, lowering the quality from quality in steps of
     * 10 until it is at most maxSizeKb kilobytes (or the quality reaches 10).
     */
    public static File compressByQuality(Bitmap bitmap, int quality, int maxSizeKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxSizeKb && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try {
            File file = File.createTempFile("feedback_", ".jpg", App.getInstance().getCacheDir());
            try (FileOutputStream fos = new FileOutputStream(file)) {
                out.writeTo(fos);
            }
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
