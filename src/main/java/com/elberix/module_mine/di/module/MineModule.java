/*
 * Dagger module mapping MineContract.Model requests to a MineModel instance through one abstract
 * binding.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.MineContract;
import com.elberix.module_mine.mvp.model.MineModel;

import dagger.Binds;

@dagger.Module
public abstract class MineModule {

    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);
}
