package com.elberix.imsdk;

/**
 * <p>desc : IMSDK资源类</p>
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131755071;

        private string() {
        }
    }
}
