/*
 * Tells Dagger to supply ClientClueSorterModel wherever a ClientClueSorterContract.Model is
 * requested, with no provider method body.
 */
package com.elberix.business.di.module;

import com.elberix.business.mvp.contract.ClientClueSorterContract;
import com.elberix.business.mvp.model.ClientClueSorterModel;

import dagger.Binds;
import dagger.Module;

@Module()
public abstract class ClientClueSorterModule {

    @Binds
    abstract ClientClueSorterContract.Model bindClientClueSorterModel(ClientClueSorterModel model);
}
