/*
 * Shows the settings list and sends each tapped row to a local activity, a user-service page, or a
 * logout confirmation dialog. initData gives all seven rows one shared click listener, then hides
 * the two debug rows unless the application's debuggable flag is set. onClick maps the tapped
 * view's id to its action, and logout runs only after the user picks the logout button in the
 * dialog.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R;
import com.elberix.module_mine.mvp.contract.SettingContract;

/**
 * 设置: message settings, password, company switch, about, and logging out. The debug pages are
 * listed only in a debuggable build. Nothing here needs a presenter.
 */
@Route(path = "/mine/SettingActivity", name = "设置")
public class SettingActivity extends JTBaseActivity implements SettingContract.View, View.OnClickListener {

    /**
     * Left empty, so no Dagger component is built and nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_setting);
        // Every row gets this listener, including the two debug rows. A hidden row is GONE and
        // cannot be tapped, so onClick needs no separate debuggable check.
        int[] items = {R.id.tv_setting_message, R.id.tv_setting_password, R.id.tv_setting_company,
                R.id.tv_setting_about, R.id.tv_setting_debug, R.id.tv_setting_upload_test, R.id.tv_setting_logout};
        for (int id : items) {
            findViewById(id).setOnClickListener(this);
        }
        // Tests the FLAG_DEBUGGABLE bit of the running application's flags, which a debug build
        // normally sets and a release build normally leaves clear.
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        findViewById(R.id.tv_setting_debug).setVisibility(debuggable ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_setting_upload_test).setVisibility(debuggable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // An id not in the chain falls through with no action.
        int id = v.getId();
        if (id == R.id.tv_setting_message) {
            ArmsUtils.startActivity(MessageSettingActivity.class);
        } else if (id == R.id.tv_setting_password) {
            // The password and company pages are opened through the user service from
            // ServiceManager rather than by activity class.
            ServiceManager.getInstance().getUserService().openSettingResetPwd();
        } else if (id == R.id.tv_setting_company) {
            ServiceManager.getInstance().getUserService().openChangeCompany();
        } else if (id == R.id.tv_setting_about) {
            ArmsUtils.startActivity(AboutActivity.class);
        } else if (id == R.id.tv_setting_debug) {
            ArmsUtils.startActivity(DebugActivity.class);
        } else if (id == R.id.tv_setting_upload_test) {
            ArmsUtils.startActivity(UploadTestActivity.class);
        } else if (id == R.id.tv_setting_logout) {
            confirmLogout();
        }
    }

    /**
     * Logging out clears the login and opens the login page in a new task.
     */
    private void confirmLogout() {
        // The cancel label sits on the positive button with a null listener, which only dismisses
        // the dialog; the logout action is on the negative button.
        new AlertDialog.Builder(this)
                .setMessage(R.string.mine_logout_confirm)
                .setPositiveButton(R.string.mine_cancel, null)
                .setNegativeButton(R.string.mine_logout, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The login page opens with CLEAR_TASK, which closes this page and the main screen.
                        ServiceManager.getInstance().getUserService().loginOut(SettingActivity.this);
                    }
                })
                .show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        // Finishes only this activity.
        finish();
    }
}
