/*
 * Contract for the radar feed home. The model runs several independent queries for message status,
 * reports, statistics and a page of feeds, plus a mission thumb-up, each wrapped in JTResp. The
 * view takes each result through its own update callback, controls refresh and load-more, and
 * reuses the ClientClueContract.View actions for feed items.
 */
package com.elberix.radar.module_radar.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.CardStatisticalVO;
import com.elberix.commonservice.userinfo.bean.SmartMessageModel;
import com.elberix.commonservice.userinfo.bean.StatisticReportVO;
import com.elberix.radar.module_radar.mvp.model.entity.PageSizeReq;
import com.elberix.radar.module_radar.mvp.model.entity.req.ThumbMissionUpReq;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionContext;

import io.reactivex.Observable;

import java.util.List;

public interface RadarListContract {
    interface Model extends IModel {
        Observable<JTResp<SmartMessageModel>> querySmartMsgStatus();

        Observable<JTResp<StatisticReportVO>> queryStatisticReports();

        Observable<JTResp<CardStatisticalVO>> queryStatistics();

        Observable<JTResp<List<CommonFeedsType>>> fetchRadarList(PageSizeReq req);

        /**
         * With Void as the payload type, the response carries only its status and no data.
         */
        Observable<JTResp<Void>> thumbMissionUp(ThumbMissionUpReq req);
    }

    interface View extends ClientClueContract.View<CommonFeedsType> {
        void fetchCardInfo(CardInfo cardInfo);

        void finishRefresh();

        void loadMoreEnable(boolean enable);

        void updateSilenceStatus(SmartMessageModel model);

        void updateStatisticReport(StatisticReportVO report);

        void updateStatistics(CardStatisticalVO statistics);

        void onDataLoaded(boolean forceUpdate, List<CommonFeedsType> feedsTypes);

        /**
         * The wildcard accepts any feed whose context is a MissionContext subtype, so one mission
         * item can be refreshed on its own.
         */
        void refreshMissionStatus(CommonFeedsType<? extends MissionContext> feed);

        Context getContext();
    }
}
