/*
 * Activity-scoped model whose only data call, resetPassword, replies with a fixed success value
 * after a pause. It does not go through the repository manager it hands to BaseModel.
 */
package com.elberix.module_userinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_userinfo.mvp.contract.SettingResetPasswordContract;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class SettingResetPasswordModel extends BaseModel implements SettingResetPasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingResetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits a single true one second after subscription, then completes; the result does not
     * depend on oldPwd or newPwd. RxJava's delay runs on the computation scheduler by default, so
     * the value arrives off the subscribing thread.
     */
    @Override
    public Observable<Boolean> resetPassword(String oldPwd, String newPwd) {
        return Observable.just(true).delay(1, TimeUnit.SECONDS);
    }
}
