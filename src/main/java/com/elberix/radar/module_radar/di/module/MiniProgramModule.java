/*
 * Maps MiniProgramContract.Model to MiniProgramModel. ClueInfoModule includes this module to gain
 * the same binding.
 */
package com.elberix.radar.module_radar.di.module;

import com.elberix.radar.module_radar.mvp.contract.MiniProgramContract;
import com.elberix.radar.module_radar.mvp.model.MiniProgramModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MiniProgramModule {
    @Binds
    abstract MiniProgramContract.Model bindMiniProgramModel(MiniProgramModel model);
}
