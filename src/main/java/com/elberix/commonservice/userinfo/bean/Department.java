/*
 * One node of a department tree. childs holds sub-departments recursively, and departmentParent is
 * "0" for a top-level node or otherwise the parent's id.
 */
package com.elberix.commonservice.userinfo.bean;

import java.io.Serializable;
import java.util.List;

public class Department implements Serializable {
    //部门id
    public String departmentId;
    //部门名称
    public String departmentName;
    //所属公司id
    public String companyId;
    //所属部门 0无父部门 非0代表部门id
    public String departmentParent;
    //部门类型
    public int departmentType;
    //数量
    public int departmentNumber;
    public String wxDepartmentId;
    public List<Department> childs;

}
