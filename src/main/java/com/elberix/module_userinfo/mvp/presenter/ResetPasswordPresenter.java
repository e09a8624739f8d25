/*
 * Drives the reset-password screen. It validates the new password, picks which phone number to
 * reset, hides the keyboard and sends the request through the model, closing the screen only on
 * reported success. The four service fields are filled in after construction and released in
 * onDestroy; only mErrorHandler is used by the reset flow.
 */
package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.KeyboardUtils;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.module_userinfo.app.utils.CheckHelper;
import com.elberix.module_userinfo.mvp.contract.ResetPasswordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 重置密码: 手机验证通过后设置新密码
 * ================================================
 */
@ActivityScope
public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.Model, ResetPasswordContract.View> {
    /**
     * Handed to ErrorHandleSubscriber, so request errors go to this handler and onNext below sees
     * only responses.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ResetPasswordPresenter(ResetPasswordContract.Model model, ResetPasswordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base cleanup, so the presenter no longer holds the
     * application or its services.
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
     * 确认重置密码
     *
     * @param phone    routed phone; when the page was opened without one, the saved login phone
     * @param password 新密码
     */
    public void onMainBtnClicked(String phone, String password) {
        // checkPasswordRegular shows its own error for an empty or weak password.
        if (!CheckHelper.checkPasswordRegular(mRootView.getActivity(), password)) {
            return;
        }
        // An empty phone falls back to the number stored by the user service. A non-empty routed
        // phone is sent exactly as given.
        String mobile = StringUtils.isEmpty(phone) ? ServiceManager.getInstance().getUserService().getPhoneNum() : phone;
        // The keyboard closes before the request starts, whatever its outcome.
        KeyboardUtils.hideSoftInput(mRootView.getActivity());
        mModel.resetPassword(mobile, password)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean success) {
                        // A null body is treated the same as false, so it shows the failure
                        // message instead of failing on unboxing.
                        if (Boolean.TRUE.equals(success)) {
                            mRootView.showMessage("重置密码成功");
                            // The screen closes only on success. On failure the user stays on the
                            // page to try again.
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage("重置密码失败");
                        }
                    }
                });
    }
}
