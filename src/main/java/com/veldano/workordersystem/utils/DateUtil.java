/*
 * Formats and parses times in the fixed "yyyy-MM-dd HH:mm:ss" pattern, building a new
 * SimpleDateFormat on each call so no formatter is shared between callers.
 */
package com.veldano.workordersystem.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    private static final String LONG = "yyyy-MM-dd HH:mm:ss";

    public static String getStringDate() {
        return dateToStrLong(new Date());
    }

    public static String dateToStrLong(Date date) {
        return new SimpleDateFormat(LONG).format(date);
    }

    public static Date strToDateLong(String date) {
        // Parsing with a ParsePosition returns null on text that does not match instead of
        // throwing ParseException.
        return new SimpleDateFormat(LONG).parse(date, new ParsePosition(0));
    }

    public static String getUserDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    // 列表默认查询的开始时间：给定时间的前一天
    public static String getPreviousDay(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(strToDateLong(date));
        // Calendar rolls the month and year back as needed.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return dateToStrLong(calendar.getTime());
    }
}
