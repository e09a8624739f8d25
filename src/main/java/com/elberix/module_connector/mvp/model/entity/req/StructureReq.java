/*
 * Structure list query body; the constructor fills id and type, leaving searchType and pushMission
 * at 0 until they are set.
 */
package com.elberix.module_connector.mvp.model.entity.req;

/**
 * desc: 查询组织结构列表
 */
public class StructureReq {
    public String id;
    public int type;

    /**
     * 查询方式：1-正常
     */
    public int searchType;

    /**
     * 消息推送类型
     * 1-表示需监听同事消息
     */
    public int pushMission;

    public StructureReq(String id, int type) {
        this.id = id;
        this.type = type;
    }
}
