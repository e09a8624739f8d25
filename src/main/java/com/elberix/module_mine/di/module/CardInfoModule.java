/*
 * Binds CardInfoContract.Model to CardInfoModel, so anything injecting the contract interface
 * receives that model class.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.CardInfoContract;
import com.elberix.module_mine.mvp.model.CardInfoModel;

import dagger.Binds;

@dagger.Module
public abstract class CardInfoModule {

    @Binds
    abstract CardInfoContract.Model bindCardInfoModel(CardInfoModel model);
}
