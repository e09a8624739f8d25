package com.elberix.commonservice.mine.service;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider contract that supplies a new Fragment for the personal page and opens the
 * settings page.
 */
public interface MineService extends IProvider {
    /**
     * 返回我的页面的Fragment
     * @return Fragment
     */
    Fragment newMinePage();

    /**
     * 打开设置页面
     */
    void openSettingPage();
}
