/*
 * Maps the Model interface of the customer tag description contract onto CustomerTagDescModel, so
 * injecting the interface yields that class.
 */
package com.elberix.radar.module_radar.di.module;

import com.elberix.radar.module_radar.mvp.contract.CustomerTagDescContract;
import com.elberix.radar.module_radar.mvp.model.CustomerTagDescModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CustomerTagDescModule {

    @Binds
    abstract CustomerTagDescContract.Model bindCustomerTagDescModel(CustomerTagDescModel model);

}
