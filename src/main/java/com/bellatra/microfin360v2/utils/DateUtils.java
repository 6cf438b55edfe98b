package com.bellatra.microfin360v2.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Date helpers. Dates travel as "yyyy-MM-dd" text and times from the server as
 * "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String formatDate(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /**
     * month is 0-based, as a DatePicker gives it.
     */
    public static Date createDate(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar.getTime();
    }

    /**
     * Splits a "yyyy-MM-dd" date into "year", "month" (0-based) and "day" for a DatePicker.
     */
    public static Map<String, Integer> createDateElement(String date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(date));
        Map<String, Integer> map = new HashMap<>();
        map.put("year", calendar.get(Calendar.YEAR));
        map.put("month", calendar.get(Calendar.MONTH));
        map.put("day", calendar.get(Calendar.DAY_OF_MONTH));
        return map;
    }

    /**
     * A missing time (e.g. no check-out yet) fails like unreadable text.
     */
    public static Date createDateFromString(String dateTime) throws ParseException {
        if (dateTime == null) {
            throw new ParseException("No date", 0);
        }
        return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH).parse(dateTime);
    }

    public static String getCurrentDateInMFIFormate() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(new Date());
    }

    /**
     * English day name, e.g. "Saturday": the samity day code of the server and a key of
     * Values.getDay().
     */
    public static String getDayFromDate(Date date) {
        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date);
    }
}
