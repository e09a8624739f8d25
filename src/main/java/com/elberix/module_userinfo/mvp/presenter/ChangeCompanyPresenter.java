/*
 * Drives the company-switch screen. When created, it loads the company list into the injected
 * adapter. A tap opens a confirmation dialog unless the tapped row is already the current company.
 * On confirmation, it trades the current token for a token scoped to the chosen company. The
 * stored login is replaced and the main screen opened only after the push service's report call
 * succeeds. Every request goes through RxUtil.applySchedulers with the view, and failures go to
 * the injected RxErrorHandler.
 */
package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.service.UserService;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_userinfo.mvp.contract.ChangeCompanyContract;
import com.elberix.module_userinfo.mvp.model.CompanyEntity;
import com.elberix.module_userinfo.mvp.model.TokenResp;
import com.elberix.module_userinfo.mvp.ui.adapter.ChangeCompanyAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChangeCompanyPresenter extends BasePresenter<ChangeCompanyContract.Model, ChangeCompanyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Holds the rows that onItemClick indexes by position and supplies the current company id used
     * to skip no-op switches.
     */
    @Inject
    ChangeCompanyAdapter mAdapter;

    @Inject
    public ChangeCompanyPresenter(ChangeCompanyContract.Model model, ChangeCompanyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs on the ON_CREATE lifecycle event, so the list loads once each time the screen is
     * created without the view having to ask for it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        fetchCompany();
    }

    /**
     * Drops the injected collaborators after the base teardown, so a destroyed presenter no longer
     * keeps the Application or the managers alive.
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
     * 获取企业列表
     */
    public void fetchCompany() {
        mModel.fetchCompany()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<CompanyEntity.CompanyBase>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<CompanyEntity.CompanyBase>> listJTResp) {
                        List<CompanyEntity.CompanyBase> companyList = listJTResp.getData();
                        // A null or empty list shows a message and is replaced with an empty
                        // ArrayList. This way setNewData clears any old rows instead of receiving
                        // null.
                        if (companyList == null || companyList.isEmpty()) {
                            mRootView.showMessage("未查询到相关企业");
                            companyList = new ArrayList<>();
                        }
                        mAdapter.setNewData(companyList);
                    }
                });
    }

    /**
     * The signature matches BaseQuickAdapter's item click listener. Only position is used, as an
     * index into mAdapter's data.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // TextUtils.equals treats two nulls as equal, so a row whose companyId is null is skipped
        // when no current company is set.
        if (TextUtils.equals(mAdapter.getCurrentCompany(), mAdapter.getData().get(position).companyId)) {
            return;
        }
        mRootView.showChangeDialog(position);
    }

    /**
     * companyId and userService are final because the nested callbacks use them after this method
     * returns. The token sent is whatever is stored at the moment of the call.
     */
    public void changeCompany(final String companyId) {
        final UserService userService = ServiceManager.getInstance().getUserService();
        String token = userService.getToken();
        mModel.changeCompany(companyId, token)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<TokenResp>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<TokenResp> tokenRespJTResp) {
                        final TokenResp data = tokenRespJTResp.getData();
                        // A missing payload or an empty token leaves the existing login untouched
                        // and only shows a message.
                        if (data == null || TextUtils.isEmpty(data.token)) {
                            mRootView.showMessage("获取Token异常");
                        } else {
                            // The stored login is switched only inside onSuccess. If this call
                            // fails, the old token stays in place and the new one is discarded.
                            ServiceManager.getInstance().getPushService().geTuiDelDataReport(new Callback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    // Clearing must come before saving. Otherwise clearLoginInfo
                                    // would wipe the new token and boss state.
                                    userService.clearLoginInfo();
                                    userService.saveToken(data.token);
                                    userService.saveBossState(data.bossState);
                                    ServiceManager.getInstance().getEventReporter().reportSetCorpId(companyId);
                                    // The cast requires the view's activity to be a
                                    // JTBaseActivity. Any other activity type throws
                                    // ClassCastException here.
                                    ServiceManager.getInstance().getMainService().openMain((JTBaseActivity) mRootView.getActivity());
                                }

                                @Override
                                public void onError(int errCode, String message) {
                                    // An empty error message falls back to a fixed failure text.
                                    mRootView.showMessage(TextUtils.isEmpty(message) ? "切换企业失败" : message);
                                }
                            });

                        }
                    }
                });
    }
}
