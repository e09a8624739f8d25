package com.elberix.radar;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.elberix.commonservice.ServiceManager;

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
        Activity main = AccountTest.loginAs("星河科技有限公司");
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("雷达", "客户", "消息", "工作台", "我的")));
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(0);
        row.getChildAt(4).performClick();
        AppHost.settle();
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
        for (int i = 0; i < 2; i++) {
            ServiceManager.getInstance().getPushService().deliverNotification("u1", "{\"type\":0}", "张伟 查看了你的名片");
        }
        AppHost.settle();
        assertTrue(AppHost.viewWithText(radarTab, "2").isShown());
        AppHost.click(main, "2条新消息");
        assertNull(AppHost.viewWithText(radarTab, "2"));
        assertFalse(AppHost.visibleTexts(main).contains("2条新消息"));
    }
}
