/*
 * Stores chapter text as files under the current activity's files directory, at
 * books/<bid>/<cid>.data. cacheChapterContent writes the content to a fresh .temp file and renames
 * it to the .data name only after the write and close finish. Directories are created on demand by
 * each path helper.
 */
package com.ellevan.ponovel.reader.utils;

import com.ellevan.ponovel.reader.AppManager;
import com.ellevan.ponovel.utils.DebugUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CacheTxtUtil {


    public static File getBooksDir() {
        // Needs AppManager to have a current activity.
        File dir = AppManager.getInstance().currentActivity().getFilesDir();

        DebugUtil.debug("AppFileDir-->" + dir.getAbsolutePath());


        File books = new File(dir, "/books");
        if (!books.exists()) {
            books.mkdirs();
        }
        return books;
    }

    public static File getBookDir(int bid) {
        File books = getBooksDir();
        File book = new File(books, bid + "");
        if (!book.exists()) {
            book.mkdirs();
        }
        return book;
    }

    public static File getChapterFile(int bid, int cid) {
        File file = new File(getBookDir(bid), cid + ".data");
        return file;
    }

    /**
     * Synchronized on the class, so only one chapter is written at a time across all books. An
     * existing .data file is kept and the new content is dropped.
     */
    public static synchronized void cacheChapterContent(int bid, int cid, String content) {
        try {
            // The temp file is recreated empty before the existence check, even when the call then
            // returns early.
            File file = getChapterTempFile(bid, cid);
            File nf = getChapterFile(bid, cid);
            if (nf.exists()) {
                return;
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Encodes with the platform default charset.
                fos.write(content.getBytes());
                fos.flush();
            } finally {
                fos.close();
            }
            file.renameTo(nf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes any leftover temp file and creates a new empty one.
     */
    public static File getChapterTempFile(int bid, int cid) throws IOException {
        File file = new File(getBookDir(bid), cid + ".temp");
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        return file;
    }
}
