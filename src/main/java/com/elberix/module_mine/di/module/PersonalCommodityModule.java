/*
 * Binds PersonalCommodityModel as the object injected wherever a PersonalCommodityContract.Model
 * is requested by the component.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.PersonalCommodityContract;
import com.elberix.module_mine.mvp.model.PersonalCommodityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalCommodityModule {

    @Binds
    abstract PersonalCommodityContract.Model bindPersonalGoodsModel(PersonalCommodityModel model);

}
