/*
 * Robolectric tests of the login path and the account pages, all for the phone number TEL.
 * codePage clears the session, launches the app and goes through the guide and login pages to the
 * code page. enterCode only types the code; the page goes on by itself, and settle returns what
 * shows next. clickCompany taps a company row by its shown name. loginAs chains these three steps
 * and is shared with SessionTest. The SMS code is read from what the local server issued for the
 * number.
 */
package com.elberix.module_userinfo;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.module_userinfo.app.manager.UserInfoManager;
import com.elberix.module_userinfo.mvp.ui.activity.ChooseCompanyActivity;
import com.elberix.module_userinfo.mvp.ui.activity.LoginActivity;
import com.elberix.module_userinfo.mvp.ui.activity.LoginGuideActivity;
import com.elberix.module_userinfo.mvp.ui.activity.VerifyCodeActivity;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.radar.StartTest;
import com.elberix.radar.module_radar.CustomerTest;
import com.elberix.radar.mvp.ui.activity.MainActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 3 and 7: logging in with phone and SMS code (choosing a company), logging out; the account pages' title bars. */
@RunWith(AppTestRunner.class)
public class AccountTest {
    /**
     * The number is shown on screen in groups, as "138 0000 0001".
     */
    static final String TEL = "13800000001";

    /** From the launcher (logged out, guide seen) through the login page to the code page for TEL. */
    static Activity codePage() {
        // With the session cleared and this flag set to false, the launch must land on
        // LoginGuideActivity, which the next assert checks.
        UserInfoManager.getInstance().logout();
        SPUtils.getInstance("first_key").put("app_guide", false);
        Activity guide = StartTest.launch();
        assertEquals(LoginGuideActivity.class, guide.getClass());
        guide.findViewById(R.id.login_btn).performClick();
        Activity login = AppHost.settle();
        assertEquals(LoginActivity.class, login.getClass());
        ((EditText) login.findViewById(R.id.et_phone)).setText(TEL);
        login.findViewById(R.id.iv_next).performClick();
        // Tapping next asks the server for a code; settling returns the code page.
        return AppHost.settle();
    }

    static Activity enterCode(Activity page, String code) {
        ((EditText) page.findViewById(R.id.et_code)).setText(code);
        return AppHost.settle();
    }

    /** Logs in as TEL through the app's screens, choosing the company by its shown name; returns the top. */
    public static Activity loginAs(String company) {
        // lastSmsCode reads the code the server issued during codePage, so the order of these
        // calls matters.
        clickCompany(enterCode(codePage(), AppHost.server().lastSmsCode(TEL)), company);
        return AppHost.settle();
    }

    /** Taps the row of the page's company list that shows this company. */
    static void clickCompany(Activity page, String company) {
        RecyclerView list = page.findViewById(R.id.company_list);
        int row = 0;
        while (!company.equals(((TextView) list.getChildAt(row).findViewById(R.id.tv_company_name)).getText().toString())) row++;
        list.getChildAt(row).performClick();
    }

    @Test
    public void loginWithSmsCodeInTheChosenCompany() {
        Activity verify = codePage();
        assertEquals(VerifyCodeActivity.class, verify.getClass());
        assertTrue(AppHost.visibleTexts(verify).contains("验证码已发送至 " + TEL));
        Activity choose = enterCode(verify, AppHost.server().lastSmsCode(TEL));
        assertEquals(ChooseCompanyActivity.class, choose.getClass());
        List<String> texts = AppHost.visibleTexts(choose);
        assertTrue(texts.toString(), texts.contains("星河科技有限公司") && texts.contains("云帆贸易有限公司"));
        clickCompany(choose, "云帆贸易有限公司");
        Activity main = AppHost.settle();
        assertEquals(MainActivity.class, main.getClass());
        // A non-empty token shows that the login stored its session.
        assertFalse(ServiceManager.getInstance().getUserService().getToken().isEmpty());
        // The login request must carry the id that belongs to the company chosen above.
        assertTrue(AppHost.server().received().stream().anyMatch(r ->
                r.startsWith("POST /arch-login-center/card/app/login ") && r.contains("companyId=c2001")));
    }

    /** Job 3: backspace right after a space of the grouped phone number deletes the digit before it. */
    @Test
    public void backspaceAfterPhoneSpaceDeletesTheDigit() {
        UserInfoManager.getInstance().logout();
        SPUtils.getInstance("first_key").put("app_guide", false);
        // This is the same reset as codePage, without checking the guide page's class.
        StartTest.launch().findViewById(R.id.login_btn).performClick();
        EditText phone = AppHost.settle().findViewById(R.id.et_phone);
        phone.setText(TEL);
        // Ten digits are grouped 3-4-4 as they are typed.
        assertEquals("138 0000 0001", phone.getText().toString());
        // The cursor sits right after the first space, as in "138 |0000 0001".
        phone.setSelection(4);
        phone.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // The delete removes the 8 before the space, and the remaining "1300000001" is regrouped
        // as "130 0000 001".
        assertEquals("130 0000 001", phone.getText().toString());
    }

    @Test
    public void wrongCodeIsRefusedAndStays() {
        Activity verify = codePage();
        String right = AppHost.server().lastSmsCode(TEL);
        // The wrong code is "0000", or "1111" when "0000" happens to be the right one.
        Activity after = enterCode(verify, right.equals("0000") ? "1111" : "0000");
        assertEquals(VerifyCodeActivity.class, after.getClass());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(ServiceManager.getInstance().getUserService().getToken().isEmpty());
    }

    @Test
    public void logoutFromSettingsReturnsToLoginPage() {
        Activity main = loginAs("星河科技有限公司");
        assertEquals(MainActivity.class, main.getClass());
        String token = ServiceManager.getInstance().getUserService().getToken();
        // The settings page is opened by its route path, the same way the account pages use it.
        ARouter.getInstance().build("/mine/SettingActivity").navigation(main);
        Activity settings = AppHost.settle();
        settings.findViewById(com.elberix.module_mine.R.id.tv_setting_logout).performClick();
        AppHost.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(LoginGuideActivity.class, AppHost.settle().getClass());
        assertTrue(ServiceManager.getInstance().getUserService().getToken().isEmpty());
        // The request must match this whole line, with the token held before the logout.
        assertTrue(AppHost.server().received().contains("POST /arch-login-center/card/app/logout token=" + token));
    }

    /** the company chooser, the company switch and the reset-password page show their titles; the back arrow goes back. */
    @Test
    public void accountPagesShowTitleAndBackArrow() {
        Activity choose = enterCode(codePage(), AppHost.server().lastSmsCode(TEL));
        // The chooser's title is looked for anywhere in its window, using CustomerTest.seen.
        assertTrue(CustomerTest.seen(choose.getWindow().getDecorView(), "选择企业"));
        clickCompany(choose, "星河科技有限公司");
        ARouter.getInstance().build("/mine/SettingActivity").navigation(AppHost.settle());
        Activity settings = AppHost.settle();
        // Each pair holds the text of a settings row and the title the opened page must show.
        String[][] pages = {{"切换企业", "选择企业"}, {"修改密码", "重置密码"}};
        for (String[] page : pages) {
            Activity shown = AppHost.click(settings, page[0]);
            assertTrue(page[1], CustomerTest.seen(shown.getWindow().getDecorView(), page[1]));
            shown.findViewById(R.id.public_toolbar_back).performClick();
            // The back arrow finishes the page, and settle brings the same settings instance back
            // to the top.
            assertEquals(settings, AppHost.settle());
        }
    }
}
