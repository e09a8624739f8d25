/*
 * Binds WechatSettingModel as the object injected wherever WechatSettingContract.Model is
 * requested by the component.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.WechatSettingContract;
import com.elberix.module_mine.mvp.model.WechatSettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WechatSettingModule {

    @Binds
    abstract WechatSettingContract.Model bindWechatSettingModel(WechatSettingModel model);

}
