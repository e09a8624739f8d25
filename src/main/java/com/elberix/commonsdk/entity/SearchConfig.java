package com.elberix.commonsdk.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 一组筛选条件：大类 key 及其可选项 values
 */
public class SearchConfig implements Serializable {

    public Config key;
    public List<Config> values;
    /**
     * 是否可多选，取值见 {@link com.elberix.constants.Flag}
     */
    public Integer multiple;
}
