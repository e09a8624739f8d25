package com.elberix.module_mine.di.component;

import com.elberix.module_mine.di.module.MakeCardThirdModule;
import com.elberix.module_mine.mvp.contract.MakeCardThirdContract;
import com.elberix.module_mine.mvp.ui.activity.MakeCardThirdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires MakeCardThirdActivity: its presenter and the other injected members come from
 * MakeCardThirdModule and AppComponent; the view is bound through the builder.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MakeCardThirdModule.class)
public interface MakeCardThirdComponent {
    void inject(MakeCardThirdActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MakeCardThirdContract.View view);

        Builder appComponent(AppComponent appComponent);

        MakeCardThirdComponent build();
    }
}
