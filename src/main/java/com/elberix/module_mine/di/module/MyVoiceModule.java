/*
 * Binds MyVoiceActivityModel as the object injected wherever MyVoiceContract.Model is requested.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.MyVoiceContract;
import com.elberix.module_mine.mvp.model.MyVoiceActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyVoiceModule {

    @Binds
    abstract MyVoiceContract.Model bindMyVoiceActivityModel(MyVoiceActivityModel model);

}
