/*
 * Provides the radar feed list plus statistics, smart-message status, report and thumb-up calls,
 * each as an Observable built on the Retrofit Api from the repository manager. fetchRadarList is
 * the only method with a cache: it puts page 1 behind ApiCache and moves results across schedulers
 * before delivering them. The other methods apply RxHttpUtil.applyScheduler to a plain network
 * call. onDestroy clears the injected Gson and Application references.
 */
package com.elberix.radar.module_radar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.CacheMapper;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.CardStatisticalVO;
import com.elberix.commonservice.userinfo.bean.SmartMessageModel;
import com.elberix.commonservice.userinfo.bean.StatisticReportVO;
import com.elberix.radar.module_radar.mvp.contract.RadarListContract;
import com.elberix.radar.module_radar.mvp.model.api.Api;
import com.elberix.radar.module_radar.mvp.model.api.ApiCache;
import com.elberix.radar.module_radar.mvp.model.entity.PageSizeReq;
import com.elberix.radar.module_radar.mvp.model.entity.RadarFeedsResp;
import com.elberix.radar.module_radar.mvp.model.entity.req.ThumbMissionUpReq;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.DynamicKeyGroup;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RadarListModel extends BaseModel implements RadarListContract.Model {


    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public RadarListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base cleanup so the destroyed model holds no Gson or Application.
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Only page 1 is read through ApiCache, keyed by a DynamicKeyGroup of page number and card id,
     * so each card keeps its own first page while later pages go straight to the network. Either
     * stream is observed on the computation scheduler, cast from RadarFeedsResp by the identity
     * map, passed through RxHttpUtil.applyScheduler, and finally observed on the main thread, so
     * subscribers receive items there.
     */
    @Override
    public Observable<JTResp<List<CommonFeedsType>>> fetchRadarList(PageSizeReq param) {

        // Held as a raw Observable so the cached stream can be assigned to the same variable; the
        // map below treats each item as a RadarFeedsResp.
        Observable observable = mRepositoryManager.obtainRetrofitService(Api.class)
                .fetchRadarFeeds(param);

        // 如果分页的第一页需要缓存数据
        if (param.pageNum == 1) {
            // 获取对应的名片id
            CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
            // A missing card info gives a null id, which is passed through
            // StringUtils.defaultString before it goes into the cache key.
            String cardId = cardInfo != null ? cardInfo.cardId : null;

            // 使用缓存
            observable = mRepositoryManager.obtainCacheService(ApiCache.class)
                .cacheRadarFeedsResp(observable, new DynamicKeyGroup(param.pageNum, StringUtils.defaultString(cardId)))
                .map(new CacheMapper<>());
        }

        // 修饰对应的数据
        return observable.observeOn(Schedulers.computation())
                .map((Function<RadarFeedsResp, JTResp<List<CommonFeedsType>>>) mRadarFeedsResp -> mRadarFeedsResp)
                .compose(RxHttpUtil.applyScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<JTResp<CardStatisticalVO>> queryStatistics() {
        // Plain network call with no cache, scheduled through RxHttpUtil.applyScheduler.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .queryStatistics()
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<SmartMessageModel>> querySmartMsgStatus() {
        // Same pattern as queryStatistics, with no cache and only the shared scheduler applied.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .querySmartMsgStatus()
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<Void>> thumbMissionUp(ThumbMissionUpReq param) {
        // Sends the request body as given and emits a JTResp with no data payload.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .thumbMissionUp(param)
                .compose(RxHttpUtil.applyScheduler());
    }

    @Override
    public Observable<JTResp<StatisticReportVO>> queryStatisticReports() {
        // Plain network call with no cache; its only transformation is RxHttpUtil.applyScheduler.
        return mRepositoryManager.obtainRetrofitService(Api.class).queryStatisticReport().compose(RxHttpUtil.applyScheduler());
    }
}
