/*
 * Maps GoodsContract.Model to GoodsModel, so anything asking for the interface gets that
 * implementation.
 */
package com.elberix.im.module_im.di.module;

import com.elberix.im.module_im.mvp.contract.GoodsContract;
import com.elberix.im.module_im.mvp.model.GoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsModule {

    @Binds
    abstract GoodsContract.Model bindGoodsModel(GoodsModel model);
}
