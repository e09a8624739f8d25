package com.elberix.commonservice.main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Plain holder for a service status and its maintenance state, along with a title and content
 * text.
 */
public class ServiceState {
    public int serviceState; //是否停机
    public String title;
    public String content;
    public int noticeState;  //维护状态
    public static final int TYPE_STOP = 0;
    public static final int TYPE_RUNNING = 1;
    /**
     * Because of SOURCE retention, MallSwitch is dropped at compile time; it repeats the 0 and 1
     * values only for source-level use.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MallSwitch {
        int TYPE_RUNNING = 1;
        int TYPE_STOP = 0;
    }
}
