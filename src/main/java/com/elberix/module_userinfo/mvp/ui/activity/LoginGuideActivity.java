/*
 * Entry screen that offers login and register buttons. Both open the same login route and differ
 * only in the integer extra user_key_type: 0 for login, 1 for register. initView supplies the
 * layout id. initData builds a consent sentence with two tappable agreement links, and each link
 * opens its page through the shared web-view service. setupActivityComponent is empty, so this
 * screen requests nothing from the app component.
 */
package com.elberix.module_userinfo.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.binaryfork.spanny.Spanny;
import com.jess.arms.di.component.AppComponent;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_userinfo.R;
import com.elberix.module_userinfo.R2;

/**
 * 引导页
 */
@Route(path = "/user/LoginGuideActivity", name = "登录引导页")
public class LoginGuideActivity extends JTBaseActivity {

    /**
     * Bound by the view-binding class. These fields are null before binding and after unbind.
     */
    @BindView(R2.id.login_btn)
    TextView loginBtn;
    @BindView(R2.id.register_btn)
    TextView registerBtn;
    @BindView(R2.id.text)
    TextView text;

    @OnClick(R2.id.login_btn)
    public void onLoginBtnClicked() {
        // The receiving screen reads user_key_type to tell login from register. Here 0 selects
        // login.
        ARouter.getInstance().build("/user/LoginActivity")
                .withInt("user_key_type", 0)
                .navigation(this);
    }

    @OnClick(R2.id.register_btn)
    public void onRegisterBtnClicked() {
        // Same route as the login button, with user_key_type set to 1.
        ARouter.getInstance().build("/user/LoginActivity")
                .withInt("user_key_type", 1)
                .navigation(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_login_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The text is a prefix line ending in a newline, then a clickable agreement title, a
        // conjunction and a second clickable title. Only the two titles react to taps.
        Spanny spanny = new Spanny("点击登录注册代表你已同意\n")
                .append("《加推用户使用协议》", new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull android.view.View widget) {
                        // Passes the activity itself as the context for the web page it opens.
                        ServiceManager.getInstance().getWebViewService().openWebViewPage(LoginGuideActivity.this, "https://resource.example/agreement/agreementForUser.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Overrides the default link look so the title is drawn in the primary
                        // colour with no underline.
                        ds.setColor(ContextCompat.getColor(mContext, R.color.public_colorPrimary));
                        ds.setUnderlineText(false);
                    }
                }).append("和").append("《加推隐私权政策》", new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull android.view.View widget) {
                        ServiceManager.getInstance().getWebViewService().openWebViewPage(LoginGuideActivity.this, "https://resource.example/agreement/agreementForPrivacy.html");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(mContext, R.color.public_colorPrimary));
                        ds.setUnderlineText(false);
                    }
                });
        text.setText(spanny);
        // Without LinkMovementMethod, taps on a ClickableSpan are not delivered, so the links
        // would show but do nothing.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

}
