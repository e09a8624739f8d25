/*
 * Binds MakeCardSecondContract.Model to MakeCardSecondModel, so any injection of the contract type
 * receives the MakeCardSecondModel instance Dagger supplies.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.MakeCardSecondContract;
import com.elberix.module_mine.mvp.model.MakeCardSecondModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MakeCardSecondModule {

    @Binds
    abstract MakeCardSecondContract.Model bindMakeCardSecondModel(MakeCardSecondModel model);
}
