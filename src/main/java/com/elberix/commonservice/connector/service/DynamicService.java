package com.elberix.commonservice.connector.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 打开动态发布页发布动态
 */
public interface DynamicService extends IProvider {

    /**
     * 打开动态发布页发布动态
     */
    void openPublishDynamic();
}
