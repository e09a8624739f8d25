/*
 * Dagger module with one binding that satisfies MyHometownContract.Model requests with a
 * MyHometownModel.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.MyHometownContract;
import com.elberix.module_mine.mvp.model.MyHometownModel;

import dagger.Binds;

@dagger.Module
public abstract class MyHometownModule {

    @Binds
    abstract MyHometownContract.Model bindMyHometownModel(MyHometownModel model);
}
