/*
 * Binds the two model contracts used by the clue-detail screen to their concrete models, so a
 * request for either interface yields the matching class.
 */
package com.elberix.radar.module_radar.di.module;

import com.elberix.radar.module_radar.mvp.contract.ClientClueInfoContract;
import com.elberix.radar.module_radar.mvp.contract.ClueClientDetailContract;
import com.elberix.radar.module_radar.mvp.model.ClientInfoModel;
import com.elberix.radar.module_radar.mvp.model.ClueClientDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * 线索 -> 线索详情
 */
@Module
public abstract class ClueClientDetailModule {

    @Binds
    abstract ClueClientDetailContract.Model bindClueClientDetailModel(ClueClientDetailModel model);

    /**
     * For this binding to compile, ClientInfoModel must implement ClientClueInfoContract.Model.
     */
    @Binds
    abstract ClientClueInfoContract.Model bindClientClueInfoModel(ClientInfoModel model);

}
