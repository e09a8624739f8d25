/*
 * Binds PublishTuiContract.Model to PublishTuiModel, so asking for the contract interface yields a
 * PublishTuiModel.
 */
package com.elberix.module_connector.di.module;

import com.elberix.module_connector.mvp.contract.PublishTuiContract;
import com.elberix.module_connector.mvp.model.PublishTuiModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PublishTuiModule {

    /**
     * No body is needed; PublishTuiModel must itself be injectable.
     */
    @Binds
    abstract PublishTuiContract.Model bindPublishTuiModel(PublishTuiModel publishTuiModel);
}
