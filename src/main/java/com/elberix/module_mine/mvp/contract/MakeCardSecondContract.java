/*
 * Second step of card making: the view exposes its Activity, receives fetched or default CardInfo,
 * and is asked to open the third step, and the model is empty.
 */
package com.elberix.module_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.userinfo.bean.CardInfo;

public interface MakeCardSecondContract {
    interface View extends IView {
        Activity getActivity();
        void fetchCardInfo(CardInfo cardInfo);
        void loadDefault(CardInfo aInfo);
        void launchMakeThird();
    }

    interface Model extends IModel {

    }
}
