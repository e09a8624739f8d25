/*
 * Assembles the graph for the clue-info screen. Three model contracts are bound to concrete
 * models, and the includes attribute pulls in MiniProgramModule's bindings. The screen's
 * ClueInfoContract.View is also exposed under two other view contracts.
 */
package com.elberix.radar.module_radar.di.module;

import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.ClientListContract;
import com.elberix.radar.module_radar.mvp.contract.ClueInfoContract;
import com.elberix.radar.module_radar.mvp.contract.ClueListContract;
import com.elberix.radar.module_radar.mvp.contract.MiniProgramContract;
import com.elberix.radar.module_radar.mvp.model.ClientListModel;
import com.elberix.radar.module_radar.mvp.model.ClueInfoModel;
import com.elberix.radar.module_radar.mvp.model.ClueListModel;

import dagger.Binds;
import dagger.Module;

@Module(includes = MiniProgramModule.class)
public abstract class ClueInfoModule {

    @Binds
    abstract ClueInfoContract.Model bindClueInfoModel(ClueInfoModel model);

    @Binds
    abstract ClientListContract.Model bindClientListModel(ClientListModel model);

    @Binds
    abstract ClueListContract.Model bindClueListModel(ClueListModel model);

    /**
     * One ClueInfoContract.View object answers requests for both ClientClueContract.View and
     * MiniProgramContract.View, so ClueInfoContract.View must extend both interfaces.
     */
    @Binds
    abstract ClientClueContract.View bindClientClueView(ClueInfoContract.View view);

    @Binds
    abstract MiniProgramContract.View bindMiniProgramView(ClueInfoContract.View view);
}
