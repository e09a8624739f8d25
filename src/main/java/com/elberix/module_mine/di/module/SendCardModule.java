/*
 * Binds SendCardModel as the object injected wherever SendCardContract.Model is requested by the
 * component.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.SendCardContract;
import com.elberix.module_mine.mvp.model.SendCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SendCardModule {

    @Binds
    abstract SendCardContract.Model bindSendCardModel(SendCardModel model);

}
