/*
 * Describes an available app update, with version number and name, display texts, an auto-update
 * flag, a store link and a checksum string.
 */
package com.ellevan.ponovel.bean;

public class UpdateInfo {
    public String title;
    public String text;
    public int version_code;
    public String version_name;
    public int autoup;
    public String store_url;
    public String android_md5code;

    /**
     * In the output, store_url is labelled android_url, and even the int fields are wrapped in
     * quotes, so the log text does not match the field names exactly.
     */
    @Override
    public String toString() {
        return "UpdateInfo{" +
                "version_name='" + version_name + '\'' +
                ", version_code='" + version_code + '\'' +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", autoup='" + autoup + '\'' +
                ", android_url='" + store_url + '\'' +
                ", android_md5code='" + android_md5code + '\'' +
                '}';
    }
}
