/*
 * Screen for setting an initial password. Dagger supplies the presenter, and ARouter fills phone
 * and initCode in initData. When a phone arrives, it is prefilled and focus moves to the code
 * field; otherwise the phone field gets focus. The main button only notifies the presenter, which
 * then reads the typed phone, the routed phone and the code through the getters. The tips label
 * toggles password visibility.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.elberix.jtcommonui.widgets.PowerfulEditText;
import com.elberix.module_userinfo.R;
import com.elberix.module_userinfo.R2;
import com.elberix.module_userinfo.di.component.DaggerSetCodeComponent;
import com.elberix.module_userinfo.mvp.contract.SetCodeContract;
import com.elberix.module_userinfo.mvp.presenter.SetCodePresenter;

/**
 * 初始密码页
 */
@Route(path = "/user/SetCodeActivity", name = "初始密码页")
public class SetCodeActivity extends JTBaseActivity<SetCodePresenter> implements SetCodeContract.View {
    @BindView(R2.id.et_phone)
    PowerfulEditText etPhone;
    @BindView(R2.id.et_code)
    PowerfulEditText etCode;
    @BindView(R2.id.tv_code_tips)
    TextView tvCodeTips;
    @BindView(R2.id.main_btn)
    TextView mainBtn;
    /**
     * Filled only when initData runs ARouter injection. null if the extra was absent.
     */
    @Autowired(name = "user_key_phone")
    String phone;
    /**
     * Filled alongside phone.
     */
    @Autowired(name = "user_key_code")
    String initCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_set_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // TextUtils.isEmpty treats both null and "" as empty. In either case the user must type
        // the phone, so the phone field is focused instead.
        if (!TextUtils.isEmpty(phone)){
            etPhone.setText(phone);
            etCode.requestFocus();
            // Opens the soft keyboard on the focused field so the user can type at once.
            QMUIKeyboardHelper.showKeyboard(etCode,true);
        }else {
            etPhone.requestFocus();
            QMUIKeyboardHelper.showKeyboard(etPhone,true);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R2.id.tv_code_tips)
    public void onTvCodeTipsClicked() {
        showHidePassword();
    }

    @OnClick(R2.id.main_btn)
    public void onMainBtnClicked() {
        // Passes no arguments. The presenter pulls what it needs through getPhoneText,
        // getLoginPhone and getCodeText.
        mPresenter.onMainBtnClicked();
    }

    public void showHidePassword() {
        boolean passwordVisible = etCode.showHidePass();
        // showHidePass returns the new visibility, and the label offers the opposite action.
        tvCodeTips.setText(passwordVisible ? R.string.user_login_tip_pwd_hide : R.string.user_login_tip_pwd_show);
    }

    @Override
    public String getPhoneText() {
        // Returns the phone as currently typed, which can differ from the routed value, and ""
        // when the text is null.
        return etPhone.getText() == null ? "" : etPhone.getText().toString();
    }
    @Override
    public String getLoginPhone() {
        // Returns the routed value unchanged, possibly null.
        return phone;
    }

    @Override
    public String getCodeText() {
        // Returns "" instead of null, so the presenter always gets a string.
        return etCode.getText() == null ? "" : etCode.getText().toString();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
