package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.KeyboardUtils;
import com.elberix.module_userinfo.app.utils.CheckHelper;
import com.elberix.module_userinfo.mvp.contract.SetCodeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 初始密码: 校验手机号与密码后完成设置
 * ================================================
 */
@ActivityScope
public class SetCodePresenter extends BasePresenter<SetCodeContract.Model, SetCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SetCodePresenter(SetCodeContract.Model model, SetCodeContract.View rootView) {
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
     * 确认: the phone must be valid and, when the page was opened for a logged-in phone, the same
     * number; the password must follow the password rule. The model sends nothing, so a valid
     * input only confirms and closes the page.
     */
    public void onMainBtnClicked() {
        String phone = mRootView.getPhoneText();
        if (!CheckHelper.checkPhone(mRootView.getActivity(), phone)) {
            mRootView.showMessage("请输入正确的手机号");
            return;
        }
        String loginPhone = mRootView.getLoginPhone();
        if (!TextUtils.isEmpty(loginPhone) && !TextUtils.equals(loginPhone, phone)) {
            mRootView.showMessage("请使用登录手机号设置密码");
            return;
        }
        // checkPasswordRegular shows its own error for an empty or weak password.
        if (!CheckHelper.checkPasswordRegular(mRootView.getActivity(), mRootView.getCodeText())) {
            return;
        }
        KeyboardUtils.hideSoftInput(mRootView.getActivity());
        mRootView.showMessage("密码设置成功");
        mRootView.killMyself();
    }
}
