/*
 * Dagger module whose single binding makes MessageSettingModel the object supplied for any
 * MessageSettingContract.Model dependency.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.MessageSettingContract;
import com.elberix.module_mine.mvp.model.MessageSettingModel;

import dagger.Binds;

@dagger.Module
public abstract class MessageSettingModule {

    @Binds
    abstract MessageSettingContract.Model bindMessageSettingModel(MessageSettingModel model);
}
