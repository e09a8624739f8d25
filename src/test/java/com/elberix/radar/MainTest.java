/*
 * Checks the main screen after a login through AccountTest.loginAs: the bottom bar's tab labels,
 * switching to the last tab, the radar tab's badge fed by pushes, and the card a task push shows.
 * Pushes are sent through the push service from ServiceManager, and AppHost.settle is called
 * before any assertion so the work they queue on the main looper has run. Tabs are reached by
 * position, since the bar's first child is a row whose children are the tabs in order, and their
 * fragments are found by tags of the form main_tab_ plus that index.
 */
package com.elberix.radar;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.alerter.feeds.AlertFeeds;
import com.elberix.module_connector.mvp.ui.activity.TuiTaskDetailActivity;

import com.elberix.module_mine.mvp.ui.fragment.MineFragment;
import com.elberix.module_userinfo.AccountTest;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 2: the main screen with one tab per module. */
@RunWith(AppTestRunner.class)
public class MainTest {

    @Test
    public void tabsShowTheirModulesPages() {
        // Every test logs in again, because each test gets a new App; the activity returned is
        // used as the main screen.
        Activity main = AccountTest.loginAs("星河科技有限公司");
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("雷达", "客户", "消息", "工作台", "我的")));
        // Index 4 is the fifth tab in the row, the one whose fragment is tagged main_tab_4 below.
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(0);
        row.getChildAt(4).performClick();
        AppHost.settle();
        // The switch is checked in the fragment manager: the fifth tab's fragment is visible while
        // the first tab's fragment is still found by its tag but hidden, so switching hides pages
        // rather than removing them.
        Fragment mine = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("main_tab_4");
        assertEquals(MineFragment.class, mine.getClass());
        assertTrue(mine.isVisible());
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("main_tab_0").isHidden());
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("陈晓明"));
    }

    /** Job 2: each radar push adds one to the radar tab's badge; the radar list loading clears it. */
    @Test
    public void radarUnreadCountShowsOnItsTabAndClears() {
        Activity main = AccountTest.loginAs("星河科技有限公司");
        View radarTab = ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(0)).getChildAt(0);
        // Two identical type 0 pushes: the badge must read 2, which shows each push adds one
        // rather than setting the badge to one.
        for (int i = 0; i < 2; i++) {
            ServiceManager.getInstance().getPushService().deliverNotification("u1", "{\"type\":0}", "张伟 查看了你的名片");
        }
        AppHost.settle();
        assertTrue(AppHost.viewWithText(radarTab, "2").isShown());
        // Tapping the banner with the count opens the radar list, whose loading clears the badge,
        // so afterwards no view under the tab reads 2 and the banner is gone.
        AppHost.click(main, "2条新消息");
        assertNull(AppHost.viewWithText(radarTab, "2"));
        assertFalse(AppHost.visibleTexts(main).contains("2条新消息"));
    }

    /** Job 41: a task push shows the task's card (text, subject, period, targets); its "去完成" opens the task. */
    @Test
    public void taskPushShowsItsCardAndOpensTheTask() {
        Activity main = AccountTest.loginAs("星河科技有限公司");
        // Type 2 marks a task push; the card takes its text from context, taskStartEndTime and
        // targetList's targetDesc and total, and router names where the card's action leads, with
        // taskId t1 as its parameter.
        ServiceManager.getInstance().getPushService().deliverNotification("u9", "{\"type\":2,\"missionId\":\"t1\","
                + "\"context\":\"本周分享名片\",\"taskStartEndTime\":\"07-01 至 07-07\",\"targetList\":[{\"targetDesc\":\"分享名片\","
                + "\"total\":5}],\"router\":{\"url\":\"radar://native/tui/taskdetail\",\"params\":{\"taskId\":\"t1\"}}}",
                "王经理给你发布了任务");
        AppHost.settle();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The card is the decor view's last child, the view added most recently and so drawn over
        // the rest.
        View card = decor.getChildAt(decor.getChildCount() - 1); // on top of the window
        assertTrue(String.valueOf(card), card instanceof AlertFeeds);
        for (String text : Arrays.asList("王经理给你发布了任务", "本周分享名片", "07-01 至 07-07", "分享名片", "5")) {
            assertTrue(text, AppHost.viewWithText(card, text).isShown());
        }
        AppHost.viewWithText(card, "去完成").performClick();
        // Pressing the action follows the router entry: the activity settle returns must be the
        // task detail, with the router params passed as JSON in the DATA extra, and the card must
        // be gone.
        Activity task = AppHost.settle();
        assertTrue(String.valueOf(task), task instanceof TuiTaskDetailActivity);
        assertTrue(task.getIntent().getStringExtra("DATA").contains("\"taskId\":\"t1\""));
        assertFalse(card.isShown());
    }
}
