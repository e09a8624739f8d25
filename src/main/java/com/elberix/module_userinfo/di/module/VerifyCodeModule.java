/*
 * Tells Dagger that VerifyCodeContract.Model is satisfied by VerifyCodeModel, so the graph hands
 * out the concrete class wherever the interface is asked for.
 */
package com.elberix.module_userinfo.di.module;

import com.elberix.module_userinfo.mvp.contract.VerifyCodeContract;
import com.elberix.module_userinfo.mvp.model.VerifyCodeModel;

import dagger.Binds;
import dagger.Module;

/**
* <p>Description: 设置验证码 </p>
*/
@Module
public abstract class VerifyCodeModule {
    @Binds
    abstract VerifyCodeContract.Model bindVerifyCodeModel(VerifyCodeModel model);
}
