/*
 * Request body carrying a list of StructureEntity company structure nodes.
 */
package com.elberix.module_mine.mvp.model.entity.req;

import com.elberix.commonservice.connector.entity.StructureEntity;

import java.util.List;

public class BatchGetEmployeesReq {
    public List<StructureEntity> companyStructureNodeList;
}
