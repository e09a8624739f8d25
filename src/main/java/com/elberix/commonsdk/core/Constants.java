/*
 * Holds shared string constants: preference file names and keys, regular expressions for
 * validating input, and path segments. As interface fields they are implicitly public static final
 * and can be referenced directly without implementing the interface.
 */
package com.elberix.commonsdk.core;

/**
 * Defined constant
 */

public interface Constants {

    interface FirstKey {
        String SP_NAME = "first_key";
        String APP_GUIDE = "app_guide";
        String TUI_GUIDE = "tui_guide_1.8.0";
        String WX_ARTICLE_GUIDE = "wx_article_guide";
        String PUBLISH_TUI_GUIDE = "publish_tui_guide";
        String PERSONAL_COMMODITY_GUIDE = "personal_commodity_guide";
        String RADAR_GUIDE = "radar_guide_1.8.0";
        String APP_GUIDE_WECHAT_SETTING = "APP_GUIDE_WECHAT_SETTING";

    }

    /**
     * Matches exactly eleven digits beginning with 1 followed by a digit from 3 to 9, so
     * 13812345678 passes and 12812345678 fails; the anchors reject partial matches.
     */
    String PHONE_REGULAR = "^1[3-9]\\d{9}$";

    String KEY_NIM_MSG_UNREAD_COUNT = "nim_msg_unread_count";

    String PATH_CLUE = "clue";
    /**
     * 密码正则
     */
    String PASS_WORD_REGULAR = "^(?!^\\d+$)(?!^[a-zA-Z]+$)(?!^[_#@]+$).{8,20}$";
    String RADAR_ALARM_TIP = "RADAR_ALARM_TIP";

    /**
     * RemoteHost reads the APP_IS_WEEX_REMOTE, APP_WEEX_REMOTE_HOST, APP_IS_WEB_REMOTE and
     * APP_WEB_REMOTE_HOST keys through SPUtils.
     */
    String APP_WEEX_ANALYZER = "APP_WEEX_ANALYZER";
    String APP_WEEX_REMOTE_HOST = "APP_WEEX_REMOTE_HOST";
    String APP_IS_WEEX_REMOTE = "APP_IS_WEEX_REMOTE";
    String APP_WEB_REMOTE_HOST = "APP_WEB_REMOTE_HOST";
    String APP_IS_WEB_REMOTE = "APP_IS_WEB_REMOTE";
    String APP_LAUNCH_FIRST = "APP_LAUNCH_FIRST";
    String AIO_QUICK_ACTION_GUIDE = "AIO_QUICK_ACTION_GUIDE";
    String APP_DORAEMON_SW = "APP_DORAEMON_SW";

    String PATH_CLIENT = "customer";
    String FOLD_FEEDS_GUIDE = "FOLD_FEEDS_GUIDE";
    String DAILY_CHECK_NOTIFICATION = "DAILY_CHECK_NOTIFICATION";

    String TAG = "TAG";
}
