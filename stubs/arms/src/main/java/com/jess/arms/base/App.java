// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Implemented by the Application, so anything with a Context can reach the AppComponent.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
