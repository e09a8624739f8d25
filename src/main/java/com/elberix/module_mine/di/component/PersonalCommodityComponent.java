package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.PersonalCommodityModule;
import com.elberix.module_mine.mvp.contract.PersonalCommodityContract;
import com.elberix.module_mine.mvp.ui.activity.PersonalCommodityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires PersonalCommodityActivity: its presenter and the other injected members come from
 * PersonalCommodityModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersonalCommodityModule.class)
public interface PersonalCommodityComponent {
    void inject(PersonalCommodityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PersonalCommodityContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonalCommodityComponent build();
    }
}
