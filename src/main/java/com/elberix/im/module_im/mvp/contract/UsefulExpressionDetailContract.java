/*
 * Declares the contract for a phrase detail screen whose only server action is deleting a phrase
 * by id; its view adds nothing to IView.
 */
package com.elberix.im.module_im.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;

import io.reactivex.Observable;

public interface UsefulExpressionDetailContract {

    interface View extends IView {

    }

    interface Model extends IModel {

        /**
         * 删除常用语
         */
        Observable<JTResp<String>> deleteUsefulExpression(String id);
    }
}
