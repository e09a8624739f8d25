/*
 * Declares the MVP contract for a paged list of form messages. The model fetches one page keyed by
 * a next-page id. The view shows each page, toggles load-more and opens a send dialog for a chosen
 * form.
 */
package com.elberix.im.module_im.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.im.entity.FormEntity;

import io.reactivex.Observable;

import java.util.List;

public interface FormContract {

    interface View extends IView {

        /**
         * 刷新UI
         *
         * @param isRefresh 是否刷新
         * @param data      刷新的内容
         */
        void refreshUI(boolean isRefresh, List<FormEntity> data);

        void setLoadMoreEnable(boolean enable);

        /**
         * Takes the single form the user picked, not the whole page.
         */
        void showSendMsgDialog(FormEntity data);

        Context getContext();
    }

    interface Model extends IModel {

        /**
         * 查询表单消息
         */
        Observable<JTResp<List<FormEntity>>> fetchFormList(String nextId);

    }
}
