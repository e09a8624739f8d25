/*
 * Maps MessageContract.Model to MessageModel, so anything asking for the interface gets that
 * implementation.
 */
package com.elberix.im.module_im.di.module;

import com.elberix.im.module_im.mvp.contract.MessageContract;
import com.elberix.im.module_im.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageModule {

    @Binds
    abstract MessageContract.Model bindMessageModel(MessageModel model);
}
