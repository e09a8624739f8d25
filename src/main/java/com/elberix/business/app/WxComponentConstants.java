package com.elberix.business.app;

/**
 * wx 组件常量
 */
public interface WxComponentConstants {
    /**
     * 客户列表排序
     */
    String CUSTOMER_LIST_SORT = "customer-list-sort";
    /**
     * 可以打标签的文本框
     */
    String MARK_TEXT_VIEW = "mark-text-view";
}
