/*
 * Declares Dagger bindings for the radar list. Two @Binds map the model contracts to
 * RadarListModel and ClueListModel, one lets the RadarListContract.View also serve as
 * ClientClueContract.View, and a fragment-scoped method builds the layout manager.
 */
package com.elberix.radar.module_radar.di.module;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.elberix.jtcommonui.widgets.ScrollLinearLayoutManager;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.ClueListContract;
import com.elberix.radar.module_radar.mvp.contract.RadarListContract;
import com.elberix.radar.module_radar.mvp.model.ClueListModel;
import com.elberix.radar.module_radar.mvp.model.RadarListModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RadarListModule {
    @Binds
    abstract RadarListContract.Model bindRadarListModel(RadarListModel model);

    @Binds
    abstract ClueListContract.Model bindClueListModel(ClueListModel model);

    /**
     * RadarListContract.View must be a subtype of ClientClueContract.View, and the same view
     * object is injected under both types.
     */
    @Binds
    abstract ClientClueContract.View bindClientClueView(RadarListContract.View view);

    /**
     * FragmentScope keeps one layout manager per scoped component, so every injection point inside
     * it shares the same instance.
     */
    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(RadarListContract.View view) {
        return new ScrollLinearLayoutManager(view.getContext());
    }
}
