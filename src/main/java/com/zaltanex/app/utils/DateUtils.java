package com.zaltanex.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text in a given pattern, and the first and last day of this month.
 */
public class DateUtils {

    public static final String YMD = "yyyy-MM-dd";

    public static String getDate(long millis, String pattern) {
        return getDateStr(new Date(millis), pattern);
    }

    public static String getDateStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** The first day of the current month, as yyyy-MM-dd. */
    public static String getMonthOfFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return getDateStr(calendar.getTime(), YMD);
    }

    /** The last day of the current month, as yyyy-MM-dd. */
    public static String getMonthOfLastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getDateStr(calendar.getTime(), YMD);
    }
}
