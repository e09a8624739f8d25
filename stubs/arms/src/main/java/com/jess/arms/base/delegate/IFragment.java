// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

/**
 * A support fragment of the framework. The framework's FragmentLifecycle calls
 * setupFragmentComponent once it is created and initData once its activity is created; the
 * fragment builds its view with initView.
 */
public interface IFragment {

    @NonNull
    Cache<String, Object> provideCache();

    void setupFragmentComponent(@NonNull AppComponent appComponent);

    default boolean useEventBus() {
        return true;
    }

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /**
     * Hands data to the fragment from outside; ignored unless overridden.
     */
    default void setData(@Nullable Object data) {
    }
}
