/*
 * Dagger module for the client interaction screen. It binds its model contract and supplies a
 * JTDelegateAdapter on the graph's Context and a linear layout helper. It also supplies the same
 * span-splitting regex that ClientClueModule provides.
 */
package com.elberix.radar.module_radar.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.radar.module_radar.mvp.contract.ClientInteractionContract;
import com.elberix.radar.module_radar.mvp.model.ClientInteractionModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.regex.Pattern;

@Module
public abstract class ClientInteractionModule {

    @Binds
    abstract ClientInteractionContract.Model bindInteractionModel(ClientInteractionModel model);

    @Provides
    static JTDelegateAdapter provideDelegateAdapter(Context context){
        return new JTDelegateAdapter(context);
    }

    @Provides
    static LayoutHelper provideLayoutHelper(Context context){
        return new LinearLayoutHelper();
    }

    /**
     * On x<span class="y">z</span> with find(), group 1 is x and group 2 is z. The method is
     * unscoped, so the pattern is compiled again for each injection.
     */
    @Provides
    static Pattern provideInteractionHighlightPattern(){
        return Pattern.compile("([\\s\\S]*?)<span class=\"[\\s\\S]+?\">([\\s\\S]*?)</span>([\\s\\S]*?)");
    }
}
