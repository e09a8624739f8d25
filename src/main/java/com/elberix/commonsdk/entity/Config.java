package com.elberix.commonsdk.entity;

import java.io.Serializable;

/**
 * 服务端下发的排序项 / 筛选项
 */
public class Config implements Serializable {

    /**
     * 排序或筛选的编码，查询时回传给服务端
     */
    public String code;
    /**
     * 显示名称
     */
    public String name;
    /**
     * 是否选中，取值见 {@link com.elberix.constants.Flag}
     */
    public int isSelected;
}
