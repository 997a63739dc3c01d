package com.bratatix.caddyup.utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses the server's dates and tee times and formats dates for display. The server sends dates
 * as "yyyy-MM-dd", times as "HH:mm:ss" in the time zone of the loop, and instants as epoch
 * seconds. A new formatter is made for each call, as SimpleDateFormat is not thread-safe.
 */
public class DateUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String EVENT_DATE_TIME = "yyyy-MM-dd:HH:mm:ss";

    private static SimpleDateFormat format(String pattern, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(timeZone);
        return format;
    }

    private static Date parse(String pattern, String text, TimeZone timeZone) {
        try {
            return format(pattern, timeZone).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The time of day as shown to the user, for example "3:05 PM".
     */
    public static String getHourFormat(Date date) {
        return format("h:mm a", TimeZone.getDefault()).format(date);
    }

    /**
     * A "yyyy-MM-dd" date as shown on a loop, for example "Mon, Jun 3".
     */
    public static String getDateFormat(String date) throws ParseException {
        return format("EEE, MMM d", TimeZone.getDefault()).format(format(DATE, TimeZone.getDefault()).parse(date));
    }

    /**
     * The key the schedule uses for a day: its "yyyy-MM-dd" in the device's time zone.
     */
    public static String getDateKey(Date date) {
        return format(DATE, TimeZone.getDefault()).format(date);
    }

    /**
     * Parses "yyyy-MM-dd:HH:mm:ss" in the device's time zone; null when it does not parse.
     */
    public static Date getEventDate(String dateTime) {
        return parse(EVENT_DATE_TIME, dateTime, TimeZone.getDefault());
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the given time zone; null when it does not parse.
     */
    public static Date getLoopDate(String dateTime, String timeZoneId) {
        return parse(DATE_TIME, dateTime, TimeZone.getTimeZone(timeZoneId));
    }

    /**
     * An instant the server sends in epoch seconds.
     */
    public static Date getLoopDate(Long epochSeconds) {
        return new Date(epochSeconds * 1000L);
    }

    public static Date getDateFromFields(String date, String time, String timeZoneId) {
        return getLoopDate(String.format("%s %s", date, time), timeZoneId);
    }

    /**
     * The start of a "yyyy-MM-dd" day in the given time zone; null when it does not parse.
     */
    public static Date getTeeTime(String date, String timeZoneId) {
        return parse(DATE, date, TimeZone.getTimeZone(timeZoneId));
    }

    /**
     * True when both instants fall on the same day in the device's time zone.
     */
    public static boolean isSameDate(Date first, Date second) {
        return getDateKey(first).equals(getDateKey(second));
    }
}
