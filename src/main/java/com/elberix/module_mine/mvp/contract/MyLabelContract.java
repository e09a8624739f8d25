/*
 * MVP contract for personal labels. The model fetches label templates and the user's own labels.
 * The view receives both lists, plus single labels as they are added.
 */
package com.elberix.module_mine.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTReq;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.module_mine.mvp.model.entity.LabelTemplate;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface MyLabelContract {
    interface View extends IView {
        Context getContext();

        void fetchLabelTemplate(List<LabelTemplate> labels);
        void fetchMyLabel(List<LabelVO> labelVOList);
        /**
         * Receives one LabelVO at a time, apart from the full list passed to fetchMyLabel.
         */
        void addLabel(LabelVO labelVO);
    }

    interface Model extends IModel {

		/**
		 * Template fetches take a JTReq body, while queryMyLabel needs no argument.
		 */
		Observable<JTResp<List<LabelTemplate>>> fetchLabelTemplate(@Body JTReq labelReq);

		Observable<JTResp<List<LabelVO>>> queryMyLabel();
	}
}
