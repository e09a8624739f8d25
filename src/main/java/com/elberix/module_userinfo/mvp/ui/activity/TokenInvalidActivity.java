/*
 * Notice screen for an invalid login token, built on a plain AppCompatActivity without the MVP
 * base. Its one button clears the stored login, opens the login page and closes this screen. Back
 * presses are ignored, so the button is the way out.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.service.UserService;
import com.elberix.module_userinfo.R;
import com.elberix.module_userinfo.R2;

import timber.log.Timber;

/**
 * token 失效提示页
 */
@Route(path = "/user/TokenInvalidActivity", name = "token 失效")
public class TokenInvalidActivity extends AppCompatActivity {

    @BindView(R2.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_token_invalid);
        // Binding must follow setContentView, since the bound button is looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        Timber.d("onCreate");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A repeat launch that reaches this instance only logs; the screen is left as it is.
        super.onNewIntent(intent);
        Timber.d("onNewIntent");
    }

    public void onConfirmClick() {
        UserService userService = ServiceManager.getInstance().getUserService();
        // Stored login data is cleared first, then the login page is opened, and only then is this
        // screen finished.
        userService.clearLoginInfo();
        userService.openLoginPage(this);
        finish();
    }

    @OnClick(R2.id.btn_confirm)
    public void onViewClicked() {
        onConfirmClick();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen without a transition.
        overridePendingTransition(0, 0);
    }

    // 防止用户点击手机back键
    @Override
    public void onBackPressed() {
    }
}
