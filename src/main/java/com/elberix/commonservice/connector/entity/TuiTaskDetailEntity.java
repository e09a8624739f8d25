/*
 * Detail record of a push task: mission and content type codes, totals for reads, receivers and
 * completions, timing strings, a snapshot held as a free-form map, and breakdowns per target group
 * held in a nested class. Every field is public and set directly.
 */
package com.elberix.commonservice.connector.entity;

import java.util.HashMap;
import java.util.List;

public class TuiTaskDetailEntity {

    /**
     * 0-未指定目标客户,1-有指定目标客户,2-目标客户不明确
     */
    public int missionType;
    public int totalRead;
    public int totalReceiver;
    /**
     * 外发类型：-1.全部，0.文本，1.图片，2.文章，3.海报，4.名片，5.图片+文本，6.文章+文本，7.海报+文本
     * 8.名片+文本，9.文件，10.文件+文本，11.视频，12.商品，13.商城产品，14.下载电子名片
     * 15.下载企业名片，16.下载电子名片，17.一键分享（企业名片），18.一键分享（商品），
     * 19.一键分享（一图），20.一键分享（文件），21.文章转发，22.动态，23.计时器，24.投票
     * 8-任务主题,1-活动主题
     */
    public int type;
    /**
     * Deadline and the distance fields are strings that this class does not parse.
     */
    public String deadline;
    public int finishedStatus;
    public String distanceDeadline;
    public int isPraise;
    public String createDate;
    /**
     * Values are plain Objects, so a reader must cast each one by its key.
     */
    public HashMap<String, Object> contentSnapshot;
    public int isRead;
    public String cardName;
    public String recommend;
    public String cardPhoto;
    public int totalFinished;
    public String startTime;
    public String distanceStartTime;
    /**
     * The list of per-group rows; it stays null unless it is set.
     */
    public List<PushMissionTargetDetailResVOS> pushMissionTargetDetailResVOS;

    /**
     * A static nested class, so rows need no outer instance. Each row has its own total and
     * totalFinished.
     */
    public static class PushMissionTargetDetailResVOS {
        /**
         * 1：无标签，2：按学习状态打标签，3：按来源渠道打标签，4：按成交概率打标签，5：按关注标签打标签
         */
        public int type;
        public String typeName;
        public int total;
        public int totalFinished;
        public String cardId;
    }
}
