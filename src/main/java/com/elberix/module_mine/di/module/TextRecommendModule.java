/*
 * Binds TextRecommendModel as the object injected wherever TextRecommendContract.Model is
 * requested by the component.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.TextRecommendContract;
import com.elberix.module_mine.mvp.model.TextRecommendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TextRecommendModule {

    @Binds
    abstract TextRecommendContract.Model bindTextRecommendModel(TextRecommendModel model);

}
