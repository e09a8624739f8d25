/*
 * Holds one task feed entry as plain public fields, with nested Target and Router types for the
 * task's goals and its jump target. Equality and hashing use missionId alone, so two entries with
 * the same missionId count as one in sets or map keys, whatever their other fields hold, and a
 * null missionId matches only another null.
 */
package com.elberix.jtcommonui.alerter.feeds.model;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class TaskFeedsInfo {
    public String id;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 任务类型： 1，企业任务
     */
    public int type;

    /***
     * 任务Id
     */
    public String missionId;

    /**
     * 任务主题
     */
    public String context;
    /**
     * 任务开始结束时间
     */
    public String taskStartEndTime;

    /**
     * 任务结束时间
     */
    public String taskEndTime;

    /**
     * 任务总完成度
     */
    public int totalFinished;

    /**
     * 任务对象
     */
    public List<Target> targetList;

    /**
     * 用户头像地址列表，大于2个时，取最新2个，不足2个，有几个取几个
     */
    public List<String> headerUrls;

    /**
     * 跳转参数实体
     */
    public Router router;

    /**
     * 发送人ID
     */
    public String fromAccount;
    /**
     * 推送类型：1,发布者， 2，接受者
     */
    public String feedsPushType;
    /**
     * 发布的目标人名称
     */
    public String userName;
    /**
     * 发布的目标人头像
     */
    public String avatar;

    /***
     * 消息内容
     */
    public String apnsText;
    /**
     * 推送模式 1.强制 2.正常
     */
    public int pushMode;

    /**
     * 消息类型 1：系统通知，2：点赞评论通知，3：任务动态通知，4：待办通知，5：活动通知
     */
    public Integer contentType;

    public int missionType;

    /**
     * 是否推荐
     */
    public String recommand;

    /**
     * 原始内容
     */
    public String originalContent;

    public static class Target {
        /**
         * 任务目标办法描述
         */
        public String targetDesc;
        /**
         * 任务目标完成数
         */
        public int total;
    }

    /**
     * Router pairs a url string with params that carry a taskId.
     */
    public static class Router {
        public String url;
        public ParamsBean params;

        public static class ParamsBean {
            public String taskId;
        }
    }

    /**
     * Source-retained string-constant annotation listing the two push type values, "1" and "2"; it
     * serves compile-time checks only and leaves nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({FeedsPushType.PUBLISHER, FeedsPushType.RECEIVER})
    public @interface FeedsPushType {
        /**
         * 发布者
         */
        String PUBLISHER = "1";
        /**
         * 接受者
         */
        String RECEIVER = "2";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // TaskFeedsInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TaskFeedsInfo that = (TaskFeedsInfo) o;

        return missionId != null ? missionId.equals(that.missionId) : that.missionId == null;
    }

    @Override
    public int hashCode() {
        // A null missionId hashes to 0, which matches equals treating two null ids as equal.
        return missionId != null ? missionId.hashCode() : 0;
    }

}
