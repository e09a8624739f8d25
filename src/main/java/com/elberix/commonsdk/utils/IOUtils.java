/*
 * Closes any number of closeables in one call, skipping null entries and swallowing IOException so
 * cleanup in finally blocks never throws.
 */
package com.elberix.commonsdk.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * IO 工具
 */
public class IOUtils {

    private IOUtils() {
    }

    /**
     * Closes each non-null closeable, ignoring errors.
     */
    public static void close(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        // A failure on one closeable does not stop the rest from closing.
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
