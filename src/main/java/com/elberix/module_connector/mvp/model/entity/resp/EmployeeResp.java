/*
 * Gson-mapped employee detail: card fields, status flags kept as ints, and a list of
 * DepartmentBean entries.
 */
package com.elberix.module_connector.mvp.model.entity.resp;

import java.util.List;

/**
 * desc: 员工详情
 */

public class EmployeeResp {

    public String aqcodeUrl;
    public String cardHeadImage;
    public String cardShowPhone;
    public String companyId;
    public int isInSameDepartment;
    public int radarStatus;
    public String wxShowPhone;
    public String cardId;
    public String cardName;
    public String cardPosition;
    public String saturation;

    public List<DepartmentBean> department;

    /**
     * One entry of the department list; every field is filled straight from the response JSON.
     */
    public static class DepartmentBean {

        public String companyId;
        public String departmentId;
        public String departmentName;
        public int departmentNumber;
        public String departmentParent;
        public int departmentType;
    }
}
