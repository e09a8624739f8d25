package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

/**
 * 用来识别某个类型的唯一键
 * e.g.: 客户类型需要{@link com.elberix.commonservice.radar.entity.CustomerInfo#getId()}
 */
public interface IdContext {
    /**
     * Returns the key that identifies one item of a type.
     */
    String id();
}
