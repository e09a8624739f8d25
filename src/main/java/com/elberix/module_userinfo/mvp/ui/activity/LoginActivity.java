/*
 * Phone-number entry screen serving both login and registration, chosen by the type extra. Every
 * edit of the phone field goes to the presenter's afterTextChanged. Tapping next hands the current
 * phone text to onNextClicked. The other View methods here let the presenter show the input icon,
 * toasts and snackbars, or trigger the verification code. The register button opens this same
 * route again in TYPE_REGISTER mode.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.qmui.util.QMUIKeyboardHelper;
import com.elberix.jtcommonui.widgets.PhoneEditText;
import com.elberix.module_userinfo.R;
import com.elberix.module_userinfo.R2;
import com.elberix.module_userinfo.app.utils.LoginSnackbarUtils;
import com.elberix.module_userinfo.di.component.DaggerLoginComponent;
import com.elberix.module_userinfo.mvp.contract.LoginContract;
import com.elberix.module_userinfo.mvp.presenter.LoginPresenter;

/**
 * 登录页面
 */
@Route(path = "/user/LoginActivity", name = "登录页")
public class LoginActivity extends JTBaseActivity<LoginPresenter> implements LoginContract.View, TextWatcher {
    //登录方式
    public static final int TYPE_LOGIN = 0;
    //注册方式
    public static final int TYPE_REGISTER = 1;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.et_phone)
    PhoneEditText etPhone;
    @BindView(R2.id.iv_input_right)
    ImageView ivInputRight;
    @BindView(R2.id.iv_next)
    FloatingActionButton ivNext;
    @BindView(R2.id.register_btn)
    TextView registerBtn;
    /**
     * An int field starts at 0, equal to TYPE_LOGIN, so an intent without this extra opens the
     * login mode.
     */
    @Autowired(name = "user_key_type")
    int type;
    @BindView(R2.id.register_tips)
    TextView registerTips;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_login; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before type is read below, or the mode would always be taken from the default
        // 0.
        ARouter.getInstance().inject(this);
        // From here on, each edit reaches afterTextChanged and thus the presenter.
        etPhone.addTextChangedListener(this);
        QMUIKeyboardHelper.showKeyboard(etPhone, true);
        // Anything but 0 counts as registration: type 1 (or 5) hides registerTips, shows
        // registerBtn and uses the new-register title; type 0 does the reverse.
        boolean isLogin = type == TYPE_LOGIN;
        registerTips.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        registerBtn.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        tvTitle.setText(getString(isLogin ? R.string.user_login_verify_mode : R.string.user_login_new_register));
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // The snackbar is anchored on the next button rather than shown through ArmsUtils as the
        // other screens do.
        LoginSnackbarUtils.snackbarShow(mContext, ivNext, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Goes through the normal back handling instead of calling finish directly, so anything
        // hooked into the back action also runs.
        onBackPressed();
    }

    /**
     * 点击返回按钮
     */
    @OnClick(R2.id.iv_back)
    public void onBackClicked() {
        killMyself();
    }

    /**
     * 点击下一步按钮
     */
    @OnClick(R2.id.iv_next)
    public void onNextClicked() {
        // Sends the text as PhoneEditText.getTextString returns it; any checking of the number is
        // left to the presenter.
        mPresenter.onNextClicked(getPhoneText());
    }

    /**
     * 点击注册按钮
     */
    @OnClick(R2.id.register_btn)
    public void onRegisterClicked() {
        // Opens a new instance of this same activity on top in register mode; the current login
        // instance stays beneath it.
        ARouter.getInstance().build("/user/LoginActivity").withInt("user_key_type", TYPE_REGISTER)
                .navigation(this);
    }

    /**
     * 获取电话文本
     */
    @Override
    public String getPhoneText() {
        return etPhone.getTextString();
    }

    /**
     * 是否显示电话编辑框的右边按钮
     */
    @Override
    public void showRightIcon(boolean isShow) {
        // Visibility changes only between GONE and VISIBLE; an icon set to INVISIBLE elsewhere
        // stays INVISIBLE whichever value isShow has.
        if (isShow) {
            if (ivInputRight.getVisibility() == View.GONE) {
                ivInputRight.setVisibility(View.VISIBLE);
            }
        } else {
            if (ivInputRight.getVisibility() == View.VISIBLE) {
                ivInputRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showToast(String text) {
        toast(text);
    }

    /**
     * 下一步按钮是否可用
     */
    @Override
    public void nextBtnEnable(boolean isEnable) {
        // Despite the name, true triggers sendVerifyCode and false does nothing; the next button's
        // enabled state is never changed here.
        if (isEnable) {
            mPresenter.sendVerifyCode();
        }
    }

    /**
     * 输入框变化
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Passes the whole current text, not just the changed range, so the presenter sees the
        // complete number each time.
        mPresenter.afterTextChanged(s.toString());
    }

    /**
     * Left empty; TextWatcher requires it and only afterTextChanged is used.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Left empty for the same reason; changes are handled once in afterTextChanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 使用此context注意防止内存泄露
     */
    @Override
    public Activity getActivity() {
        // Returns the activity itself, so callers holding it keep the activity alive.
        return this;
    }
}
