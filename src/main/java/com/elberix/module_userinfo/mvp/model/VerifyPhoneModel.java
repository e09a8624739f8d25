/*
 * Activity-scoped model whose sendSms replies with success after a fixed pause and calls no
 * service. It holds injected Gson and Application and clears them on destroy.
 */
package com.elberix.module_userinfo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_userinfo.mvp.contract.VerifyPhoneContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class VerifyPhoneModel extends BaseModel implements VerifyPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VerifyPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Observable.timer emits a single 0L after 1500 ms on the computation scheduler by default.
     * The map turns that into true, so subscribers get exactly one true and then completion,
     * whatever phone holds.
     */
    @Override
    public Observable<Boolean> sendSms(String phone) {
        return Observable.timer(1500, TimeUnit.MILLISECONDS)
            .map(new Function<Long, Boolean>() {
                @Override
                public Boolean apply(Long aLong) throws Exception {
                    return true;
                }
            });
    }

}
