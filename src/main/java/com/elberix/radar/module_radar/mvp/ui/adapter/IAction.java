package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.support.annotation.DrawableRes;

/**
 * 业务行为
 */
public interface IAction {
    /**
     * 获取业务类型
     * @return 行为类型
     */
    String getAction();

    /**
     * @return 行为图标
     */
    @DrawableRes int getIcon();


    /**
     * 获取描述文字
     * @return 内容文字
     */
    String getDesc();
}
