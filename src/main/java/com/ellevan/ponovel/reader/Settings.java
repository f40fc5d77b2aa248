/*
 * String constants for directory names, each written with a leading slash; APPTHEM is nested
 * inside the APPDOWN path.
 */
package com.ellevan.ponovel.reader;

public class Settings {

    /**
     * APP下载目录名名称
     */
    public static final String APPDOWN = "/download";

    /**
     * 下载目录下的them子目录名称
     */
    public static final String APPTHEM = "/download/them";

    /**
     * APP小说存放缓存地址
     */
    public  static final String APPBOOK = "/books";


    /**
     * APP 临时文件缓存地址
     */
    public static final String APPTEMP = "/temp";

    /**
     * APP 更新文件地址
     */
    public static final String APPUPDATE = "/update";
}
