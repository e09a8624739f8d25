/*
 * Screen where the user enters a phone number and a verification code, acting as the View side of
 * VerifyPhoneContract. The Dagger component set up in setupActivityComponent supplies mPresenter,
 * initView names the layout, and initData pulls an optional preset number through ARouter and
 * decides which field gets focus. Clicks on the tips label and the main button go straight to the
 * presenter, which reads input back through getPhoneText and getCodeText and drives the tips label
 * through updateCodeTips.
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
import com.elberix.module_userinfo.di.component.DaggerVerifyPhoneComponent;
import com.elberix.module_userinfo.mvp.contract.VerifyPhoneContract;
import com.elberix.module_userinfo.mvp.presenter.VerifyPhonePresenter;

@Route(path = "/user/VerifyPhoneActivity", name = "手机验证界面")
public class VerifyPhoneActivity extends JTBaseActivity<VerifyPhonePresenter> implements VerifyPhoneContract.View {

    @BindView(R2.id.et_phone)
    PowerfulEditText etPhone;
    @BindView(R2.id.et_code)
    PowerfulEditText etCode;
    @BindView(R2.id.tv_code_tips)
    TextView tvCodeTips;
    @BindView(R2.id.main_btn)
    TextView mainBtn;

    /**
     * Optional number passed under user_key_phone; it stays null until the ARouter inject call in
     * initData runs.
     */
    @Autowired(name = "user_key_phone")
    String phone;

    /**
     * Builds the module component around the app-wide component and this view, then injects this
     * activity, which is how mPresenter gets its value.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVerifyPhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_verify_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 依赖注入
        ARouter.getInstance().inject(this);

        // With no preset number, whether null or empty, the phone field takes focus; otherwise the
        // number is prefilled and the keyboard opens on the code field, where input is still
        // needed.
        if (TextUtils.isEmpty(phone)) {
            etPhone.requestFocus();
            QMUIKeyboardHelper.showKeyboard(etPhone, true);
        } else {
            etPhone.setText(phone);
            etCode.requestFocus();
            QMUIKeyboardHelper.showKeyboard(etCode, true);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before it reaches the snackbar.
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

    /**
     * The view holds no logic for these taps; both handlers only forward to the presenter.
     */
    @OnClick(R2.id.tv_code_tips)
    public void onTvCodeTipsClicked() {
        mPresenter.onTvCodeTipsClicked();
    }

    @OnClick(R2.id.main_btn)
    public void onMainBtnClicked() {
        mPresenter.onMainBtnClicked();
    }

    @Override
    public String getPhoneText() {
        // Returns an empty string instead of null when the field has no text, so the presenter can
        // treat missing and blank input the same way.
        return etPhone.getText() == null ? "" : etPhone.getText().toString();
    }

    @Override
    public String getCodeText() {
        return etCode.getText() == null ? "" : etCode.getText().toString();
    }

    /**
     * The clickable flag goes onto the tips label, so while it is false, taps on it no longer
     * reach onTvCodeTipsClicked.
     */
    @Override
    public void updateCodeTips(String tips, boolean clickable) {
        tvCodeTips.setText(tips);
        tvCodeTips.setClickable(clickable);
    }

    @Override
    public Activity getActivity() {
        // Lets the presenter use this screen wherever it needs an Activity.
        return this;
    }
}
