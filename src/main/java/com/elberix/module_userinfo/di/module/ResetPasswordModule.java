/*
 * Tells Dagger that ResetPasswordContract.Model is satisfied by ResetPasswordModel, so the graph
 * hands out the concrete class wherever the interface is asked for.
 */
package com.elberix.module_userinfo.di.module;

import com.elberix.module_userinfo.mvp.contract.ResetPasswordContract;
import com.elberix.module_userinfo.mvp.model.ResetPasswordModel;

import dagger.Binds;
import dagger.Module;

/**
* <p>Description: 重设密码 </p>
*/
@Module
public abstract class ResetPasswordModule {
    @Binds
    abstract ResetPasswordContract.Model bindResetPasswordModel(ResetPasswordModel model);

}
