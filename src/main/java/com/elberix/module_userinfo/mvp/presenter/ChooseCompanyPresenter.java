/*
 * Handles choosing a company during login. A tap on a company row reads the phone and SMS code
 * from the view and logs in for that row's company id. A non-empty token is stored with the boss
 * state and the main screen opens. Otherwise a message is shown. Unlike ChangeCompanyPresenter, it
 * neither loads the list itself nor clears earlier login info before saving.
 */
package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_userinfo.mvp.contract.ChooseCompanyContract;
import com.elberix.module_userinfo.mvp.model.CompanyEntity;
import com.elberix.module_userinfo.mvp.model.TokenResp;
import com.elberix.module_userinfo.mvp.ui.adapter.CompanyAdapter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChooseCompanyPresenter extends BasePresenter<ChooseCompanyContract.Model, ChooseCompanyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Nothing in this class fills the adapter. onItemClick only reads rows that were placed in it
     * before the tap.
     */
    @Inject
    CompanyAdapter mAdapter;

    @Inject
    public ChooseCompanyPresenter(ChooseCompanyContract.Model model, ChooseCompanyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops injected collaborators after the base teardown. The adapter is kept.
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
     * position must be a valid index into the adapter's data, or get throws
     * IndexOutOfBoundsException. Phone and code are read from the view at tap time, not cached.
     */
    public void onItemClick(int position) {
        CompanyEntity entity = mAdapter.getData().get(position);
        login(mRootView.getPhoneText(),mRootView.getCodeText(), entity.companyId);
    }

    /**
     * cropId is sent as the companyId field of the login request.
     */
    private void login(String phone,String code, String cropId) {
        mModel.login(phone,code, cropId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<TokenResp>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<TokenResp> tokenJTResp) {
                        TokenResp data = tokenJTResp.getData();
                        // A missing payload or an empty token shows a message and stores nothing.
                        if (data == null || StringUtils.isEmpty(data.token)) {
                            mRootView.showMessage("获取Token异常");
                        } else {
                            // Saves over the existing values without clearing them first, then
                            // opens the main screen. The cast below requires a JTBaseActivity.
                            ServiceManager.getInstance().getUserService().saveToken(data.token);
                            ServiceManager.getInstance().getUserService().saveBossState(data.bossState);
                            ServiceManager.getInstance().getMainService().openMain((JTBaseActivity) mRootView.getActivity());
                        }
                    }
                });
    }
}
