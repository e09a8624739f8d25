/*
 * Dagger module for the manual customer-entry screen that maps its model contract to a concrete
 * model and reuses its view as the user-info saver's view.
 */
package com.elberix.radar.module_radar.di.module;

import com.elberix.radar.module_radar.mvp.contract.AddCustomerManuallyContract;
import com.elberix.radar.module_radar.mvp.contract.UserInfoSaverContract;
import com.elberix.radar.module_radar.mvp.model.AddCustomerManuallyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddCustomerManuallyModule {

    @Binds
    abstract AddCustomerManuallyContract.Model bindAddCustomerManuallyModel(AddCustomerManuallyModel model);
    /**
     * The view is aliased, not created: a request for UserInfoSaverContract.View returns the
     * AddCustomerManuallyContract.View instance the graph already supplies.
     */
    @Binds
    abstract UserInfoSaverContract.View bindUserInfoSaver(AddCustomerManuallyContract.View view);
}
