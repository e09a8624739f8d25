/*
 * Handles the confirm action of the reset-password screen by validating the two inputs and
 * stopping with a message at the first failure. Otherwise it sends the stored phone number and the
 * new password through the model and reports success on the view. The model call goes through
 * RxUtil's scheduler composition, and failures reach the injected RxErrorHandler through
 * ErrorHandleSubscriber. The injected fields are set after construction and cleared in onDestroy.
 */
package com.elberix.module_userinfo.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.service.UserService;
import com.elberix.module_userinfo.R;
import com.elberix.module_userinfo.app.utils.CheckHelper;
import com.elberix.module_userinfo.mvp.contract.SettingResetPasswordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SettingResetPasswordPresenter extends BasePresenter<SettingResetPasswordContract.Model, SettingResetPasswordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SettingResetPasswordPresenter(SettingResetPasswordContract.Model model, SettingResetPasswordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are dropped after the base teardown, so any code that runs later, such as a late
        // click, finds them null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 确认重置密码按钮
     *
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     */
    public void onTvConfirmBtnClicked(String oldPwd, String newPwd) {
        // Checks run in order: empty old password, empty new password, then CheckHelper's format
        // rule. Only the message of the first failing check is shown, and TextUtils.isEmpty treats
        // null and an empty string alike.
        if (TextUtils.isEmpty(oldPwd)) {
            mRootView.showMessage("请填写旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            mRootView.showMessage("请填写新密码");
            return;
        }
        if (!CheckHelper.checkPasswordRegular(newPwd)) {
            mRootView.showMessage(mRootView.getActivity().getString(R.string.user_reset_password_rule));
            return;
        }

        // The phone number comes from the shared user service, where VerifyCodePresenter stores it
        // after a successful company lookup, not from this screen.
        UserService userService = ServiceManager.getInstance().getUserService();
        String phoneNum = userService.getPhoneNum();

        // Only onNext is overridden, and the Boolean it receives is not inspected, so any emitted
        // value, true or false, shows the success message.
        mModel.resetPassword(phoneNum, newPwd)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean pwdResetSuccess) {
                        mRootView.showMessage("重置密码成功");
                    }
                });

    }
}
