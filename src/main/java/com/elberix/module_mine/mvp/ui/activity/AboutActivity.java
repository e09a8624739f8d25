/*
 * Shows the About screen. It displays the app name and version, shows an underlined contact line,
 * and offers three tappable rows. Two rows open the user agreement or the privacy policy through
 * the shared web view service, and the third starts an upgrade check. initView supplies the layout
 * and initData fills it in.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.tencent.bugly.beta.Beta;

import java.util.Locale;

public class AboutActivity extends JTBaseActivity {

    @BindView(R2.id.tv_version)
    TextView mTvVersion;
    @BindView(R2.id.tv_contact)
    TextView mTvContact;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_about);
        String versionName = DeviceUtils.getVersionName(this);
        int versionCode = DeviceUtils.getVersionCode(this);
        // With versionName "1.2.0" and versionCode 12, the text reads as the app name followed by
        // "1.2.0_12".
        mTvVersion.setText(String.format(Locale.getDefault(), "%s %s_%d" ,
                getString(R.string.app_name), versionName, versionCode));
        // setFlags replaces the paint's whole flag set rather than adding to it, so it also clears
        // anti-aliasing. That is why the next line turns anti-aliasing back on; swapping the two
        // lines would lose it.
        mTvContact.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mTvContact.getPaint().setAntiAlias(true);//抗锯齿
    }


    @OnClick(R2.id.constraint_protocol)
    public void onMConstraintProtocolClicked() {
        // The page is a fixed address, opened through the web view service held by the
        // ServiceManager singleton.
        ServiceManager.getInstance().getWebViewService().openWebViewPage(this,
                "https://resource.sample.example/agreement/agreementForUser.html");
    }

    @OnClick(R2.id.constraint_policy)
    public void onMConstraintPolicyClicked() {
        ServiceManager.getInstance().getWebViewService().openWebViewPage(this,
                "https://resource.sample.example/agreement/agreementForPrivacy.html");
    }

    @OnClick(R2.id.constraint_update)
    public void onMConstraintStatementClicked() {
        // Hands the upgrade check to the Beta library; this method shows no UI of its own.
        Beta.checkUpgrade();
    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
