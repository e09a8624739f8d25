/*
 * MVP contract whose view receives card info, either fetched or as defaults; the model declares no
 * methods.
 */
package com.elberix.module_mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.userinfo.bean.CardInfo;

public interface CardInfoContract {
    interface View extends IView {
        void fetchCardInfo(CardInfo cardInfo);
        void loadDefault(CardInfo cardInfo);
    }

    interface Model extends IModel {
    }
}
