/*
 * Builds a fragment-scoped Dagger graph that injects MessageFragment, combining the bindings
 * AppComponent exposes with MessageModule.
 */
package com.elberix.im.module_im.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.elberix.im.module_im.di.module.MessageModule;
import com.elberix.im.module_im.mvp.contract.MessageContract;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's MessageContract.View into the graph. Build throws if this or
         * appComponent was not set, and inject only works on the component that build returns.
         */
        @BindsInstance
        Builder view(MessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
