/*
 * Drives the radar list screen. It keeps the current page number, fetches radar feed pages through
 * the injected model and hands them to the view. It also loads card info, statistics, statistic
 * reports and the smart-message mute status. refresh() resets the page to PageSizeReq.PAGE_FIRST
 * and loadMore() advances it before each fetch, and a failed load-more rolls the counter back so
 * the same page is asked for again next time. Clue muting goes through the separate clueModel,
 * while thumbMissionUp marks a mission item as praised and asks the view to redraw it.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.CardStatisticalVO;
import com.elberix.commonservice.userinfo.bean.SmartMessageModel;
import com.elberix.commonservice.userinfo.bean.StatisticReportVO;
import com.elberix.constants.Flag;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.RadarListContract;
import com.elberix.radar.module_radar.mvp.model.entity.MuteReq;
import com.elberix.radar.module_radar.mvp.model.entity.PageSizeReq;
import com.elberix.radar.module_radar.mvp.model.entity.req.ThumbMissionUpReq;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission.MissionContext;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Scoped to one fragment. mModel and mRootView reach BasePresenter through the constructor, and
 * the remaining dependencies are written into the package-private fields after construction.
 */
@FragmentScope
public class RadarListPresenter extends BasePresenter<RadarListContract.Model, RadarListContract.View> {
    /**
     * Page size sent with every radar list request; a response holding at least this many items is
     * taken to mean another page may exist.
     */
    private static final int DEFAULT_PAGE_SIZE = 20;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Separate model used only by muteClue, so it must be injected before a clue can be muted.
     */
    @Inject
    ClientClueContract.Model clueModel;

    /**
     * Page number of the latest radar request. refresh and loadMore set it, and the error path of
     * loadData decrements it again after a failed load-more.
     */
    private int pageNum = PageSizeReq.PAGE_FIRST;

    @Inject
    public RadarListPresenter(RadarListContract.Model model, RadarListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Drops the injected framework references after the base presenter has torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 加载更多数据
     */
    public void loadMore() {
        // Advances before the request so loadData sends the next page: from page 1 this asks for
        // page 2, and onError brings it back to 1 if that request fails.
        pageNum++;
        loadData(false);
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Reset first so the request asks for the first page again, however far paging had gone.
        pageNum = PageSizeReq.PAGE_FIRST;
        loadData(true);
    }

    /**
     * 拉取雷达数据
     *
     * @param isRefresh 是否刷新
     */
    private void loadData(boolean isRefresh) {
        // Builds the request from the shared pageNum field, so callers must update that field
        // before calling.
        PageSizeReq req = new PageSizeReq();
        req.pageSize = DEFAULT_PAGE_SIZE;
        req.pageNum = pageNum;

        // Every callback touches the view, so results are observed on the main thread; errors
        // reach the injected RxErrorHandler through the superclass.
        mModel.fetchRadarList(req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<JTResp<List<CommonFeedsType>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<CommonFeedsType>> resp) {
                        // A null payload is treated as an empty page, so the view still gets
                        // onDataLoaded and finishRefresh.
                        List<CommonFeedsType> result = resp.getData() != null ? resp.getData() : new ArrayList<>();
                        // Load-more is enabled when the page is full, counted before null items
                        // are removed: 20 entries with one null still enable it, while 19 entries
                        // disable it.
                        mRootView.loadMoreEnable(ArrayUtils.size(result) >= DEFAULT_PAGE_SIZE);
                        // Nulls are removed through the iterator, so the list can change while it
                        // is walked without a ConcurrentModificationException.
                        Iterator<CommonFeedsType> iterator = result.iterator();
                        while (iterator.hasNext()) {
                            CommonFeedsType feedsType = iterator.next();
                            if (feedsType == null) {
                                iterator.remove();
                            }
                        }
                        mRootView.onDataLoaded(isRefresh, result);
                        mRootView.finishRefresh();
                        // Only a refresh clears the unread count, because only a refresh loads the
                        // first page.
                        if (isRefresh) {
                            //清除未阅读标记
                            ServiceManager.getInstance().getRadarService().clearUnreadCount();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only a load-more rolls back the page number; a refresh already sits at
                        // PAGE_FIRST, so decrementing would move below the first page.
                        if (!isRefresh) {
                            pageNum--;
                        }
                        // The refresh indicator is stopped on failure too, so it does not keep
                        // spinning after an error.
                        mRootView.finishRefresh();
                    }
                });
    }

    /**
     * Reads card info from the user service inside Observable.create, so the call runs on the
     * scheduler that RxUtil.io_main subscribes on, and the result reaches the view on the main
     * thread. The subscription is tracked with addDispose rather than bound to the view lifecycle.
     */
    public void fetchCardInfo() {
        addDispose(Observable.create(new ObservableOnSubscribe<CardInfo>() {
            @Override
            public void subscribe(ObservableEmitter<CardInfo> emitter) throws Exception {
                CardInfo info = ServiceManager.getInstance().getUserService().getCardInfo();
                // In RxJava 2 the emitter turns a null value into an error instead of emitting it,
                // so a null card info ends in onError.
                emitter.onNext(info);
                emitter.onComplete();
            }
        }).compose(RxUtil.<CardInfo>io_main()).subscribeWith(new JTErrorHandleSubscriber<CardInfo>(mErrorHandler) {
            @Override
            public void onNext(CardInfo cardInfo) {
                mRootView.fetchCardInfo(cardInfo);
            }
        }));
    }

    /**
     * 雷达统计
     */
    public void queryStatistics() {
        // Loads the statistics summary. getData() goes to the view unchanged, even when it is
        // null, and errors are only printed, so the view keeps what it showed before.
        mModel.queryStatistics().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(RxUtil.<JTResp<CardStatisticalVO>>io_main())
                .subscribe(new DefaultObserver<JTResp<CardStatisticalVO>>() {
                    @Override
                    public void onNext(JTResp<CardStatisticalVO> cardStatisticalVOJTResp) {
                        mRootView.updateStatistics(cardStatisticalVOJTResp.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询统计报告
     */
    public void queryStatisticReports() {
        // Same flow as queryStatistics, but for the statistic report and updateStatisticReport.
        mModel.queryStatisticReports().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .compose(RxUtil.<JTResp<StatisticReportVO>>io_main())
                .subscribe(new DefaultObserver<JTResp<StatisticReportVO>>() {
                    @Override
                    public void onNext(JTResp<StatisticReportVO> cardStatisticalVOJTResp) {
                        mRootView.updateStatisticReport(cardStatisticalVOJTResp.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 屏蔽线索消息推送
     */
    public void muteClue(final String userId) {
        // The request turns message push masking on for this userId, using Flag.Yes as the value.
        MuteReq req = new MuteReq();
        req.userId = userId;
        req.maskMessagePush = Flag.Yes.value();

        clueModel.muteClue(req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<String> result) {
                        // Only the success path updates the view: a toast, then the muted userId,
                        // so the view can act on that clue.
                        mRootView.showToast("线索已屏蔽");
                        mRootView.mutedClue(userId);
                    }
                });
    }

    /**
     * 查询是否关闭小蜜推送
     */
    public void querySmartMsgStatus() {
        // Fetches the smart-message status, hands it to the view and copies it into the cached
        // card info. The empty onError overrides the superclass without calling it, so failures
        // never reach the error handler.
        this.mModel.querySmartMsgStatus()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<SmartMessageModel>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<SmartMessageModel> resp) {
                        if (resp != null) {
                            SmartMessageModel model = resp.getData();
                            mRootView.updateSilenceStatus(model);
                            //更新个人信息中心smartMessageModel
                            JsonObject params = new JsonObject();
                            // The model is turned into a JSON tree with the app component's Gson
                            // and stored under the key smartMessageModel, the only field passed to
                            // updateCardInfoFields.
                            params.add("smartMessageModel", ArmsUtils.obtainAppComponentFromContext(mRootView.getContext()).gson().toJsonTree(model));
                            ServiceManager.getInstance().getUserService().updateCardInfoFields(params, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * 点赞
     */
    public void thumbMissionUp(final CommonFeedsType<? extends MissionContext> item) {
        // item.eventMsg must be non-null; its missionId, together with the item's userId,
        // identifies the mission being praised.
        MissionContext msgContext = item.eventMsg;
        ThumbMissionUpReq data = new ThumbMissionUpReq(msgContext.missionId, item.userId);
        mModel.thumbMissionUp(data).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<JTResp<Void>>(mErrorHandler) {
            @Override
            public void onNext(JTResp<Void> resp) {
                // The flag is set on the MissionContext the item holds, so the item passed to
                // refreshMissionStatus already carries the new state.
                msgContext.isPraised = true;
                mRootView.refreshMissionStatus(item);
                mRootView.showToast("点赞成功");
            }

            @Override
            public void onError(Throwable t) {
                //错误码为1时视为已点赞
                if (t instanceof JTException && ((JTException) t).getCode() == 1) {
                    msgContext.isPraised = true;
                    mRootView.refreshMissionStatus(item);
                }
                super.onError(t);
            }
        });
    }


}
