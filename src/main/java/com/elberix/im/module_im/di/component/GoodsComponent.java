/*
 * Builds an activity-scoped Dagger graph for GoodsActivity from the bindings AppComponent exposes
 * plus GoodsModule, which only maps the model interface.
 */
package com.elberix.im.module_im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.im.module_im.di.module.GoodsModule;
import com.elberix.im.module_im.mvp.contract.GoodsContract;
import com.elberix.im.module_im.mvp.ui.activity.GoodsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodsModule.class)
public interface GoodsComponent {
    void inject(GoodsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's GoodsContract.View into the graph. Build throws if this or
         * appComponent was not set.
         */
        @BindsInstance
        Builder view(GoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodsComponent build();
    }
}
