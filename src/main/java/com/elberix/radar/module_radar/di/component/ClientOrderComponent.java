/*
 * Declares the Dagger graph for ClientOrderFragment and exposes the three order adapters as
 * provision methods, so they can be fetched from a built component without calling inject.
 */
package com.elberix.radar.module_radar.di.component;

import com.elberix.radar.module_radar.di.module.ClientOrderModule;
import com.elberix.radar.module_radar.mvp.contract.ClientOrderContract;
import com.elberix.radar.module_radar.mvp.ui.adapter.order.ClientOrderFooter;
import com.elberix.radar.module_radar.mvp.ui.adapter.order.ClientOrderGoods;
import com.elberix.radar.module_radar.mvp.ui.adapter.order.ClientOrderHeader;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientOrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Wires ClientOrderFragment: its presenter and the other injected members come from
 * ClientOrderModule and AppComponent; the view is bound through the builder.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ClientOrderModule.class)
public interface ClientOrderComponent {
    void inject(ClientOrderFragment fragment);

    /**
     * Callers can read these adapters straight off the component; each call returns whatever
     * binding the graph holds for that type.
     */
    ClientOrderHeader orderHeader();

    ClientOrderGoods orderGoods();

    ClientOrderFooter orderFooter();

    @Component.Builder
    interface Builder {
        /**
         * Binding the view here lets any provider in the graph, including the presenter, request
         * ClientOrderContract.View.
         */
        @BindsInstance
        Builder view(ClientOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        ClientOrderComponent build();
    }
}
