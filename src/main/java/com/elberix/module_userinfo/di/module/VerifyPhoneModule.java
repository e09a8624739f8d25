/*
 * Tells Dagger that VerifyPhoneContract.Model is satisfied by VerifyPhoneModel, so the graph hands
 * out the concrete class wherever the interface is asked for.
 */
package com.elberix.module_userinfo.di.module;

import com.elberix.module_userinfo.mvp.contract.VerifyPhoneContract;
import com.elberix.module_userinfo.mvp.model.VerifyPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VerifyPhoneModule {

    @Binds
    abstract VerifyPhoneContract.Model bindVerifyPhoneModel(VerifyPhoneModel model);
}
