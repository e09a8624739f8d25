package com.elberix.commonsdk.utils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期工具（时间选择框的数据、日期文案）。小时的文案为 "HH:mm"，日期为 "M月d日"。
 */
public class DateUtils {

    /**
     * Monday first: index i is day of week i + 1.
     */
    public static final String[] WEEK_NAME = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private static final String HOUR_PATTERN = "HH:mm";
    private static final String DAY_PATTERN = "M月d日";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final int DAYS_OF_YEAR = 365;
    private static final int DAYS_OF_WEEK = 7;

    private DateUtils() {
    }

    /**
     * "00:00" .. "23:00"
     */
    public static List<String> getAllHourOfDay() {
        return hoursFrom(0);
    }

    /**
     * The whole hours after the given time on its day, e.g. 14:30 gives "15:00" .. "23:00".
     */
    public static List<String> getAvailableHourOfDay(DateTime dateTime) {
        return hoursFrom(dateTime.getHourOfDay() + 1);
    }

    /**
     * Millis of the next whole hour after the given time, matching
     * getAvailableHourOfDay(dateTime).get(0).
     */
    public static long getNextHourMillis(DateTime dateTime) {
        return dateTime.withTime(dateTime.getHourOfDay(), 0, 0, 0).plusHours(1).getMillis();
    }

    /**
     * The whole hour of the given time, e.g. 14:30 gives "14:00".
     */
    public static String getHourOfDay(DateTime dateTime) {
        return dateTime.withTime(dateTime.getHourOfDay(), 0, 0, 0).toString(HOUR_PATTERN);
    }

    /**
     * "1日" .. "31日"
     */
    public static List<String> getAllDayOfMonth() {
        List<String> days = new ArrayList<>(31);
        for (int i = 1; i <= 31; i++) {
            days.add(i + "日");
        }
        return days;
    }

    /**
     * One year of days starting today, at the start of each day.
     */
    public static List<DateTime> getAllDayOfYearWithDateTime() {
        return daysFromToday(DAYS_OF_YEAR);
    }

    /**
     * The same days as getAllDayOfYearWithDateTime, as "M月d日".
     */
    public static List<String> getAllDayOfYear() {
        List<DateTime> dateTimes = getAllDayOfYearWithDateTime();
        List<String> days = new ArrayList<>(dateTimes.size());
        for (DateTime dateTime : dateTimes) {
            days.add(dateTime.toString(DAY_PATTERN));
        }
        return days;
    }

    /**
     * Seven days starting today, at the start of each day.
     */
    public static List<DateTime> getNextWeekDate() {
        return daysFromToday(DAYS_OF_WEEK);
    }

    /**
     * "周一" .. "周日"
     */
    public static String getDayOfWeek(DateTime dateTime) {
        return WEEK_NAME[dateTime.getDayOfWeek() - 1];
    }

    /**
     * "今天", "明天", or "M月d日" for other days.
     */
    public static String getDayOfMonthAlias(DateTime dateTime) {
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        DateTime day = dateTime.withTimeAtStartOfDay();
        if (day.isEqual(today)) {
            return "今天";
        }
        if (day.isEqual(today.plusDays(1))) {
            return "明天";
        }
        return dateTime.toString(DAY_PATTERN);
    }

    /**
     * The end time of a group purchase ("yyyy-MM-dd HH:mm:ss" or epoch millis) as "M月d日 HH:mm";
     * the input itself when it cannot be parsed.
     */
    public static String getGroupTime(String endTime) {
        DateTime dateTime = parse(endTime);
        return dateTime == null ? StringUtils.nullToEmpty(endTime) : dateTime.toString(DAY_PATTERN + " " + HOUR_PATTERN);
    }

    /**
     * Epoch millis of a "yyyy-MM-dd HH:mm:ss" (or millis) string; the current time when it cannot
     * be parsed.
     */
    public static long getTimeFormatString(String time) {
        DateTime dateTime = parse(time);
        return dateTime == null ? System.currentTimeMillis() : dateTime.getMillis();
    }

    private static DateTime parse(String time) {
        if (StringUtils.isBlank(time)) {
            return null;
        }
        String value = time.trim();
        try {
            if (value.matches("\\d+")) {
                return new DateTime(Long.parseLong(value));
            }
            return DateTime.parse(value, DateTimeFormat.forPattern(DATE_TIME_PATTERN));
        } catch (Exception e) {
            return null;
        }
    }

    private static List<String> hoursFrom(int firstHour) {
        List<String> hours = new ArrayList<>(24);
        for (int h = Math.max(firstHour, 0); h < 24; h++) {
            hours.add(String.format(java.util.Locale.ENGLISH, "%02d:00", h));
        }
        return hours;
    }

    private static List<DateTime> daysFromToday(int count) {
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        List<DateTime> days = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            days.add(today.plusDays(i));
        }
        return days;
    }
}
