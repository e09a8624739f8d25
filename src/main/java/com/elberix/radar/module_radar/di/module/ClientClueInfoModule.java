/*
 * Dagger module for the client and clue detail screen that also pulls in every binding of
 * MiniProgramModule. Three model contracts are mapped to concrete models. One
 * ClientClueInfoContract.View instance is exposed under ClientClueContract.View and
 * MiniProgramContract.View, so presenters for those contracts all drive the same screen. It also
 * supplies a linear layout helper.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.ClientClueInfoContract;
import com.elberix.radar.module_radar.mvp.contract.ClientListContract;
import com.elberix.radar.module_radar.mvp.contract.ClueListContract;
import com.elberix.radar.module_radar.mvp.contract.MiniProgramContract;
import com.elberix.radar.module_radar.mvp.model.ClientInfoModel;
import com.elberix.radar.module_radar.mvp.model.ClientListModel;
import com.elberix.radar.module_radar.mvp.model.ClueListModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module(includes = MiniProgramModule.class)
public abstract class ClientClueInfoModule {

    @Binds
    abstract ClientClueInfoContract.Model bindClientDetailModel(ClientInfoModel model);

    @Binds
    abstract ClueListContract.Model bindClueListModel(ClueListModel model);

    @Binds
    abstract ClientListContract.Model bindClientListModel(ClientListModel model);

    @Binds
    abstract ClientClueContract.View bindClientClueView(ClientClueInfoContract.View view);

    /**
     * This method is unscoped, so each injection site gets its own new LinearLayoutHelper.
     */
    @Provides
    static LayoutHelper provideLayoutHelper(Context context) {
        return new LinearLayoutHelper();
    }

    /**
     * Like bindClientClueView, this aliases the detail view and does not construct a second view.
     */
    @Binds
    abstract MiniProgramContract.View bindMiniProgramView(ClientClueInfoContract.View view);
}
