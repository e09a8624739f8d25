/*
 * MVP contract for writing a self-description: the model fetches description templates with a
 * JTReq, and the view exposes its Context and is told when fetching finishes.
 */
package com.elberix.module_mine.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTReq;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_mine.mvp.model.entity.DescTemplate;

import io.reactivex.Observable;

import java.util.List;

public interface MyDescribeContract {
    interface View extends IView {
        Context getContext();
        void fetchFinish();
    }

    interface Model extends IModel {

        /**
         * Emits the list of DescTemplate inside a JTResp.
         */
        Observable<JTResp<List<DescTemplate>>> fetchDescTemplate(JTReq req);
    }
}
