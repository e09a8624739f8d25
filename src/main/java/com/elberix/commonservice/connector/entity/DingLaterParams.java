package com.elberix.commonservice.connector.entity;

/**
 * No field has a default, so each starts null until set.
 */
public class DingLaterParams {
    /***
     * 通知的全文信息
     */
    public String pushcontent;
    /***
     * 来源，如 SYS_DEFAULT_MESSAGES, KEY_PUSH_MESSAGE, KEY_AGENT_MESSAGE 等等
     */
    public String from;
    /***
     * 附件信息
     */
    public String attach;

}
