/*
 * Model for the WeChat ID settings screen. It holds injected Gson and Application references and
 * clears both in onDestroy, and this class declares no request methods of its own.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_mine.mvp.contract.WechatSettingContract;

import javax.inject.Inject;

/**
 * ================================================
 * 微信号设置 Model层实现
 * ================================================
 */
@ActivityScope
public class WechatSettingModel extends BaseModel implements WechatSettingContract.Model {
    /**
     * Package-visible so the members injector in this package can assign it directly. Private
     * fields cannot be injected this way.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WechatSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The references are cleared after the superclass teardown has run, so any use of mGson or
        // mApplication after onDestroy gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
