/*
 * Binds a filter's checked state to a Config entity. Checking writes the entity's isSelected flag,
 * and reading prefers that flag, so the Config itself records the selection.
 */
package com.elberix.jtcommonui.widgets.popup;

import com.elberix.commonsdk.entity.CheckableData;
import com.elberix.commonsdk.entity.Config;
import com.elberix.commonsdk.entity.SearchConfig;
import com.elberix.constants.Flag;

/**
 * 适配 {@link Config} 过滤条件
 *
 */
public class FilterConfig extends FilterSelectorPopup.Filter<Config> {

    public SearchConfig searchConfig;

    /**
     * 带匹配数据的过滤器
     *
     * @param data 过滤数据（用于过滤时匹配）
     * @param text 过滤器名称（用于显示）
     * @param type 过滤类型（1：过滤大类，0：过滤项）
     */
    public FilterConfig(Config data, String text, @Type int type) {
        super(data, text, type);
    }

    public FilterConfig(Config data, SearchConfig searchConfig, @Type int type) {
        // The display text comes from searchConfig.key.name, so a null searchConfig fails here
        // with a NullPointerException.
        super(data, searchConfig.key.name, type);
        this.searchConfig = searchConfig;
    }

    /**
     * 过滤大类
     *
     * @param text 过滤大类的名称
     */
    public FilterConfig(String text, @Type int type) {
        super(text, type);
    }

    /**
     * Writes Flag.Yes, or Flag.Unknown when unchecked, into the entity before updating the base
     * state.
     */
    @Override
    public CheckableData<Config> setChecked(boolean checked) {
        Config data = getData();
        if (data != null) {
            data.isSelected = (checked ? Flag.Yes : Flag.Unknown).value();
        }
        return super.setChecked(checked);
    }

    /**
     * When a Config is present, its flag alone decides, even if the base state differs; filters
     * without data, such as titles, fall back to the base state.
     */
    @Override
    public boolean isChecked() {
        Config data = getData();
        if (data != null) {
            return data.isSelected == Flag.Yes.value();
        }
        return super.isChecked();
    }
}
