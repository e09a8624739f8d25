/*
 * MVP contract for the third step of card making. Its model mirrors CardEditContract.Model: it
 * fetches comments, labels, commodities and colleagues and deletes a hometown by id. The view
 * takes each result through its own callback.
 */
package com.elberix.module_mine.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.commonservice.userinfo.bean.LabelVO;

import io.reactivex.Observable;

import java.util.List;

public interface MakeCardThirdContract {
    interface View extends IView {
        Context getContext();
        void fetchCardInfo(CardInfo cardInfo);
        void queryComment(List<Comment> commentList);
        void queryMyLabel(List<LabelVO> voList);
        /**
         * Receives the CardInfo together with the commodity list.
         */
        void queryRecommendGoods(CardInfo cardInfo, List<CommodityVO> commodityVOList);
        void queryMyColleague(CardInfo cardInfo, List<Colleague> colleagueVOList);
        /**
         * Receives the whole CardInfo, not a separate audio value.
         */
        void updateMyAudio(CardInfo cardInfo);
    }

    interface Model extends IModel {
		Observable<JTResp<String>> deleteHomeTown(String id);

		/**
		 * Called queryComment here but queryComments in CardEditContract.Model, with the same
		 * return type.
		 */
		Observable<JTResp<List<Comment>>> queryComment();

		Observable<JTResp<List<LabelVO>>> queryMyLabel();

		Observable<JTResp<List<CommodityVO>>> queryCommodities();

		Observable<JTResp<List<Colleague>>> queryMyColleague();
	}
}
