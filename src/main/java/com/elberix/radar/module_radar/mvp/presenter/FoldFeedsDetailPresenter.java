/*
 * Pages through the feeds of one folded session and lets the user mute a clue from that screen.
 * loadData keeps the current page in pageNum, resets it on refresh, advances it on load-more, and
 * rolls the advance back when the request fails. muteClue goes through a second injected model,
 * clueModel, and on success tells the view which user was muted.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.constants.Flag;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;
import com.elberix.radar.module_radar.mvp.contract.FoldFeedsDetailContract;
import com.elberix.radar.module_radar.mvp.model.entity.MuteReq;
import com.elberix.radar.module_radar.mvp.model.entity.PageSizeReq;
import com.elberix.radar.module_radar.mvp.model.entity.req.FeedsSessionReq;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FeedsType1Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FoldFeedsDetailPresenter extends BasePresenter<FoldFeedsDetailContract.Model, FoldFeedsDetailContract.View> {
  @Inject RxErrorHandler mErrorHandler;
  @Inject AppManager mAppManager;
  @Inject ImageLoader mImageLoader;
  @Inject Application mApplication;

  @Inject ClientClueContract.Model clueModel;

  /**
   * Example: a refresh requests PAGE_FIRST and a load-more then requests PAGE_FIRST + 1. If that
   * load-more fails, the value drops back to PAGE_FIRST, so the next load-more asks for PAGE_FIRST
   * + 1 again.
   */
  int pageNum;

  @Inject
  public FoldFeedsDetailPresenter(FoldFeedsDetailContract.Model model, FoldFeedsDetailContract.View rootView) {
    super(model, rootView);
  }

  public void loadData(final boolean isRefresh) {
    if (isRefresh) {
      pageNum = PageSizeReq.PAGE_FIRST;
    } else {
      pageNum++;
    }
    FeedsSessionReq req = new FeedsSessionReq();
    req.sessionId = mRootView.getSessionId();
    req.pageNum = pageNum;
    mModel.fetchFoldFeedsSessionData(req)
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<JTResp<List<CommonFeedsType<FeedsType1Context>>>>(mErrorHandler) {

              @Override
              public void onNext(JTResp<List<CommonFeedsType<FeedsType1Context>>> resp) {
                // Items are copied unchanged into a list of the adapter's item type, which the
                // view receives together with the refresh flag.
                List<CommonFeedsType<FeedsType1Context>> items = resp.getData();
                int size = ArrayUtils.size(items);
                List<com.elberix.jtcommonui.adapter.JTBindableBaseAdapter.ItemModel> dest = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                  dest.add(items.get(i));
                }
                // a full page of 20 means more may follow
                mRootView.onDataLoaded(isRefresh, size >= PageSizeReq.PAGE_SIZE, dest);
              }

              @Override
              public void onError(Throwable t) {
                // A failed refresh leaves pageNum at PAGE_FIRST, so only a load-more has anything
                // to undo.
                if (!isRefresh) {
                  pageNum--;
                }
                super.onError(t);
              }
            });
  }

  public void muteClue(final String userId) {
    MuteReq req = new MuteReq();
    req.userId = userId;
    // The request always carries Flag.Yes for maskMessagePush; this method has no path that sends
    // another value.
    req.maskMessagePush = Flag.Yes.value();
    clueModel.muteClue(req)
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {
              @Override
              public void onNext(JTResp<String> resp) {
                mRootView.showToast("线索已屏蔽");
                mRootView.mutedClue(userId);
              }
            });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }
}
