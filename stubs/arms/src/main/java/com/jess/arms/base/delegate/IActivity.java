// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

/**
 * An activity of the framework. The framework's ActivityLifecycle calls setupActivityComponent
 * (and registers it with the event bus when useEventBus is true) from within super.onCreate;
 * the activity itself sets the content view returned by initView and then calls initData.
 */
public interface IActivity {

    @NonNull
    Cache<String, Object> provideCache();

    void setupActivityComponent(@NonNull AppComponent appComponent);

    default boolean useEventBus() {
        return true;
    }

    /**
     * @return the layout id to set as content view, or 0 if the activity sets it itself
     */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /**
     * @return true to have the framework's fragment callbacks registered on this activity
     */
    default boolean useFragment() {
        return true;
    }
}
