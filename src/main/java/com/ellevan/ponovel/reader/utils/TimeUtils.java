/*
 * Formats and parses dates and durations for display. Timestamps go through getTime with one of
 * two shared formatters, and strings are parsed by strToDateLong with the yyyy-MM-dd HH:mm:ss
 * pattern. The duration helpers split milliseconds into hours, minutes and seconds with integer
 * division and remainders.
 */
package com.ellevan.ponovel.reader.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * Shared static instances used by the getTime overloads.
     */
    public final static SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    public final static SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd");

    private TimeUtils() {
        // Throws so the class cannot be instantiated, even through reflection.
        throw new AssertionError();
    }

    public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
        return dateFormat.format(new Date(timeInMillis));
    }

    public static String getTime(long timeInMillis) {
        return getTime(timeInMillis, DEFAULT_DATE_FORMAT);
    }

    public static String getTodayTime(long timeInMillis) {
        return getTime(timeInMillis, DATE_FORMAT_DATE);
    }


    public static String getToday() {
        // Local date as yyyy-MM-dd; ReaderReportTimerUtil compares it with a stored string to
        // detect a new day.
        return getTime(System.currentTimeMillis(), DATE_FORMAT_DATE);
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    public static long getTimeForMat(String time) {
        return strToDateLong(time).getTime();
    }

    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }

    public static String getCurrentTimeInString(SimpleDateFormat dateFormat) {
        return getTime(getCurrentTimeInLong(), dateFormat);
    }

    /**
     * parse with a ParsePosition returns null instead of throwing when the text does not match.
     * getTimeForMat and getTimeString use the result directly, so their input must match the
     * pattern.
     */
    public static Date strToDateLong(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    /**
     * Hour of day, 0 to 23, in the default time zone.
     */
    public static int getHour24(long today){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(today));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour;
    }

    /**
     * Drops the date part for times on the current day, so 9:07 today gives " 09:07" with a
     * leading space. On any other day the zero-padded month and day with 月 and 日 come first.
     */
    public static  String getTimeString(String time) {
        StringBuilder builder = new StringBuilder();
        String strDate = time;
        Date date = strToDateLong(strDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        String dateD = getTodayTime(date.getTime());
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String dayT = getTodayTime(System.currentTimeMillis());
        // Compares the two days as yyyy-MM-dd strings, so the year counts as well.
        if (!dateD.equals(dayT)) {
            if (month < 10) {
                builder.append("0");
            }
            builder.append(month);
            builder.append("月");
            if (day < 10) {
                builder.append("0");
            }
            builder.append(day).append("日");
        }


        builder.append(" ");
        if (hour < 10) {
            builder.append("0");
        }
        builder.append(hour).append(":");
        if (minute < 10) {
            builder.append("0");
        }
        builder.append(minute);
        return builder.toString();
    }


    /**
     * Prefixes 现在是 and zero-pads each part; hour 9 and minute 5 end in "09:05".
     */
    public static String getTimeMDHS(long today){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(today));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        StringBuilder builder = new StringBuilder("现在是");
        builder.append(String.format("%02d",month)).append("月")
                .append(String.format("%02d",day)).append("日 ")
                .append(String.format("%02d",hour)).append(":");
        builder.append(String.format("%02d",minute));

        return builder.toString();
    }

    /**
     * Hours do not wrap and seconds are dropped: 90061000 ms is 25 h 1 min and gives "25小时01分钟".
     */
    public static String getTimeHM(long milliseconds) {
        long seconds = milliseconds / 1000;
        long min = seconds / 60;
        long hour = min / 60;
        seconds = seconds % 60;
        min = min % 60;

        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%02d", hour));
        builder.append("小时");
        builder.append(String.format("%02d", min));
        builder.append("分钟");
        return builder.toString();
    }

    /**
     * Hours are dropped: 3723000 ms (1 h 2 min 3 s) gives "02:03".
     */
    public static String getTimeMS(long milliseconds) {
        long seconds = milliseconds / 1000;
        long min = seconds / 60;
        long hour = min / 60;
        seconds = seconds % 60;
        min = min % 60;

        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%02d", min));
        builder.append(":");
        builder.append(String.format("%02d", seconds));

        return builder.toString();
    }

    /**
     * Clock time of the timestamp, not a duration.
     */
    public static String getTimeHMS(long today){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(today));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%02d",hour)).append(":")
                .append(String.format("%02d",minute)).append(":")
                .append(String.format("%02d",second));

        return builder.toString();
    }

    /**
     * Makes a new formatter on each call; the year and seconds are left out.
     */
    public static String dateToStrLong(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
        String dateString = formatter.format(date);
        return dateString;
    }

    /**
     * 毫秒转时分秒，不足一小时时只有分秒
     *
     * @return 00:00:00 或 00:00
     */
    public static String length2time(long milliseconds) {
        // For example, 65000 ms gives "01:05" and 3725000 ms gives "01:02:05".
        long seconds = milliseconds / 1000;
        long min = seconds / 60;
        long hour = min / 60;
        seconds = seconds % 60;
        min = min % 60;
        if (hour == 0) {
            return String.format("%02d:%02d", min, seconds);
        }
        return String.format("%02d:%02d:%02d", hour, min, seconds);
    }

    /**
     * 毫秒转时分秒
     *
     * @return 00:00:00
     */
    public static String length2time1(long milliseconds) {
        // Always three fields: 65000 ms gives "00:01:05".
        long seconds = milliseconds / 1000;
        long min = seconds / 60;
        long hour = min / 60;
        seconds = seconds % 60;
        min = min % 60;
        return String.format("%02d:%02d:%02d", hour, min, seconds);
    }

    /**
     * Returns zero-padded {hours, minutes} with hours unbounded and seconds dropped: 5400000 ms
     * gives {"01","30"}.
     */
    public static String[] getHourAndMinute(long milliseconds) {
        long seconds = milliseconds / 1000;
        long min = seconds / 60;
        long hour = min / 60;
        seconds = seconds % 60;
        min = min % 60;
        String[] str = new String[2];
        str[0] = String.format("%02d", hour);
        str[1] = String.format("%02d", min);
        return str;
    }

}
