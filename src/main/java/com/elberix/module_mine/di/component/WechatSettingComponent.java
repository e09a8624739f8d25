/*
 * Defines the Dagger graph for WechatSettingActivity: the contract View and AppComponent go into
 * the Builder, and inject() supplies the activity's dependencies.
 */
package com.elberix.module_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_mine.di.module.WechatSettingModule;
import com.elberix.module_mine.mvp.contract.WechatSettingContract;
import com.elberix.module_mine.mvp.ui.activity.WechatSettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WechatSettingModule.class)
public interface WechatSettingComponent {
    void inject(WechatSettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WechatSettingContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * Each call to build() creates a fresh graph, so scoped objects are never shared between
         * two builds.
         */
        WechatSettingComponent build();
    }
}
