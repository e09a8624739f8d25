package com.elberix.commonservice.connector.entity;

/**
 * Description:获取合作伙伴配置员工界面参数，主要用于跳转
 */

public class EmployeeParams {
    /**
     * 跳转的时候传递过来的员工的卡片id
     */
    public String cardId;
}
