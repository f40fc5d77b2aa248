/*
 * File helpers that delete a single regular file, list a directory's entries as sorted absolute
 * paths, and read a whole file into a String using the platform default charset. One of the two
 * readers rethrows I/O errors and the other swallows them.
 */
package com.ellevan.ponovel.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FileUtils {

    public static boolean deleteFile(String filepath) {
        File file = new File(filepath);
        // Directories and missing paths return false and nothing is deleted.
        if (file.isFile() && file.exists()) {
            boolean flag = file.delete();
            return flag;
        }
        return false;

    }

    public static String readTextFile(File filepath) throws IOException {

        // Stays null, and is returned as null, when the path is not an existing regular file.
        String filecontent = null;
        if (filepath.isFile() && filepath.exists()) {// 判断文件是否存在
            // The buffer is sized to the file length, cast to int.
            byte[] filedata = new byte[(int) filepath.length()];
            try {

                FileInputStream fileinputstream = new FileInputStream(filepath);
                try {
                    fileinputstream.read(filedata);
                } finally {
                    // The finally block closes the stream whether or not read throws.
                    fileinputstream.close();
                }
            } catch (IOException e) {

                e.printStackTrace();
                // Prints the stack trace and then rethrows, so the caller still receives the
                // IOException.
                throw e;
            }

            // Decodes the bytes with the platform default charset.
            filecontent = new String(filedata);
        }
        return filecontent;

    }

    public static String readTextFileS(File filepath) {
        // Unlike readTextFile, this version returns null for a missing path or a non-file and ""
        // when reading fails; it never throws.
        String filecontent = "";
        try {
            if (filepath.isFile() && filepath.exists()) {// 判断文件是否存在
                byte[] filedata = new byte[(int) filepath.length()];
                try {

                    FileInputStream fileinputstream = new FileInputStream(filepath);
                    try {
                        fileinputstream.read(filedata);
                    } finally {
                        fileinputstream.close();
                    }
                } catch (IOException e) {

                    e.printStackTrace();
                    return filecontent;
                }

                filecontent = new String(filedata);
            } else {
                return null;
            }
        } catch (Exception e) {
            // Any other exception, such as a SecurityException from the file checks, also yields
            // "".
            return filecontent;
        }
        return filecontent;
    }


    public static ArrayList<String> getBookList(File filepathName) {
        // Returns null unless the path is an existing directory.
        if (filepathName.exists() && filepathName.isDirectory()) {
            if (filepathName.exists() && filepathName.isDirectory()) {
                File[] fileList = filepathName.listFiles();
                ArrayList<String> listStr = new ArrayList<>(20);

                for (File f : fileList) {
                    listStr.add(f.getAbsolutePath());
                    // Sorted by plain String order of the absolute paths, character by character,
                    // so /b/10 comes before /b/2.
                    Collections.sort(listStr, new Comparator<String>() {
                        @Override
                        public int compare(String lhs, String rhs) {
                            String s1 = lhs;
                            String s2 = rhs;
                            return s1.compareTo(s2);

                        }


                    });
                }
                return listStr;
            }
        }
        return null;
    }


}
