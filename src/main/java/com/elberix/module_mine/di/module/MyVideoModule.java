/*
 * Binds MyVideoModel as the object injected wherever MyVideoContract.Model is requested.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.MyVideoContract;
import com.elberix.module_mine.mvp.model.MyVideoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyVideoModule {


    @Binds
    abstract MyVideoContract.Model bindMyVideoModel(MyVideoModel model);

}
