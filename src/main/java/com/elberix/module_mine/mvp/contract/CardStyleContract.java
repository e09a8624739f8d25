/*
 * MVP contract for card styling: the view exposes its Activity rather than a Context and receives
 * CardInfo, and the model is empty.
 */
package com.elberix.module_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.userinfo.bean.CardInfo;

public interface CardStyleContract {
    interface View extends IView {
        Activity getActivity();
        void fetchCardInfo(CardInfo cardInfo);
    }

    interface Model extends IModel {

    }
}
