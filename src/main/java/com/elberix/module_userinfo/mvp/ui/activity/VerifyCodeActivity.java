/*
 * Screen for entering a 4-character verification code for a phone number passed in through
 * ARouter. initData injects that number, fills the description, title and hint, then watches the
 * code field. Once the text reaches four characters it is passed to the presenter. The presenter
 * sets the countdown label through updateCodeTips, reads the number through getPhoneText and
 * receives the back and countdown taps.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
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
import com.elberix.module_userinfo.R;
import com.elberix.module_userinfo.R2;
import com.elberix.module_userinfo.app.utils.LoginSnackbarUtils;
import com.elberix.module_userinfo.di.component.DaggerVerifyCodeComponent;
import com.elberix.module_userinfo.mvp.contract.VerifyCodeContract;
import com.elberix.module_userinfo.mvp.presenter.VerifyCodePresenter;

/**
 * 验证码页面
 *
 */
@Route(path = "/user/VerifyCodeActivity", name = "验证码页面")
public class VerifyCodeActivity extends JTBaseActivity<VerifyCodePresenter> implements VerifyCodeContract.View,TextWatcher {
    /**
     * Set only by ARouter's inject call in initData, from the extra named here; null until then,
     * or if the extra is absent.
     */
    @Autowired(name = "user_key_phone")
    String phoneNum;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_page_desc)
    TextView tvPageDesc;
    @BindView(R2.id.count_down_tips)
    TextView countDownTips;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_phone_hint)
    TextView tvHint;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVerifyCodeComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_verify_code; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the next line, which formats phoneNum into the description.
        ARouter.getInstance().inject(this);
        tvPageDesc.setText(getString(R.string.user_verify_code_page_desc, phoneNum));
        // Keep this 4 equal to the length checked in afterTextChanged, so the title and hint match
        // the point at which submission happens.
        tvTitle.setText(getString(R.string.user_login_verify_code_format, 4));
        tvHint.setText(getString(R.string.user_verify_code_hint_format, 4));
        // This activity is the watcher, so afterTextChanged below sees each edit to the code
        // field.
        etCode.addTextChangedListener(this);
        QMUIKeyboardHelper.showKeyboard(etCode, true);
    }

    /**
     * 展示信息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shown as a snackbar anchored to the code field rather than as a toast.
        LoginSnackbarUtils.snackbarShow(mContext, etCode, message);
    }

    /**
     * 启动页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭页面
     */
    @Override
    public void killMyself() {
        // Goes through back-press handling instead of calling finish directly.
        onBackPressed();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R2.id.iv_back)
    public void onIvBackClicked() {
        // Back and countdown taps are only forwarded; the presenter decides what they do.
        mPresenter.onIvBackClicked();
    }
    @OnClick(R2.id.count_down_tips)
    public void onCountDownTipsClicked() {
        mPresenter.onCountDownTipsClicked();
    }

    @Override
    public void updateCodeTips(String tips, boolean clickable) {
        countDownTips.setText(tips);
        // With clickable false, touches on the label do not become clicks, so
        // onCountDownTipsClicked is not reached until the presenter enables it again.
        countDownTips.setClickable(clickable);
    }

    @Override
    public String getPhoneText() {
        // May be null when the screen was opened without the phone extra.
        return phoneNum;
    }

    /*#######################文本编辑监听 Start######################*/
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // 验证码输满 4 位后自动提交
        if(editable!=null && editable.length() == 4){
            // Fires on every edit that leaves exactly four characters. Typing "1234" sends "1234";
            // deleting to "123" and typing "5" sends "1235"; a fifth character, if the field
            // allows one, sends nothing.
            mPresenter.onVerifyCodeInputOk(editable.toString());
        }
    }
    /*#######################文本编辑监听  End #######################*/
}
