/*
 * Binds ProductListContract.Model to ProductListModel, so a request for the contract interface
 * receives a ProductListModel.
 */
package com.elberix.module_connector.di.module;

import com.elberix.module_connector.mvp.contract.ProductListContract;
import com.elberix.module_connector.mvp.model.ProductListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProductListModule {

    @Binds
    abstract ProductListContract.Model bindProductListModel(ProductListModel productListModel);

}
