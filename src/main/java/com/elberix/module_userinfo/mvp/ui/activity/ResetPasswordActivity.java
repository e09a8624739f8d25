/*
 * Password reset screen. Dagger supplies the presenter, and ARouter fills phone from the launching
 * intent inside initData. Tapping the tips label toggles password visibility and swaps the label
 * text. Tapping the main button hands the routed phone and the entered code to the presenter. The
 * presenter reports back through showMessage, launchActivity and killMyself.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.elberix.jtcommonui.widgets.PowerfulEditText;
import com.elberix.module_userinfo.R;
import com.elberix.module_userinfo.R2;
import com.elberix.module_userinfo.di.component.DaggerResetPasswordComponent;
import com.elberix.module_userinfo.mvp.contract.ResetPasswordContract;
import com.elberix.module_userinfo.mvp.presenter.ResetPasswordPresenter;

/**
 * 重置密码
 */
@Route(path = "/user/ResetPasswordActivity", name = "重置密码界面")
public class ResetPasswordActivity extends JTBaseActivity<ResetPasswordPresenter> implements ResetPasswordContract.View {
    @BindView(R2.id.et_code)
    PowerfulEditText etCode;
    @BindView(R2.id.tv_code_tips)
    TextView tvCodeTips;
    @BindView(R2.id.main_btn)
    TextView mainBtn;

    /**
     * Stays null until initData runs ARouter injection, and stays null if the intent lacked the
     * extra.
     */
    @Autowired(name = "user_key_phone")
    String phone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_reset_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before onMainBtnClicked reads phone. Otherwise the presenter receives null.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar helper.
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
        // Sends the routed phone, not anything typed on this screen, together with the current
        // code text.
        mPresenter.onMainBtnClicked(phone, getCodeText());
    }

    public void showHidePassword() {
        // showHidePass toggles the field and returns the new state. The label then offers the
        // opposite action: "hide" while the text is visible, "show" while it is masked.
        boolean passwordVisible = etCode.showHidePass();
        tvCodeTips.setText(passwordVisible ? R.string.user_login_tip_pwd_hide : R.string.user_login_tip_pwd_show);
    }

    @Override
    public String getCodeText() {
        // Returns an empty string for null text, so callers never receive null.
        return etCode.getText() == null ? "" : etCode.getText().toString();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
