/*
 * Phone number paired with an int status code. The Status enum turns that code into a display
 * text.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

public class PhoneStatus {

    public String phone;
    public int status;

    /**
     * 获取手机状态
     *
     * @return 状态描述
     */
    public String getStatusDesc() {
        // Goes through the int valueOf, which maps any out-of-range code to AVAILABLE; for
        // example, status 5 yields AVAILABLE's description.
        Status status = Status.valueOf(this.status);
        return status != null ? status.getDesc() : null;
    }

    public enum Status {

        AVAILABLE(0, "添加为客户"),
        EXISTED(1, "已添加"),
        LOCKED(2, "已被同事锁定");

        private int status;
        private String desc;

        Status(int status, String desc) {
            this.status = status;
            this.desc = desc;
        }

        /**
         * Int overload next to the built-in valueOf(String). It indexes values() by the code, so
         * declaration order must match codes 0, 1 and 2: an input of 2 gives LOCKED, while -1 or 3
         * gives AVAILABLE.
         */
        public static Status valueOf(int statusCode) {
            if (statusCode < 0 || statusCode >= values().length) {
                return AVAILABLE;
            }
            return values()[statusCode];
        }

        public String getDesc() {
            return desc;
        }

        public int getStatus() {
            return status;
        }
    }
}
