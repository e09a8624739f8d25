// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.utils;

import android.support.annotation.Nullable;

/**
 * Argument and state checks; messages are templates with %s placeholders.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    public static void checkState(boolean expression, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    private static String format(String template, Object... args) {
        // String.format here throws when args run short and drops extras; MVPArms' Guava-style
        // format leaves %s and appends extras.
        return args == null || args.length == 0 ? String.valueOf(template) : String.format(String.valueOf(template), args);
    }
}
