// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

/**
 * View of the MVP triple. Every method has a plain default, views override what they show.
 */
public interface IView {

    default void showLoading() {
    }

    default void showLoading(String message) {
        showLoading();
    }

    default void hideLoading() {
    }

    default void showProgress(String message) {
        showLoading(message);
    }

    default void hideProgress() {
        hideLoading();
    }

    default void showToast(String message) {
        ArmsUtils.makeText(AppManager.getAppManager().getApplication(), message);
    }

    default void showMessage(@NonNull String message) {
    }

    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
