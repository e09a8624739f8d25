/*
 * The model loads a mini program name, and every view hook has a default body.
 */
package com.elberix.radar.module_radar.mvp.contract;

import android.support.annotation.Nullable;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MiniProgramContract {
    interface Model extends IModel {
        Observable<String> loadMiniProgramName();
    }

    interface View extends IView {

        /**
         * The two-argument form drops content and forwards to the one-argument form, so a view
         * that overrides only that form still gets both calls.
         */
        default void onSmsSharingTxtGenerated(@Nullable String content, String isMobileBound) {
            onSmsSharingTxtGenerated(isMobileBound);
        }

        default void onMiniProgramInfoLoaded(String name) {
        }

        default void onSmsSharingTxtGenerated(String isMobileBound) {
        }
    }
}
