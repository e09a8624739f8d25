package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.recommend.receivedrecommend;

import com.google.gson.annotations.SerializedName;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.StringContext;

/**
 * 收到的推荐
 */
public class RecommendContext extends StringContext {

    /**
     * Feeds Id
     */
    public String id;

    /**
     * 推荐语
     */
    @SerializedName("recommand")
    public String recommend;

    /**
     * 任务结束时间
     */
    public String taskEndTime;

    /**
     * 任务ID
     */
    public String missionId;

    /**
     * 任务类型
     */
    public int missionType;

    /**
     * 内容类型
     */
    public int contentType;
}
