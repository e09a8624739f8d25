/*
 * Base payload shared by mission cards, adding a task period, targets, a praised flag and a push
 * type to RecommendContext; MissionFeedsBinder shows them as the date range, target chips,
 * thumb-up state and task-detail parameter.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

import com.google.gson.annotations.Expose;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.SubContent;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.attachment.Attachment;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend.RecommendContext;

import java.util.List;

public abstract class MissionContext extends RecommendContext implements SubContent, Attachment {
    /**
     * 任务起止时间字符串
     */
    public String taskStartEndTime;
    /**
     * 任务目标列表
     */
    public List<MissionTarget> targetList;
    @Expose
    public boolean isPraised;

    public String feedsPushType;

}
