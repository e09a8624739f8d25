/*
 * Maps FollowUpClientContract.Model to FollowUpClientModel, so any class that injects the
 * interface receives that model.
 */
package com.elberix.radar.module_radar.di.module;

import com.elberix.radar.module_radar.mvp.contract.FollowUpClientContract;
import com.elberix.radar.module_radar.mvp.model.FollowUpClientModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FollowUpClientModule {

    @Binds
    abstract FollowUpClientContract.Model bindFollowUpClientModel(FollowUpClientModel model);

}
