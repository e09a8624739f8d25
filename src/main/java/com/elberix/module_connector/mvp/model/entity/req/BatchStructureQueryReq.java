/*
 * Request body for the batch child-node query: the selected nodes plus a limit on how much data
 * comes back.
 */
package com.elberix.module_connector.mvp.model.entity.req;

import com.elberix.commonservice.connector.entity.StructureEntity;

import java.util.List;

/**
 * desc: 批量查询子节点请求
 */
public class BatchStructureQueryReq {
    public List<StructureEntity> companyStructureNodeList;
    /**
     * 返回数据量限制，默认为0
     */
    public int limitNum = 0;

    public BatchStructureQueryReq() {
    }

    /**
     * Sets limitNum to 5, unlike the no-arg constructor, which keeps the default 0.
     */
    public BatchStructureQueryReq(List<StructureEntity> companyStructureNodeList) {
        this.companyStructureNodeList = companyStructureNodeList;
        this.limitNum = 5;
    }
}
