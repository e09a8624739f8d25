/*
 * Session tests that log in through AccountTest.loginAs, then change either the server's token
 * state or the stored token and launch the app again with StartTest.launch. The checks cover the
 * top activity's class, the stored token and company id, and the request lines the server
 * received. The switch and password tests work through the dialogs and pages the app opens.
 */
package com.elberix.module_userinfo;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.ServiceManager;
import com.elberix.module_userinfo.mvp.ui.activity.ChangeCompanyActivity;
import com.elberix.module_userinfo.mvp.ui.activity.LoginGuideActivity;
import com.elberix.module_userinfo.mvp.ui.activity.SettingResetPasswordActivity;
import com.elberix.module_userinfo.mvp.ui.activity.TokenInvalidActivity;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.radar.StartTest;
import com.elberix.radar.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 4, 5 and 6: the token running out (refreshed, or refused), switching the company, a new password. */
@RunWith(AppTestRunner.class)
public class SessionTest {

    @Test
    public void expiredTokenIsRefreshedOnTheNextStart() {
        AccountTest.loginAs("星河科技有限公司");
        String old = ServiceManager.getInstance().getUserService().getToken();
        // Tokens the server issued run out here, so the next start must refresh the stored token.
        AppHost.server().expireTokens();
        assertEquals(MainActivity.class, StartTest.launch().getClass());
        String now = ServiceManager.getInstance().getUserService().getToken();
        assertNotEquals(old, now);
        // The refresh request carries the old token.
        assertTrue(AppHost.server().received().contains("POST /arch-login-center/card/app/refresh token=" + old));
    }

    @Test
    public void tokenTheServerRefusesShowsTokenInvalidThenLogin() {
        AccountTest.loginAs("星河科技有限公司");
        // The server never issued this token, so the next start must end at TokenInvalidActivity.
        ServiceManager.getInstance().getUserService().saveToken("unknown-token");
        Activity invalid = StartTest.launch();
        assertEquals(TokenInvalidActivity.class, invalid.getClass());
        invalid.findViewById(R.id.btn_confirm).performClick();
        assertEquals(LoginGuideActivity.class, AppHost.settle().getClass());
        // After the confirm, the stored token is cleared.
        assertTrue(ServiceManager.getInstance().getUserService().getToken().isEmpty());
    }

    @Test
    public void switchCompanyLogsIntoTheOther() {
        Activity main = AccountTest.loginAs("星河科技有限公司");
        ARouter.getInstance().build("/user/ChangeCompanyActivity").navigation(main);
        Activity change = AppHost.settle();
        assertEquals(ChangeCompanyActivity.class, change.getClass());
        List<String> texts = AppHost.visibleTexts(change);
        assertTrue(texts.toString(), texts.contains("星河科技有限公司") && texts.contains("云帆贸易有限公司"));
        // The other company is chosen, and its confirm dialog appears after settling.
        AccountTest.clickCompany(change, "云帆贸易有限公司");
        AppHost.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class, AppHost.settle().getClass());
        // The stored company id must be the one the switch request carries.
        assertEquals("c2001", ServiceManager.getInstance().getUserService().getCompanyId());
        assertTrue(AppHost.server().received().stream().anyMatch(r ->
                r.startsWith("POST /arch-login-center/card/app/login/switch ") && r.contains("companyId=c2001")));
    }

    @Test
    public void newPasswordMustFollowTheRuleThenIsReset() {
        Activity main = AccountTest.loginAs("星河科技有限公司");
        ARouter.getInstance().build("/mine/SettingActivity").navigation(main);
        AppHost.settle().findViewById(com.elberix.module_mine.R.id.tv_setting_password).performClick();
        Activity page = AppHost.settle();
        assertEquals(SettingResetPasswordActivity.class, page.getClass());
        ((EditText) page.findViewById(R.id.et_code)).setText("old12345");
        ((EditText) page.findViewById(R.id.et_new_code)).setText("12345678");
        page.findViewById(R.id.tv_confirm_btn).performClick();
        AppHost.settle();
        assertEquals("密码须为8-20位，不能是纯数字、纯字母或纯符号", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_new_code)).setText("abcd1234");
        page.findViewById(R.id.tv_confirm_btn).performClick();
        AppHost.settle();
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
    }
}
