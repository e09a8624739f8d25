package com.elberix.radar.module_radar;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.service.RadarService;
import com.elberix.jtcommonui.widgets.LabelEditText;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.radar.module_radar.mvp.ui.activity.ClientClueInfoActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.FollowUpClientActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 10-13: search the customers, open one, add one by hand, write a follow-up. */
@RunWith(AppTestRunner.class)
public class CustomerTest {

    static Activity search(Activity from, String keyword) {
        ARouter.getInstance().build("/radar/clientSearcher").navigation(from);
        Activity searcher = AppHost.settle();
        ((EditText) searcher.findViewById(R.id.et_search)).setText(keyword);
        AppHost.settle();
        return searcher;
    }

    static Activity done(Activity screen) {
        screen.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
        return screen;
    }

    static int count(String prefix) {
        int n = 0;
        for (String r : AppHost.server().received()) if (r.startsWith(prefix)) n++;
        return n;
    }

    /** Job 10: a keyword finds the customer; a keyword that matches nobody says so. */
    @Test
    public void searchFindsCustomersAndSaysWhenNothingMatches() {
        AppHost.prepare();
        Activity main = AppHost.login();
        Activity searcher = search(main, "张");
        assertTrue(AppHost.visibleTexts(searcher).contains("张伟"));
        ((EditText) searcher.findViewById(R.id.et_search)).setText("zzz");
        AppHost.settle();
        List<String> texts = AppHost.visibleTexts(searcher);
        assertTrue(texts.toString(), texts.contains("没有找到相关结果"));
        assertFalse(texts.contains("张伟"));
    }

    /** Job 11: the detail of a customer shows the name, company, tabs and tags. */
    @Test
    public void detailShowsTheCustomer() {
        AppHost.prepare();
        Activity main = AppHost.login();
        ServiceManager.getInstance().getRadarService().openClientInfo(main, "u101");
        Activity detail = AppHost.settle();
        assertEquals(ClientClueInfoActivity.class, detail.getClass());
        List<String> texts = AppHost.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("张伟", "华为技术-采购经理", "互动", "跟进", "高意向")));
    }

    /** Job 12: a customer added by hand is saved, then found and listed in the customer tab; without a name nothing is sent. */
    @Test
    public void addedCustomerIsSavedAndFound() {
        AppHost.prepare();
        Activity main = AppHost.login();
        RadarService radar = ServiceManager.getInstance().getRadarService();
        radar.openCustomerManuallyCreator(main);
        Activity add = AppHost.settle();
        int saves = count("POST /crm-service/customer/save/userInfo");
        ((EditText) add.findViewById(R.id.et_let_phone)).setText("13911112222");
        done(add);
        assertTrue(AppHost.visibleTexts(add).contains("请输入客户姓名"));
        assertEquals(saves, count("POST /crm-service/customer/save/userInfo"));

        ((LabelEditText) add.findViewById(R.id.remarkName)).getEditTextView().setText("孙新客");
        done(add);
        assertEquals(saves + 1, count("POST /crm-service/customer/save/userInfo"));
        assertTrue(add.isFinishing());
        assertTrue(AppHost.visibleTexts(search(main, "孙新")).contains("孙新客"));

        // the customer tab lists the new customer (its list is laid out here at a fixed size)
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(0)).getChildAt(1).performClick();
        AppHost.settle();
        RecyclerView list = main.findViewById(R.id.client_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(AppHost.viewWithText(list, "孙新客") != null);
    }

    /** Job 13: a follow-up is sent to the server and the screen closes; a blank one is refused. */
    @Test
    public void followUpIsSentAndBlankRefused() {
        AppHost.prepare();
        Activity main = AppHost.login();
        ServiceManager.getInstance().getRadarService().openClientClueFollowUp(main, "u101", "张伟", "");
        Activity follow = AppHost.settle();
        assertEquals(FollowUpClientActivity.class, follow.getClass());
        done(follow);
        assertEquals("请输入跟进内容", ShadowToast.getTextOfLatestToast());
        ((TextView) follow.findViewById(R.id.et_content)).setText("约了下周二上门演示");
        done(follow);
        assertTrue(follow.isFinishing());
        List<String> got = AppHost.server().received();
        String last = "";
        for (String r : got) if (r.startsWith("POST /crm-service/application/customer/followUp")) last = r;
        assertTrue(last, last.contains("约了下周二上门演示") && last.contains("u101"));
    }
}
