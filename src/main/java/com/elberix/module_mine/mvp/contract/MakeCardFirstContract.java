/*
 * First step of card making: the view receives CardInfo and is asked to open the second step, and
 * the model is empty.
 */
package com.elberix.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.userinfo.bean.CardInfo;

public interface MakeCardFirstContract {
    interface View extends IView {
        void fetchCardInfo(CardInfo cardInfo);
        void launchMakeCardSecond();
    }

    interface Model extends IModel {

    }
}
