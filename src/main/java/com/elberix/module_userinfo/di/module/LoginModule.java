/*
 * Tells Dagger that LoginContract.Model is satisfied by LoginModel, so the graph hands out the
 * concrete class wherever the interface is asked for.
 */
package com.elberix.module_userinfo.di.module;

import com.elberix.module_userinfo.mvp.contract.LoginContract;
import com.elberix.module_userinfo.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

/**
 * <p>Description: 登录 </p>
 */
@Module
public abstract class LoginModule {
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
