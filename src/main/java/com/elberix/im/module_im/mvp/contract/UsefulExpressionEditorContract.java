/*
 * Declares the contract for adding or editing a saved phrase. Both model calls take the whole
 * UsefulExpression and return the server reply as a Gson JsonObject. The view gets one callback
 * once a save succeeds.
 */
package com.elberix.im.module_im.mvp.contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;

import io.reactivex.Observable;

public interface UsefulExpressionEditorContract {

    interface View extends IView {
        //添加成功回调
        void callbackData();
    }

    interface Model extends IModel {

        /**
         * 添加常用语
         */
        Observable<JTResp<JsonObject>> addUsefulExpression(UsefulExpression usefulExpression);

        /**
         * 修改常用语
         */
        Observable<JTResp<JsonObject>> modifyUsefulExpression(UsefulExpression usefulExpression);
    }
}
