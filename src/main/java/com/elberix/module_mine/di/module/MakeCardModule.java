/*
 * Binds MakeCardFirstContract.Model to MakeCardFirstModel, so injecting the contract type yields
 * the MakeCardFirstModel that Dagger supplies.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.MakeCardFirstContract;
import com.elberix.module_mine.mvp.model.MakeCardFirstModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MakeCardModule {

    @Binds
    abstract MakeCardFirstContract.Model bindMakeCardModel(MakeCardFirstModel model);

}
