package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.AddPersonalCommodityModule;
import com.elberix.module_mine.mvp.contract.AddPersonalCommodityContract;
import com.elberix.module_mine.mvp.ui.activity.AddPersonalCommodityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires AddPersonalCommodityActivity: its presenter and the other injected members come from
 * AddPersonalCommodityModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddPersonalCommodityModule.class)
public interface AddPersonalCommodityComponent {
    void inject(AddPersonalCommodityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddPersonalCommodityContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddPersonalCommodityComponent build();
    }
}
