/*
 * Dagger module that binds WelcomeEditModel as the injected implementation of
 * WelcomeEditContract.Model, so consumers depend only on the interface.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.WelcomeEditContract;
import com.elberix.module_mine.mvp.model.WelcomeEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WelcomeEditModule {
    @Binds
    abstract WelcomeEditContract.Model bindWelcomeEditModel(WelcomeEditModel model);
}
