/*
 * Dagger module that binds MakeSuccessModel as the implementation injected wherever
 * MakeSuccessContract.Model is requested.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.MakeSuccessContract;
import com.elberix.module_mine.mvp.model.MakeSuccessModel;

import dagger.Binds;

@dagger.Module
public abstract class MakeSuccessModule {

    @Binds
    abstract MakeSuccessContract.Model bindMakeSuccessModel(MakeSuccessModel model);
}
