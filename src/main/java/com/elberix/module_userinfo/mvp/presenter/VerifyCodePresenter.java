/*
 * Drives the SMS code screen, starting a 60-second resend countdown on the view's ON_CREATE event.
 * A tap on the countdown text resends the code and restarts the countdown, and a completed code
 * entry asks the model for the companies tied to the phone. That company list decides the next
 * step: none leads to a review-status lookup and a web page, exactly one logs in directly, and
 * several open a company chooser. Login stores the token and boss state in the shared user service
 * before opening the main screen. Model calls go through RxUtil.applySchedulers and report errors
 * to the injected RxErrorHandler.
 */
package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.KeyboardUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.service.UserService;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_userinfo.R;
import com.elberix.module_userinfo.app.utils.CheckHelper;
import com.elberix.module_userinfo.mvp.contract.VerifyCodeContract;
import com.elberix.module_userinfo.mvp.model.CompanyEntity;
import com.elberix.module_userinfo.mvp.model.TokenResp;
import com.elberix.module_userinfo.mvp.model.UserApplyRecordResp;

import io.reactivex.Observable;
import io.reactivex.observers.DefaultObserver;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 提供短信验证码
 * ================================================
 */
@ActivityScope
public class VerifyCodePresenter extends BasePresenter<VerifyCodeContract.Model, VerifyCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public VerifyCodePresenter(VerifyCodeContract.Model model, VerifyCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs on the ON_CREATE event when this presenter observes the view's lifecycle, so the first
     * countdown starts with the screen and the resend tip begins disabled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        countDown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so callbacks that arrive later must not rely on these
        // fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 点击返回按钮
     */
    public void onIvBackClicked() {
        mRootView.killMyself();
    }

    /**
     * 重新获取验证码（发送验证码）
     */
    public void onCountDownTipsClicked() {
        // 发送验证码
        sendVerifyCode();
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // A number that CheckHelper rejects sends nothing and leaves the countdown tip as it is.
        String phone = mRootView.getPhoneText();
        if (CheckHelper.checkPhone(mRootView.getActivity(), phone)) {
            mModel.sendSms(mRootView.getPhoneText())
                    .compose(RxUtil.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<JTResp<Void>>(mErrorHandler) {
                        @Override
                        public void onNext(JTResp<Void> resp) {
                            mRootView.toast("验证码发送成功");
                            // The countdown restarts only after the server accepts the request, so
                            // a failed send leaves the tip clickable.
                            countDown();
                        }

                        // This override does not call the inherited handler, so a send failure
                        // prints its stack trace and shows a fixed message instead of going
                        // through mErrorHandler.
                        @Override
                        public void onError(Throwable t) {
                            t.printStackTrace();
                            mRootView.showMessage("发送验证码失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }


    /**
     * 倒计时
     */
    private void countDown() {
        // Emits 0 through 59, the first at once and then one per second. The tip therefore reads
        // 60 - 0 = 60 seconds at the start and counts down to 1. Binding to the view's lifecycle
        // stops the timer when the screen goes away.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DefaultObserver<Long>() {
                    @Override
                    public void onNext(Long count) {
                        // 更新倒计时显示，显示为不可点击
                        mRootView.updateCodeTips(String.format(Locale.getDefault(), "%d秒后重新获取", 60 - count), false);
                    }

                    // A timer error is swallowed and onComplete does not run, so the tip keeps its
                    // last disabled text.
                    @Override
                    public void onError(Throwable e) {

                    }

                    // Restores the default prompt from resources and re-enables the tip; this is
                    // the only place in the class where the tip becomes clickable again.
                    @Override
                    public void onComplete() {
                        // 更新倒计时显示，显示为可点击
                        mRootView.updateCodeTips(mRootView.getActivity().getString(R.string.user_login_tip_verify_code), true);
                    }
                });
    }


    /**
     * 根据手机号和验证码检查是否需要注册
     *
     * @param checkNum 输入框中输入完毕的验证码
     */
    public void onVerifyCodeInputOk(String checkNum) {
        fetchCompanyList(checkNum);
    }

    /**
     * 如果手机号需要绑定企业,则服务端直接发会发回无企业绑定,此时
     * 则自动发起注册
     *
     * @param codeNum 验证码
     */
    private void fetchCompanyList(String codeNum) {
        String phone = mRootView.getPhoneText();
        // The phone is read from the view once and captured, so the branches below use the same
        // number even if the input changes during the request.
        mModel.fetchCompanyList(phone, codeNum, false)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<CompanyEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<CompanyEntity>> resp) {
                        // Runs for any successful reply before the branching: the phone is saved
                        // in the user service, where the reset-password screen reads it, and the
                        // soft keyboard is hidden.
                        UserService userServices = ServiceManager.getInstance().getUserService();
                        userServices.savePhoneNum(phone);
                        KeyboardUtils.hideSoftInput(mRootView.getActivity());
                        // Branching on the list size: null or 0 entries goes to registration, 1
                        // entry logs in with that entry's companyId, and 2 or more pass the phone,
                        // the code and the list to the chooser. The chooser path needs the list to
                        // be Serializable at runtime, otherwise the cast throws.
                        List<CompanyEntity> list = resp.getData();
                        // 有些允许注册企业,则列表为空,有些则至少有一个
                        if (list == null || list.size() == 0) {
                            // 未绑定任何公司/未允许注册
                            registerCompany(phone, codeNum);
                        } else if (list.size() == 1) {
                            // 只有一个企业,直接登录
                            login(phone, codeNum, list.get(0).companyId);
                        } else {
                            // 需要用户自己选择登录的企业
                            ARouter.getInstance()
                                    .build("/user/ChooseCompanyActivity")
                                    .withString("user_key_phone", phone)
                                    .withString("user_key_code", codeNum)
                                    .withSerializable("user_key_company_list", (Serializable) list)
                                    .navigation(mRootView.getActivity());
                        }
                    }
                });
    }

    /**
     * 当用户未绑定企业时触发该方法
     *
     * @param mobile    手机号
     * @param smsToken  验证码
     */
    private void registerCompany(String mobile, String smsToken) {
        // Only the mobile number goes to the model; the SMS code is used solely to build the
        // target URL.
        mModel.getReviewStatus(mobile).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<UserApplyRecordResp>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<UserApplyRecordResp> resp) {
                        // A reply whose data has a non-empty companyId goes to the status page; a
                        // null reply, null data or an empty companyId goes to the fill-info page.
                        // Both URLs are built by formatting the mobile number and the code into
                        // RouterHub templates, in that order.
                        String url;
                        //如果申请过,跳转到审核状态页面
                        if (resp != null && resp.getData() != null && StringUtils.isNotEmpty(resp.getData().companyId)) {
                            url = StringUtils.format(RouterHub.WEB_REGISTER_SATAUS_FORMAT, mobile, smsToken);
                        } else {//没有申请，跳转到申请信息填写页面
                            url = StringUtils.format(RouterHub.WEB_USER_FILL_INFO_FORMAT, mobile, smsToken);
                        }
                        ServiceManager.getInstance()
                                .getWebViewService()
                                .openWebViewPage(mRootView.getActivity(), url);
                    }
                });
    }


    /**
     * 登录获取token
     *
     * @param mobile    手机号
     * @param smsToken  验证码
     * @param companyId 企业ID
     */
    private void login(String mobile, String smsToken, String companyId) {
        // companyId is the one from the single list entry found in fetchCompanyList.
        mModel.login(mobile, smsToken, companyId).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<TokenResp>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<TokenResp> resp) {
                        // A missing data object or an empty token shows an error and returns
                        // before anything is saved, so no partial login state is stored.
                        TokenResp tokenResp = resp.getData();
                        if (tokenResp == null || StringUtils.isEmpty(tokenResp.token)) {
                            mRootView.showMessage("获取Token异常");
                            return;
                        }
                        // The token and boss state are saved before navigation. The cast needs the
                        // view's activity to be a JTBaseActivity, otherwise it throws
                        // ClassCastException.
                        UserService userServices = ServiceManager.getInstance().getUserService();
                        userServices.saveToken(tokenResp.token);
                        userServices.saveBossState(tokenResp.bossState);
                        ServiceManager.getInstance().getMainService()
                                .openMain((JTBaseActivity) mRootView.getActivity());
                    }
                });
    }

    private void goFillInfo(String mobile, String smsToken) {
    }
}
