package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

/**
 * 每个动态的上下文对象
 */
public interface EventMsgContext {

}
