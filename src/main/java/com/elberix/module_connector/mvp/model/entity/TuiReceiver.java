package com.elberix.module_connector.mvp.model.entity;

import java.util.List;

/**
 * desc: 接收人
 */
public class TuiReceiver {
    /**
     * id : 配置成员部门id
     * name : 成员或部门名称
     * type : 类型，1-员工、2-部门
     * userNum : 当type为2时返回 部门下的成员数
     * childList
     */
    public String id;
    public String name;
    public int type;
    public int userNum;
    /**
     * Nested receivers have the same shape, so the receiver tree can be any depth.
     */
    public List<TuiReceiver> childList;
}
