/*
 * Binds LockCustomerContract.Model to LockCustomerModel, so the interface can be injected in place
 * of the concrete model.
 */
package com.elberix.radar.module_radar.di.module;

import com.elberix.radar.module_radar.mvp.contract.LockCustomerContract;
import com.elberix.radar.module_radar.mvp.model.LockCustomerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LockCustomerModule {

    @Binds
    abstract LockCustomerContract.Model bindLockCustomerModel(LockCustomerModel model);
}
