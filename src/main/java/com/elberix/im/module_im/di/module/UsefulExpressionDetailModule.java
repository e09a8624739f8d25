/*
 * Maps UsefulExpressionDetailContract.Model to UsefulExpressionDetailModel, so the detail
 * activity's graph resolves the model interface to that implementation.
 */
package com.elberix.im.module_im.di.module;

import com.elberix.im.module_im.mvp.contract.UsefulExpressionDetailContract;
import com.elberix.im.module_im.mvp.model.UsefulExpressionDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UsefulExpressionDetailModule {

    @Binds
    abstract UsefulExpressionDetailContract.Model bindUsefulExpressionEditorModel(UsefulExpressionDetailModel model);
}
