/*
 * Minimal detail contract: the model declares no calls, and the view supplies a user id and type
 * and redraws from a ClientClueInfo.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.radar.entity.ClientClueInfo;

public interface ClueClientDetailContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void refreshUI(ClientClueInfo clueInfo);

        int type();

        String userId();
    }
}
