/*
 * Tells Dagger to supply ShareWechatModel wherever ShareWechatContract.Model is requested, with no
 * provider method needed.
 */
package com.elberix.radar.module_radar.di.module;

import com.elberix.radar.module_radar.mvp.contract.ShareWechatContract;
import com.elberix.radar.module_radar.mvp.model.ShareWechatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareWechatModule {
	@Binds
	abstract ShareWechatContract.Model bindShareWechatModel(ShareWechatModel model);
}
