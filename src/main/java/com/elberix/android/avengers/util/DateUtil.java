package com.elberix.android.avengers.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The current local time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurDateString() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }
}
