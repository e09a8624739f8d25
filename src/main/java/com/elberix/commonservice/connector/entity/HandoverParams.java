/*
 * Target of a handover: the count, recipient name, department and card id, all kept as strings,
 * including the count.
 */
package com.elberix.commonservice.connector.entity;

public class HandoverParams {
    /**
     * 交接的人数
     */
    public String handoverCount;
    /**
     * 交接给谁
     */
    public String handoverName;
    /**
     * 交接给哪个部门
     */
    public String handoverDepartment;
    /**
     * 交接人的cardId
     */
    public String handoverCardId;
}
