/*
 * The model loads a LockCustomerConfigResp with no JTResp wrapper. The view takes a URL on
 * success, an error code with a URL on failure, and the current lock state.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.radar.module_radar.mvp.model.entity.LockCustomerConfigResp;

import io.reactivex.Observable;

public interface LockCustomerContract {
    interface Model extends IModel {

        Observable<LockCustomerConfigResp> loadConfig();
    }

    interface View extends IView {

        void onConfigLoaded(String url);

        void onConfigLoadFailure(int errorCode, String url);

        void refreshLockCustomerStatus(boolean lock);
    }
}
