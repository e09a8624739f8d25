/*
 * Binds MyPictureModel as the object injected wherever MyPictureContract.Model is requested.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.MyPictureContract;
import com.elberix.module_mine.mvp.model.MyPictureModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyPictureModule {

    @Binds
    abstract MyPictureContract.Model bindMyPictureModel(MyPictureModel model);

}
