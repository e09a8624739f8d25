/*
 * Configures the folded-feeds detail screen. It binds the screen's own model contract and the
 * clue-list model contract to concrete classes, exposes FoldFeedsDetailContract.View as
 * ClientClueContract.View, and supplies a vertical LinearLayoutManager from the graph's Context.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.ClueListContract;
import com.elberix.radar.module_radar.mvp.contract.FoldFeedsDetailContract;
import com.elberix.radar.module_radar.mvp.model.ClueListModel;
import com.elberix.radar.module_radar.mvp.model.FoldFeedsDetailModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class FoldFeedsDetailModule {

    @Binds
    abstract FoldFeedsDetailContract.Model bindFoldFeedsDetailModel(FoldFeedsDetailModel model);

    @Binds
    abstract ClueListContract.Model bindClueListModel(ClueListModel model);

    /**
     * FoldFeedsDetailContract.View must extend ClientClueContract.View; anything that asks for the
     * latter receives the same view object.
     */
    @Binds
    abstract ClientClueContract.View bindClientClueView(FoldFeedsDetailContract.View view);

    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

}
