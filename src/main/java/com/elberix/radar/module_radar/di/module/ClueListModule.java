/*
 * Binds the clue list's model, exposes its view as ClientClueContract.View, and builds a vertical
 * LinearLayoutManager from the view's Context.
 */
package com.elberix.radar.module_radar.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.ClueListContract;
import com.elberix.radar.module_radar.mvp.model.ClueListModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ClueListModule {

    @Binds
    abstract ClueListContract.Model bindClueListModel(ClueListModel model);

    @Binds
    abstract ClientClueContract.View bindClientClueView(ClueListContract.View view);

    /**
     * Scoped to the fragment, so all injections within one fragment component share one manager.
     * view.getContext() is read only when that manager is built.
     */
    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(ClueListContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

}
