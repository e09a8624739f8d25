/*
 * Wires the recommend-goods screen: it binds RecommendGoodsModel as the screen's Model and
 * provides an empty commodity list plus a RecommendGoodsAdapter built on it, both kept once per
 * activity scope.
 */
package com.elberix.module_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.module_mine.mvp.contract.RecommendGoodsContract;
import com.elberix.module_mine.mvp.model.RecommendGoodsModel;
import com.elberix.module_mine.mvp.ui.adapter.RecommendGoodsAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class RecommendGoodsModule {

    @Binds
    abstract RecommendGoodsContract.Model bindRecommendGoodsModel(RecommendGoodsModel model);

    @ActivityScope
    @Provides
    static List<Commodity> provideList() {
        return new ArrayList<>();
    }

    /**
     * The adapter is built on the scoped list, so it holds the same List object that other
     * injections in that activity scope receive.
     */
    @ActivityScope
    @Provides
    static RecommendGoodsAdapter provideGoodsListAdapter(List<Commodity> list) {
        return  new RecommendGoodsAdapter(list);
    }
}
