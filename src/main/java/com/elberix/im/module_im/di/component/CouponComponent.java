/*
 * Builds a fragment-scoped Dagger graph for CouponFragment from the bindings AppComponent exposes
 * plus CouponModule.
 */
package com.elberix.im.module_im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.elberix.im.module_im.di.module.CouponModule;
import com.elberix.im.module_im.mvp.contract.CouponContract;
import com.elberix.im.module_im.mvp.ui.fragment.CouponFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CouponModule.class)
public interface CouponComponent {
    void inject(CouponFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * CouponModule receives the instance given here as its CouponContract.View. Both view and
         * appComponent must be set before build, or build throws.
         */
        @BindsInstance
        Builder view(CouponContract.View view);

        Builder appComponent(AppComponent appComponent);

        CouponComponent build();
    }
}
