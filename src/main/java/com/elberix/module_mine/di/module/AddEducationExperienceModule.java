/*
 * Binds AddEducationExperienceContract.Model to AddEducationExperienceModel, so every request for
 * the Model interface receives that class; the module provides nothing else.
 */
package com.elberix.module_mine.di.module;

import com.elberix.module_mine.mvp.contract.AddEducationExperienceContract;
import com.elberix.module_mine.mvp.model.AddEducationExperienceModel;

import dagger.Binds;

@dagger.Module
public abstract class AddEducationExperienceModule {

    @Binds
    abstract AddEducationExperienceContract.Model bindAddEducationExperienceModel(AddEducationExperienceModel model);
}
