package com.elberix.radar.module_radar;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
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
import com.elberix.radar.module_radar.mvp.ui.fragment.ClientOrderFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10-13: search the customers, open one, add one by hand, write a follow-up. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CustomerTest {

    /** The text is on screen: its view was laid out with room inside the window, not only made visible. */
    public static boolean seen(View view, String text) {
        // A match needs the trimmed text to equal the whole label, the view and its ancestors to
        // be shown, and a visible rectangle inside the window; getGlobalVisibleRect returns false
        // when no part of the view is visible on screen.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())
                && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            return true;
        }
        // The search is depth first in child order and stops at the first match; only TextViews
        // are compared, so a group is never a match itself.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (seen(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lays out a popup's content as its window would and taps the row that holds the text. */
    static void tapInPopup(String text) {
        // The latest popup's content is measured at exactly 1080 wide and at most 1920 high, then
        // laid out at its measured height, so its rows have places before RadarFeedTest.tap looks
        // for the text.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        RadarFeedTest.tap(content, text);
    }

    static Activity search(Activity from, String keyword) {
        // Opens the searcher by its ARouter path from the given activity; no submit follows the
        // typed keyword, so settling lets the search that the text change starts finish before the
        // results are read.
        ARouter.getInstance().build("/radar/clientSearcher").navigation(from);
        Activity searcher = AppHost.settle();
        ((EditText) searcher.findViewById(R.id.et_search)).setText(keyword);
        AppHost.settle();
        return searcher;
    }

    static Activity done(Activity screen) {
        // The toolbar's right-hand text is the save or submit action of these screens; the same
        // activity is returned so callers can check it, for example whether it is finishing.
        screen.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
        return screen;
    }

    static int count(String prefix) {
        // The server is shared by every test, so callers take a count before an action and compare
        // after it to see only that action's requests.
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
        View window = detail.getWindow().getDecorView();
        // seen rather than visibleTexts, so the header and the first tab's content must lie inside
        // the 360x640dp window, not only be visible.
        for (String shown : Arrays.asList("张伟", "拨打电话", "发微信", "发消息", "互动", "表单", "浏览了商品「智能销售助手」")) {
            assertTrue(shown, seen(window, shown));
        }
        // Each pair is a tab label and a text that only that tab's page shows.
        String[][] tabs = {{"跟进", "电话沟通了报价，客户希望下周看方案。"}, {"订单", "待支付"}, {"表单", "产品试用申请"}, {"标签", "高意向"}};
        for (String[] tab : tabs) {
            AppHost.click(detail, tab[0]);
            ViewPager pager = detail.findViewById(R.id.vp_page);
            // The pager's scroll is driven by the main looper's clock; idling one second lets it
            // run, and computeScroll applies the final position so the new page lies inside the
            // window when seen checks it.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            pager.computeScroll(); // the scroll's last frame, which is not drawn here
            assertTrue(tab[1], seen(window, tab[1]));
        }
        AppHost.click(detail, "更多");
        // The more button opens a dialog; the edit entry is looked for in that dialog's window,
        // not the activity's.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppHost.visibleTexts(detail).toString(), AppHost.viewWithText(sheet, "编辑客户资料") != null);
    }

    /** Job 11: another customer edited from an open customer's page leaves that page showing its own customer. */
    @Test
    public void anotherCustomersEditLeavesTheOpenDetail() {
        AppHost.prepare();
        Activity main = AppHost.login();
        ServiceManager.getInstance().getRadarService().openClientInfo(main, "u101");
        Activity detail = AppHost.settle();
        // Editing u103 from u101's page: after saving, the detail must still be on top and still
        // show its own customer's position, so the other customer's change does not overwrite it.
        ServiceManager.getInstance().getRadarService().openClientClueInfoEditor(detail, "u103", 1);
        Activity edit = AppHost.settle();
        ((EditText) edit.findViewById(R.id.et_position)).setText("产品总监");
        done(edit);
        assertEquals(detail, AppHost.top());
        List<String> texts = AppHost.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("张伟", "华为技术-采购经理")) && !texts.contains("华为技术-产品总监"));
    }

    /** Job 11: pulling up the order tab adds the next page of orders below those already shown. */
    @Test
    public void ordersTabLoadsTheNextPageBelowTheFirst() throws Exception {
        AppHost.prepare();
        Object server = AppHost.server();
        // The orders collection is reached by reflection, since the server's classes load outside
        // the sandbox; its size before seeding is kept so the finally block can trim back to it.
        Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        Method coll = store.get(server).getClass().getDeclaredMethod("coll", String.class);
        coll.setAccessible(true);
        Object orders = coll.invoke(store.get(server), "orders");
        int seeded = (Integer) orders.getClass().getMethod("size").invoke(orders);
        Object first = orders.getClass().getMethod("get", int.class).invoke(orders, 0);
        // Ten copies of the first order with new ids are appended; with the two seeded ones that
        // makes 12, so a first page of 10 leaves 2 for the next load.
        for (int i = 0; i < 10; i++) { // 12 orders of 张伟: the first page holds 10
            Object copy = first.getClass().getMethod("deepCopy").invoke(first);
            copy.getClass().getMethod("addProperty", String.class, String.class).invoke(copy, "orderId", "o-more-" + i);
            // getMethod matches exact parameter types, so add is looked up with the superclass of
            // the copy's class, the type the collection's add declares.
            orders.getClass().getMethod("add", first.getClass().getSuperclass()).invoke(orders, copy);
        }
        try {
            Activity main = AppHost.login();
            ServiceManager.getInstance().getRadarService().openClientInfo(main, "u101");
            Activity detail = AppHost.click(AppHost.settle(), "订单");
            View page = null;
            for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
                if (f instanceof ClientOrderFragment) page = f.getView();
            }
            RecyclerView list = page.findViewById(R.id.rv_list);
            int shown = list.getAdapter().getItemCount();
            ((RefreshLayout) page.findViewById(R.id.rl_refresh)).autoLoadMore();
            AppHost.settle();
            // Each order takes three adapter rows, so two more orders add 6: a first page of 30
            // rows becomes 36.
            assertEquals(shown + 2 * 3, list.getAdapter().getItemCount()); // 2 more orders: header, goods, footer each
        } finally {
            // Removing at index seeded until the size is back drops only the appended copies, so
            // later tests see the seeded orders even when an assertion fails.
            while ((Integer) orders.getClass().getMethod("size").invoke(orders) > seeded) {
                orders.getClass().getMethod("remove", int.class).invoke(orders, seeded);
            }
        }
    }

    /** Job 10: the customer tab lists each customer with its actions and the count; sorting and filtering reload it. */
    @Test
    public void customerTabListsRowsWithActionsAndReloadsOnSortAndFilter() {
        AppHost.prepare();
        Activity main = AppHost.login();
        ((ViewGroup) ((ViewGroup) main.findViewById(com.elberix.radar.R.id.bottom_bar)).getChildAt(0)).getChildAt(1).performClick();
        AppHost.settle();
        View window = main.getWindow().getDecorView();
        TextView total = main.findViewById(R.id.tv_total_count);
        // Whatever the number, the total must be on screen and have the form of a count of
        // customers.
        assertTrue(seen(window, total.getText().toString()) && total.getText().toString().matches("共\\d+位客户"));
        for (String shown : Arrays.asList("最近访问", "筛选", "写跟进", "发名片", "发消息")) {
            assertTrue(shown, seen(window, shown));
        }
        // Each reload of the customer list is one POST to this path, so each sort or filter change
        // must add exactly one.
        String list = "POST /crm-service/application/customer/list/search";
        int loads = count(list);
        AppHost.click(main, "最近访问");
        // Choosing another sort in the popup sends one reload, and the chosen sort's label then
        // shows in place of the old one.
        tapInPopup("最近跟进");
        assertEquals(loads + 1, count(list));
        assertTrue(seen(window, "最近跟进"));
        AppHost.click(main, "筛选");
        // Picking the highest intention level and confirming sends one reload whose request must
        // contain intentionDegree and 90.
        tapInPopup("高");
        tapInPopup("确定");
        assertEquals(loads + 2, count(list));
        String filtered = RadarFeedTest.last(list);
        assertTrue(filtered, filtered.contains("intentionDegree") && filtered.contains("90"));
        assertTrue(seen(window, "张伟"));

        // AppHost.click returns the activity that results; the list row's follow-up action opens
        // the follow-up screen for that row's customer.
        Activity follow = AppHost.click(main, "写跟进");
        assertEquals(FollowUpClientActivity.class, follow.getClass());
        assertTrue(AppHost.visibleTexts(follow).contains("张伟"));
    }

    /** Job 12: a customer's details are edited and saved whichever gender is on record; the other one is picked. */
    @Test
    public void editedCustomerOfEitherGenderIsSaved() {
        AppHost.prepare();
        Activity main = AppHost.login();
        // Each row holds a customer id, the gender label to tap and the value the update must
        // carry: the female label gives gender 2, the male label gender 1, each being the gender
        // that customer is not on record with.
        String[][] customers = {{"u101", "女", "\"gender\":2"}, {"u103", "男", "\"gender\":1"}};
        for (String[] customer : customers) {
            ServiceManager.getInstance().getRadarService().openClientClueInfoEditor(main, customer[0], 1);
            Activity edit = AppHost.settle();
            assertTrue(seen(edit.getWindow().getDecorView(), "编辑客户资料"));
            AppHost.viewWithText(edit.getWindow().getDecorView(), customer[1]).performClick();
            done(edit);
            assertTrue(edit.isFinishing());
            String saved = RadarFeedTest.last("POST /crm-service/application/customer/update");
            assertTrue(saved, saved.contains(customer[0]) && saved.contains(customer[2]));
        }
    }

    /** Job 12: a customer added by hand is saved, then found and listed in the customer tab; without a name nothing is sent. */
    @Test
    public void addedCustomerIsSavedAndFound() {
        AppHost.prepare();
        Activity main = AppHost.login();
        RadarService radar = ServiceManager.getInstance().getRadarService();
        radar.openCustomerManuallyCreator(main);
        Activity add = AppHost.settle();
        // The save count is taken before any tap so only this screen's saves are compared.
        int saves = count("POST /crm-service/customer/save/userInfo");
        ((EditText) add.findViewById(R.id.et_let_phone)).setText("13911112222");
        // With only a phone number, saving shows the missing-name prompt and sends no save
        // request.
        done(add);
        assertTrue(AppHost.visibleTexts(add).contains("请输入客户姓名"));
        assertEquals(saves, count("POST /crm-service/customer/save/userInfo"));

        ((LabelEditText) add.findViewById(R.id.remarkName)).getEditTextView().setText("孙新客");
        done(add);
        assertEquals(saves + 1, count("POST /crm-service/customer/save/userInfo"));
        assertTrue(add.isFinishing());
        assertTrue(AppHost.visibleTexts(search(main, "孙新")).contains("孙新客"));
        // The searcher is on top at this point; going back returns to the main screen before
        // switching tabs.
        AppHost.top().onBackPressed(); // back from the search to the main screen
        AppHost.settle();

        // the customer tab lists the new customer (its list is laid out here at a fixed size)
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(0)).getChildAt(1).performClick();
        AppHost.settle();
        RecyclerView list = main.findViewById(R.id.client_list);
        // Measuring and laying out at exactly 1080x1920 gives the RecyclerView room to create and
        // bind its rows before viewWithText searches it.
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
        // Saving with empty content shows the prompt as a toast and the screen stays open.
        done(follow);
        assertEquals("请输入跟进内容", ShadowToast.getTextOfLatestToast());
        ((TextView) follow.findViewById(R.id.et_content)).setText("约了下周二上门演示");
        done(follow);
        assertTrue(follow.isFinishing());
        List<String> got = AppHost.server().received();
        String last = "";
        // The last matching request is kept, so the check reads the one this save sent; it must
        // carry the typed text and the customer id.
        for (String r : got) if (r.startsWith("POST /crm-service/application/customer/followUp")) last = r;
        assertTrue(last, last.contains("约了下周二上门演示") && last.contains("u101"));
    }
}
