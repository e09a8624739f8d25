/*
 * Activity-scoped model for the message-setting screen. It declares no requests and only keeps an
 * injected Gson and Application next to BaseModel's repository manager.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_mine.mvp.contract.MessageSettingContract;

import javax.inject.Inject;

@ActivityScope
public class MessageSettingModel extends BaseModel implements MessageSettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are dropped after BaseModel's teardown, so any later use reads null.
        this.mGson = null;
        this.mApplication = null;
    }
}
