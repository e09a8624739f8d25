/*
 * Maps AddPersonalCommodityContract.Model to AddPersonalCommodityModel with @Binds; no other
 * objects are provided here.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.AddPersonalCommodityContract;
import com.elberix.module_mine.mvp.model.AddPersonalCommodityModel;

import dagger.Binds;

@dagger.Module
public abstract class AddPersonalCommodityModule {

    @Binds
    abstract AddPersonalCommodityContract.Model bindAddPersonalCommodityModel(AddPersonalCommodityModel model);
}
