/*
 * Tells Dagger that SettingResetPasswordContract.Model is satisfied by SettingResetPasswordModel,
 * so the graph hands out the concrete class wherever the interface is asked for.
 */
package com.elberix.module_userinfo.di.module;

import com.elberix.module_userinfo.mvp.contract.SettingResetPasswordContract;
import com.elberix.module_userinfo.mvp.model.SettingResetPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingResetPasswordModule {
    @Binds
    abstract SettingResetPasswordContract.Model bindSettingResetPasswordModel(SettingResetPasswordModel model);
}
