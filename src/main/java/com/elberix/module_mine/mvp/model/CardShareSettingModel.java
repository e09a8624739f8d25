/*
 * Supplies share texts for a card share setting screen in two ways: fetchCardShare requests them
 * from the server through the Api service, and getDefaultData builds a fixed local list without
 * any request. Both return CardShareEntity items, and onDestroy clears the injected Gson and
 * Application.
 */
package com.elberix.module_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_mine.mvp.contract.CardShareSettingContract;
import com.elberix.module_mine.mvp.model.api.Api;
import com.elberix.module_mine.mvp.model.entity.CardShareEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CardShareSettingModel extends BaseModel implements CardShareSettingContract.Model {

    @Inject
    public CardShareSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JTResp<List<CardShareEntity>>> fetchCardShare() {
        // The copywriting endpoint takes no arguments, and its Observable passes through
        // RxHttpUtil.applyScheduler() like the calls in the other models.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .fetchCopywritings()
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public List<CardShareEntity> getDefaultData() {
        // A new ArrayList is built on each call, so changes a caller makes to the returned list do
        // not reach later calls. The list always holds five entries, each a title and a text, in
        // the order they are added.
        List<CardShareEntity> data = new ArrayList<>();
        data.add(new CardShareEntity("商务通用", "感谢关注我的名片，在这里您可以查看我精心撰写的笔记，优惠购买京东供应链中最优质的商品，为你打开智能时代的购物新世界"));
        data.add(new CardShareEntity("豪迈大气", "感谢关注我的名片，在这里您可以查看我精心撰写的笔记daadadadafafafa"));
        data.add(new CardShareEntity("诗意委婉", "感谢关注我的名片，在这里您可以查awdadada看我精心撰写的笔记aadadadada"));
        data.add(new CardShareEntity("可爱害羞", "感谢关注我的名片，afafafafafafggawdada"));
        data.add(new CardShareEntity("激励机智", "感谢关注我的名片，在这里您可以查看我精心撰写的笔记感谢关注我的名片，在这里您可以查看我精心撰写的笔记"));
        return data;
    }
}
