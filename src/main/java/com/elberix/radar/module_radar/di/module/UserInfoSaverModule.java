/*
 * Binds UserInfoSaverContract.Model to UserInfoSaverModel, so Dagger supplies that class whenever
 * the contract type is injected.
 */
package com.elberix.radar.module_radar.di.module;

import com.elberix.radar.module_radar.mvp.contract.UserInfoSaverContract;
import com.elberix.radar.module_radar.mvp.model.UserInfoSaverModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserInfoSaverModule {
	@Binds
	abstract UserInfoSaverContract.Model bindUserInfoSaverModel(UserInfoSaverModel model);
}
