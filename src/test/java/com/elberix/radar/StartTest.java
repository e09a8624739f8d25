/*
 * Starts the app from its launcher intent into SplashActivity and checks where the start leads:
 * the guide on a first run, the permission dialog when a prompt is refused, the login page without
 * a token, the server-stop page when the backend reports a stopped service, and the main screen
 * for a link in the app's scheme. The state that picks the route is set before the start: the
 * app_guide flag in the first_key preferences, the login state through UserInfoManager or
 * AppHost.login, and the backend's serverStatus record through setServerStatus. launch and
 * setServerStatus are shared so other tests can start the app and change the backend status the
 * same way.
 */
package com.elberix.radar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.module_userinfo.app.manager.UserInfoManager;
import com.elberix.module_userinfo.mvp.ui.activity.LoginGuideActivity;
import com.elberix.radar.mvp.ui.activity.GuideActivity;
import com.elberix.radar.mvp.ui.activity.MainActivity;
import com.elberix.radar.mvp.ui.activity.ServerStopActivity;
import com.elberix.radar.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 1: the start from the launcher to the guide, the login page or the server-stop page. */
@RunWith(AppTestRunner.class)
public class StartTest {

    /** Starts from the launcher as a fresh install does: the app asks for its permissions and the user allows them. */
    public static Activity launch() {
        // Callers set the guide flag and login state first; launch adds only the fresh-install
        // step before the start.
        AppHost.freshInstall();
        return start();
    }

    private static Activity start() {
        // The intent is the one a home screen sends, with its class set so it resolves to
        // SplashActivity in the test application.
        return AppHost.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    @Test
    public void firstRunShowsGuideWhoseLastPageLeadsToLogin() {
        // app_guide set to true is the case that leads to the guide; the other tests set it to
        // false to skip it.
        SPUtils.getInstance("first_key").put("app_guide", true);
        Activity guide = launch();
        assertEquals(GuideActivity.class, guide.getClass());
        // On the first page the button row is gone; moving the pager to index 2, the third page,
        // must bring up the button's label.
        assertEquals(View.GONE, guide.findViewById(R.id.next_btn_layout).getVisibility());
        ((ViewPager) guide.findViewById(R.id.banner)).setCurrentItem(2);
        AppHost.settle();
        assertTrue(AppHost.visibleTexts(guide).contains("立即体验"));
        guide.findViewById(R.id.next_btn).performClick();
        Activity login = AppHost.settle();
        assertEquals(LoginGuideActivity.class, login.getClass());
        assertTrue(AppHost.visibleTexts(login).containsAll(java.util.Arrays.asList("登录", "注册")));
    }

    @Test
    public void refusedPermissionsShowTheirDialog() {
        AppHost.freshInstall();
        // Called between freshInstall and the start, so the prompt the start raises is the one
        // refused.
        AppHost.refuseNextPrompt();
        // With a permission refused the start stays on SplashActivity and the app's authorization
        // dialog is the latest dialog shown.
        assertEquals(SplashActivity.class, start().getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertNotNull(AppHost.viewWithText(dialog.getWindow().getDecorView(), "应用授权"));
    }

    @Test
    public void laterRunWithoutTokenOpensLoginPage() {
        // Logging out removes the token, so with the guide already seen the start goes to the
        // login page.
        UserInfoManager.getInstance().logout();
        SPUtils.getInstance("first_key").put("app_guide", false);
        assertEquals(LoginGuideActivity.class, launch().getClass());
    }

    @Test
    public void stoppedServerShowsItsNotice() throws Exception {
        SPUtils.getInstance("first_key").put("app_guide", false);
        // serviceState 0 is the stopped state; the title and content set here are the texts
        // ServerStopActivity must show.
        setServerStatus(0, "系统维护中", "预计两小时后恢复");
        try {
            Activity shown = launch();
            assertEquals(ServerStopActivity.class, shown.getClass());
            List<String> texts = AppHost.visibleTexts(shown);
            assertTrue(texts.toString(), texts.contains("系统维护中") && texts.contains("预计两小时后恢复"));
        } finally {
            // State 1 with empty texts is put back even on failure, because the server is started
            // once per JVM and later starts would otherwise reach the stop page.
            setServerStatus(1, "", "");
        }
    }

    /** A link in the app's scheme without "//" (radar:open) opens the app's main screen as other links do. */
    @Test
    public void opaqueSchemeLinkOpensMainScreen() {
        // The user is logged in directly instead of through a launch, so the link alone decides
        // where the start leads.
        AppHost.prepare();
        AppHost.login();
        SPUtils.getInstance("first_key").put("app_guide", false);
        // With no "//" after the scheme, Uri.parse gives an opaque URI with no host or path; the
        // splash must still route it to MainActivity.
        Activity shown = AppHost.start(new Intent(Intent.ACTION_VIEW, Uri.parse("radar:open"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertEquals(MainActivity.class, shown.getClass());
    }

    /** Puts the stand-in's live server status (its classes are outside the sandbox, hence reflection). */
    static void setServerStatus(int serviceState, String title, String content) throws Exception {
        Object server = AppHost.server();
        // The server's classes load outside the sandbox, so its store is reached by reflection and
        // its serverStatus record is fetched through the store's one method.
        Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        Object s = store.get(server);
        Method one = s.getClass().getDeclaredMethod("one", String.class);
        one.setAccessible(true);
        Object status = one.invoke(s, "serverStatus");
        // The overload is looked up with Number.class, its declared parameter type; invoke boxes
        // the int, whereas getMethod with int.class would find nothing.
        status.getClass().getMethod("addProperty", String.class, Number.class).invoke(status, "serviceState", serviceState);
        Method put = status.getClass().getMethod("addProperty", String.class, String.class);
        // The record returned by the store is changed in place; nothing is written back.
        put.invoke(status, "title", title);
        put.invoke(status, "content", content);
    }
}
