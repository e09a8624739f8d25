package com.elberix.commonsdk.utils;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {
    /**
     * Null, empty or unparseable input gives 0.
     */
    public static int parseInt(String s) {
        return parseInt(s, 0);
    }

    /**
     * Null, empty or non-integer text (e.g. "12a", "3.5", or a value beyond int range) gives
     * defaultValue. A parse error is only printed and is never thrown.
     */
    public static int parseInt(String s, int defaultValue) {
        if (TextUtils.isEmpty(s)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * 保留两位小数，替代float转成String的不准确问题
     */
    public static String format2Decimals(double num) {
        // Zero gives "0" rather than "0.00". Other values round to two places in the device
        // locale, so the separator may be a comma: 3.456 -> "3.46" or "3,46".
        return num == 0 ? "0" : String.format(Locale.getDefault(), "%.2f", num);
    }

    /**
     * Returns the string if it is not null or empty, otherwise returns null.
     */
    @Nullable
    public static String emptyToNull(@Nullable String string) {
        return isNullOrEmpty(string) ? null : string;
    }

    /**
     * Returns true if the string is null or 0-length.
     *
     * @param string a string reference to check
     * @return {@code true} if the string is null or 0-length
     */
    public static boolean isNullOrEmpty(@Nullable CharSequence string) {
        // Null, an empty String, or any CharSequence of length 0 all count as empty.
        return string == null || (string instanceof String && ((String) string).isEmpty())
            || string.length() == 0;
    }

    /**
     * Returns true if the string is not null and it is not 0-length.
     *
     * @param chars a string reference to check
     * @return {@code false} if the string is null or 0-length
     */
    public static boolean isNotNullAndEmpty(@Nullable CharSequence chars) {
        return !isNullOrEmpty(chars);
    }

    /**
     * Returns {@code true} if {@code a} and {@code b} are equal, including if they're both {@code
     * null}.
     */
    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * Checks if a CharSequence is empty ("") or null.
     *
     * <pre>
     * StringUtils.isEmpty(null)      = true
     * StringUtils.isEmpty("")        = true
     * StringUtils.isEmpty(" ")       = false
     * StringUtils.isEmpty("bob")     = false
     * StringUtils.isEmpty("  bob  ") = false
     * </pre>
     *
     * @param cs the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is empty or null
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Checks if a CharSequence is not empty ("") and not null.
     *
     * <pre>
     * StringUtils.isNotEmpty(null)      = false
     * StringUtils.isNotEmpty("")        = false
     * StringUtils.isNotEmpty(" ")       = true
     * StringUtils.isNotEmpty("bob")     = true
     * StringUtils.isNotEmpty("  bob  ") = true
     * </pre>
     *
     * @param cs the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is not empty and not null
     */
    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    public static String defaultString(String str) {
        return defaultString(str, "");
    }

    public static String defaultString(String str, String defaultString) {
        return defaultEmptyString(str, defaultString);
    }

    public static String defaultEmptyString(String str, String defaultString) {
        return isNullOrEmpty(str) ? defaultString : str;
    }


    /**
     * 与String.format一致，但使用默认语言
     *
     * @param format String.format方法中的format
     * @param args   String.format方法中的args
     * @return 调用String.format后返回的String
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    public static int length(CharSequence str) {
        return str == null ? 0 : str.length();
    }

    public static boolean isBlank(CharSequence str) {
        int strLen;
        // Null and zero-length text are blank. Otherwise every char must satisfy
        // Character.isWhitespace.
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 以逗号进行拆分，返回第一个字符串
     */
    public static String spitFirst(String str) {
        // String.split drops trailing empty pieces, so "," gives an empty array and the length
        // check returns "". ",a" also gives "", while "a,b" gives "a".
        if (str != null && !str.isEmpty()) {
            String[] split = str.split(",");
            if (split.length > 0) {
                return split[0];
            }
        }
        return "";
    }

    public static boolean equalString(@Nullable String str1, @Nullable String str2) {
        // Null and "" compare as equal here, unlike equal().
        str1 = str1 == null ? "" : str1;
        str2 = str2 == null ? "" : str2;
        return equal(str1, str2);
    }

    /**
     * 将分为单位的转换为元
     */
    public static String formatPrice(String price) {
        try {
            int priceInt = 0;
            // The amount is in fen, so "1234" -> "12.34". Null, zero and negative values give
            // "0.00", and text that is not an int is returned unchanged.
            priceInt = price == null ? priceInt : Integer.parseInt(price);
            if (priceInt > 0) {
                DecimalFormat df = new DecimalFormat("0.00");
                return df.format((float) priceInt / 100);
            } else {
                return "0.00";
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return price;
    }

    public static String appendRmbPrice(String priceFmt) {
        // Empty input gives null, not "￥". Text that already holds ￥ is returned as is, so the
        // prefix is never doubled.
        if (TextUtils.isEmpty(priceFmt)) {
            return null;
        }
        if (priceFmt.contains("￥")) {
            return priceFmt;
        }
        return StringUtils.format("￥%s", priceFmt);
    }

    /**
     * 检测wx的文章地址
     */
    public static boolean isWxArticle(CharSequence str) {
        String http = isNotNullAndEmpty(str) ? str.toString() : "";
        // The whole string must match, with either a path after /s/ or a __biz= query after /s? or
        // /s. Null or empty input never matches.
        return Pattern.matches("^https://mp.weixin.qq.com/s(/|/?\\?__biz=).+$", http);
    }

    public static String toString(CharSequence cs) {
        return cs == null ? "" : cs.toString();
    }

    /**
     * 15000 -> 15.0K
     */
    public static String formatNumber(int number) {
        // Values above 10000 are shown in thousands with one decimal: 15000 -> "15.0K", 12345 ->
        // "12.3K". 10000 itself stays "10000".
        if (number > 10000) {
            return new DecimalFormat("0.0").format(number / 10000f * 10)
                + "K";
        }
        return String.valueOf(number);
    }

    public static String nullToEmpty(@Nullable  String str) {
        return str == null ? "" : str;
    }
}
