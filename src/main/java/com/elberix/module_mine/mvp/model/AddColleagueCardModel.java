/*
 * Activity-scoped model that holds no request methods of its own: the repository manager arrives
 * through the constructor, and the Gson and Application fields are filled only after the
 * constructor returns.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.module_mine.mvp.contract.AddColleagueCardContract;

import javax.inject.Inject;

/**
 * <p> 文件描述：姓名卡-添加同事model <p>
 */
@ActivityScope
public class AddColleagueCardModel extends BaseModel implements AddColleagueCardContract.Model {
    /**
     * Null until field injection runs, so neither field can be used inside the constructor.
     */
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public AddColleagueCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after super.onDestroy drops this model's hold on the Gson and Application
        // objects.
        this.mGson = null;
        this.mApplication = null;
    }
}
