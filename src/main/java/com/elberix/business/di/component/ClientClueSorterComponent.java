/*
 * A Dagger component that injects a JTDataSorterComponent. It uses the bindings of
 * ClientClueSorterModule and the shared objects of AppComponent. Its builder must receive both a
 * contract View instance and the AppComponent before build.
 */
package com.elberix.business.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.di.scope.FragmentScope;
import com.elberix.business.component.service.weex.component.JTDataSorterComponent;
import com.elberix.business.di.module.ClientClueSorterModule;
import com.elberix.business.mvp.contract.ClientClueSorterContract;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ClientClueSorterModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface ClientClueSorterComponent {
    /**
     * Sets the sorter's injected members, which here is a newly built presenter.
     */
    void inject(JTDataSorterComponent sorter);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given View directly into the graph, so the presenter can receive it.
         */
        @BindsInstance
        Builder view(ClientClueSorterContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClientClueSorterComponent build();
    }
}
