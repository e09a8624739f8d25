/*
 * Dagger module that binds TuiTaskModel as the object injected wherever TuiTaskContract.Model is
 * requested.
 */
package com.elberix.module_connector.di.module;

import com.elberix.module_connector.mvp.contract.TuiTaskContract;
import com.elberix.module_connector.mvp.model.TuiTaskModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TuiTaskModule {

    @Binds
    abstract TuiTaskContract.Model bindTuiTaskModel(TuiTaskModel model);
}
