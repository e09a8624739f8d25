/*
 * Builds an activity-scoped Dagger graph for UsefulExpressionEditorActivity from AppComponent plus
 * UsefulExpressionEditorModule. The module's layout manager provider needs an Application, which
 * this graph can obtain only through AppComponent.
 */
package com.elberix.im.module_im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.elberix.im.module_im.di.module.UsefulExpressionEditorModule;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionEditorContract;
import com.elberix.im.module_im.mvp.ui.activity.UsefulExpressionEditorActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UsefulExpressionEditorModule.class)
public interface UsefulExpressionEditorComponent {
    void inject(UsefulExpressionEditorActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view into the graph. Build throws if this or appComponent was not
         * set.
         */
        @BindsInstance
        Builder view(UsefulExpressionEditorContract.View view);

        Builder appComponent(AppComponent appComponent);

        UsefulExpressionEditorComponent build();
    }
}
