/*
 * Reports a click as too fast when it comes under 800 ms after the last accepted one; rejected
 * clicks leave the shared static timestamp unchanged.
 */
package com.elberix.jtcommonui.utils;

/**
 * <pre>
 * Describe: 防双击工具类
 * </pre>
 */
public class DoubleUtils {
    private static long lastClickTime;
    private static final long TIME = 800;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
