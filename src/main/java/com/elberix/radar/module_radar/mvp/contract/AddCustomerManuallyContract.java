/*
 * Pairs a model with no calls of its own with a view that only takes on the user-info saving
 * callbacks from UserInfoSaverContract.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AddCustomerManuallyContract {
    interface Model extends IModel {
    }

    interface View extends IView, UserInfoSaverContract.View {
    }
}
