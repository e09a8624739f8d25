/*
 * Activity-scoped graph for PublishTuiActivity, built from PublishTuiModule, the
 * PublishTuiContract.View given to the builder and AppComponent.
 */
package com.elberix.module_connector.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.module_connector.di.module.PublishTuiModule;
import com.elberix.module_connector.mvp.contract.PublishTuiContract;
import com.elberix.module_connector.mvp.ui.activity.PublishTuiActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PublishTuiModule.class)
public interface PublishTuiComponent {
    void inject(PublishTuiActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PublishTuiContract.View view);

        Builder appComponent(AppComponent appComponent);

        PublishTuiComponent build();
    }
}
