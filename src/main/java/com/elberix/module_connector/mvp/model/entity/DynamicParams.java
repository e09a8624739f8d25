/*
 * Holds a from string, with FROM_NATIVE as one predefined value.
 */
package com.elberix.module_connector.mvp.model.entity;

/**
 * 动态bean
 */
public class DynamicParams {
    /**
     * 来源：本地跳转
     */
    public static final String FROM_NATIVE = "from_native";

    public String from;
}
