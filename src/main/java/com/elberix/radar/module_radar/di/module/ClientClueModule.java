/*
 * Dagger module for the clue list that binds its model contract and supplies a regex splitting
 * text around one span tag.
 */
package com.elberix.radar.module_radar.di.module;

import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.model.ClientClueModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.regex.Pattern;

@Module
public abstract class ClientClueModule {

    @Binds
    abstract ClientClueContract.Model bindClientClueModel(ClientClueModel model);

    /**
     * On ab<span class="k">cd</span>ef with find(), group 1 is ab, group 2 is cd and the lazy
     * group 3 is empty.
     */
    @Provides
    static Pattern provideHighlightPattern(){
        return Pattern.compile("([\\s\\S]*?)<span class=\"[\\s\\S]+?\">([\\s\\S]*?)</span>([\\s\\S]*?)");
    }
}
