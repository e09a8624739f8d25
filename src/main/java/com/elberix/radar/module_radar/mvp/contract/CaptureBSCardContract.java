/*
 * Declares the roles for capturing a business card: the view supplies the card and the path of its
 * image, and takes the recognized BusinessCard back once recognition succeeds.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.picture.bean.BusinessCard;

public interface CaptureBSCardContract {
    interface Model extends IModel {
    }

    interface View extends IView, UserInfoSaverContract.View {
        BusinessCard getCard();

        String getCardImgPath();

        void onRecognizedSuccess(BusinessCard card);
    }
}
