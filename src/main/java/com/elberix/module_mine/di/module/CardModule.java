/*
 * Binds SettingContract.Model to SettingModel, so injecting that contract interface yields a
 * SettingModel instance.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.SettingContract;
import com.elberix.module_mine.mvp.model.SettingModel;

import dagger.Binds;

@dagger.Module
public abstract class CardModule {

    @Binds
    abstract SettingContract.Model bindMainModel(SettingModel model);
}
