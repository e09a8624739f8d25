package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_userinfo.app.utils.CheckHelper;
import com.elberix.module_userinfo.mvp.contract.LoginContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 输入手机号，发送短信验证码后进入验证码页面
 * ================================================
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 输入框变化: the right icon shows only while the text is a valid phone number.
     *
     * @param text 输入框的全部文本, may hold the spaces the phone field formats with
     */
    public void afterTextChanged(String text) {
        mRootView.showRightIcon(CheckHelper.checkPhone(mRootView.getActivity(), trimPhone(text)));
    }

    /**
     * 点击下一步: a valid number enables the next step (the view then asks for the code), any other
     * input only shows a tip.
     */
    public void onNextClicked(String phone) {
        boolean valid = CheckHelper.checkPhone(mRootView.getActivity(), trimPhone(phone));
        if (!valid) {
            mRootView.showMessage("请输入正确的手机号");
        }
        mRootView.nextBtnEnable(valid);
    }

    /**
     * 发送验证码, then open the code page for this phone. A failed request stays on this page and the
     * error handler shows why.
     */
    public void sendVerifyCode() {
        final String phone = trimPhone(mRootView.getPhoneText());
        if (!CheckHelper.checkPhone(mRootView.getActivity(), phone)) {
            mRootView.showMessage("请输入正确的手机号");
            return;
        }
        mModel.sendSms(phone)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<Void>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<Void> resp) {
                        mRootView.showToast("验证码发送成功");
                        ARouter.getInstance()
                                .build(RouterHub.USER_VERIFY_CODE)
                                .withString(RouterHub.USER_KEY.KEY_PHONE, phone)
                                .navigation(mRootView.getActivity());
                    }
                });
    }

    /**
     * The phone field groups digits with spaces; only the digits are sent.
     */
    private static String trimPhone(String phone) {
        return phone == null ? "" : phone.replaceAll("\\s", "");
    }
}
