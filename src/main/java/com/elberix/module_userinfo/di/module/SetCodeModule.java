/*
 * Tells Dagger that SetCodeContract.Model is satisfied by SetCodeModel, so the graph hands out the
 * concrete class wherever the interface is asked for.
 */
package com.elberix.module_userinfo.di.module;

import com.elberix.module_userinfo.mvp.contract.SetCodeContract;
import com.elberix.module_userinfo.mvp.model.SetCodeModel;

import dagger.Binds;
import dagger.Module;

/**
 * <p>Description: 设置密码</p>
 */
@Module
public abstract class SetCodeModule {

    @Binds
    abstract SetCodeContract.Model bindSetCodeActivityModel(SetCodeModel model);
}
