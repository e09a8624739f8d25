/*
 * Drives the phone verification screen through two taps. Tapping the code tip validates the phone,
 * disables the tip and asks the model to send an SMS. On success it starts a per-second countdown
 * that keeps the tip disabled until it ends, and on any failure it re-enables the tip at once.
 * Tapping the main button validates the phone and the typed code, routes to the reset password
 * page with both, and closes this screen. The countdown callbacks check the view reference,
 * because the timer can still report after the view is gone.
 */
package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.KeyboardUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.module_userinfo.R;
import com.elberix.module_userinfo.app.UserConst;
import com.elberix.module_userinfo.app.utils.CheckHelper;
import com.elberix.module_userinfo.mvp.contract.VerifyPhoneContract;

import io.reactivex.Observable;
import io.reactivex.observers.DefaultObserver;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 手机验证: 发送短信验证码, 校验手机号和验证码后进入重置密码页
 * ================================================
 */
@ActivityScope
public class VerifyPhonePresenter extends BasePresenter<VerifyPhoneContract.Model, VerifyPhoneContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public VerifyPhonePresenter(VerifyPhoneContract.Model model, VerifyPhoneContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown, then drops the four injected references so the presenter no longer
     * holds the Application or the framework helpers once the screen is gone.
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
     * 获取验证码
     */
    public void onTvCodeTipsClicked() {
        // Validation comes before the tip is touched, so an invalid number leaves the tip
        // clickable and sends no request.
        String phone = mRootView.getPhoneText();
        if (!CheckHelper.checkPhone(mRootView.getActivity(), phone)) {
            mRootView.showMessage("请输入正确的手机号");
            return;
        }
        // The tip is not clickable while the request runs, so one tap sends one code.
        mRootView.updateCodeTips("正在发送验证码", false);
        mModel.sendSms(phone)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean sent) {
                        // Boolean.TRUE.equals treats a null emission the same as false, so only an
                        // explicit true shows success and starts the countdown.
                        if (Boolean.TRUE.equals(sent)) {
                            mRootView.showMessage("验证码发送成功");
                            countDown();
                        } else {
                            // A refused send goes through the same onError path as a network
                            // failure, so the message and the restored tip are the same in both
                            // cases.
                            onError(new IllegalStateException("send sms failed"));
                        }
                    }

                    // The fixed message replaces the error handler's, and the tip can be tapped
                    // again.
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        mRootView.showMessage("发送验证码失败");
                        // Puts back the original tip text from resources and makes the tip
                        // clickable again, so the user can retry at once.
                        mRootView.updateCodeTips(mRootView.getActivity().getString(R.string.user_login_tip_verify_code), true);
                    }
                });
    }

    /**
     * 下一步: the phone and the code must both be valid before the reset password page opens.
     */
    public void onMainBtnClicked() {
        String phone = mRootView.getPhoneText();
        if (!CheckHelper.checkPhone(mRootView.getActivity(), phone)) {
            mRootView.showMessage("请输入正确的手机号");
            return;
        }
        String code = mRootView.getCodeText();
        // A failed code check returns without any message from this method. Unlike the phone
        // branch, any feedback has to come from CheckHelper.
        if (!CheckHelper.checkVerifyCode(mRootView.getActivity(), code)) {
            return;
        }
        KeyboardUtils.hideSoftInput(mRootView.getActivity());
        // The reset page gets the phone and the code as string extras under the RouterHub.USER_KEY
        // keys, and it must read the same keys.
        ARouter.getInstance()
                .build(RouterHub.USER_RESET_PASS_WORD)
                .withString(RouterHub.USER_KEY.KEY_PHONE, phone)
                .withString(RouterHub.USER_KEY.KEY_CODE, code)
                .navigation(mRootView.getActivity());
        // This screen finishes right after navigation starts, so going back from the reset page
        // does not return here.
        mRootView.killMyself();
    }

    /**
     * 倒计时: the tip reads "60秒后重新获取" down to "1秒后重新获取", then is clickable again.
     */
    private void countDown() {
        final int seconds = UserConst.COUNTDOWN_SECONDS;
        // With seconds = 60, intervalRange(0, 60, 0, 1s) emits 0 through 59, the first at once and
        // then one per second. seconds - count then goes from 60 down to 1, and onComplete follows
        // the last tick.
        Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DefaultObserver<Long>() {
                    @Override
                    public void onNext(Long count) {
                        // Guards against ticks that arrive after the view reference has been
                        // cleared.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.updateCodeTips(String.format(Locale.getDefault(), "%d秒后重新获取", seconds - count), false);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Also runs when the page is destroyed mid count, after the view is gone.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.updateCodeTips(mRootView.getActivity().getString(R.string.user_login_tip_verify_code), true);
                    }
                });
    }
}
