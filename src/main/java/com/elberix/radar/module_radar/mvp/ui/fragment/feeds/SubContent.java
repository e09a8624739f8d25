package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

/**
 * 可以提供Sub Content的信息
 */
public interface SubContent {

    /**
     * 展示该内容所需要的content ID
     * @return 布局资源ID，为0时不会渲染子布局。
     */
    int getSubContentId();
}
