package com.ellevan.ponovel.utils;

public class StringUtils {

    /**
     * s without its trailing whitespace (spaces, tabs, line breaks).
     */
    public static CharSequence trimEnd(CharSequence s) {
        int end = s.length();
        while (end > 0 && Character.isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.subSequence(0, end);
    }
}
