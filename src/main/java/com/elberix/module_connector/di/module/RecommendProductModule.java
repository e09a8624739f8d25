/*
 * Binds RecommendProductContract.Model to RecommendProductModel; the module supplies nothing else.
 */
package com.elberix.module_connector.di.module;

import com.elberix.module_connector.mvp.contract.RecommendProductContract;
import com.elberix.module_connector.mvp.model.RecommendProductModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecommendProductModule {

    @Binds
    abstract RecommendProductContract.Model bindRecommendProductModel(RecommendProductModel productListModel);

}
