/*
 * Dagger module for the business-card capture screen that binds its model contract to
 * CaptureBSCardModel and lets the capture view act as the user-info saver view.
 */
package com.elberix.radar.module_radar.di.module;

import com.elberix.radar.module_radar.mvp.contract.CaptureBSCardContract;
import com.elberix.radar.module_radar.mvp.contract.UserInfoSaverContract;
import com.elberix.radar.module_radar.mvp.model.CaptureBSCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CaptureBSCardModule {

    @Binds
    abstract CaptureBSCardContract.Model bindCaptureBSCardModel(CaptureBSCardModel model);

    /**
     * Returns the existing CaptureBSCardContract.View object, so saver callbacks reach the capture
     * screen.
     */
    @Binds
    abstract UserInfoSaverContract.View bindUserInfoSaver(CaptureBSCardContract.View view);
}
