package com.elberix.radar.module_radar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.FoldFeedsSession;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.radar.module_radar.mvp.ui.activity.ClientClueInfoActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.ClueInfoActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.CustomerTagManagerActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.FoldFeedsDetailActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.RadarListActivity;
import com.elberix.radar.module_radar.mvp.ui.fragment.ClueListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8, 9, 14, 15: the radar feed and its data pages, clues, customer tags; the new-message tip. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class RadarFeedTest {

    static String last(String prefix) {
        String found = "";
        for (String r : AppHost.server().received()) if (r.startsWith(prefix)) found = r;
        return found;
    }

    static Activity tap(View in, String text) {
        View view = AppHost.viewWithText(in, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        return AppHost.settle();
    }

    /** Job 8: the radar tab lists one row per session, newest first, only my feeds; a session opens folded; the list opens on its own too. */
    @Test
    public void radarTabListsTheFeedsAndASessionOpens() {
        AppHost.prepare();
        Activity main = AppHost.login();
        assertTrue(CustomerTest.seen(main.getWindow().getDecorView(), "发微信")); // a feed item's message button
        CustomerToolsTest.layout(main, R.id.radar_list); // every row, below the window too
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("吴刚 · 线索", "吴刚 查看了你的名片",
                "张伟 · 客户", "06-10 09:35 名片", "张伟 浏览了商品「智能销售助手」", "刘洋 提交了表单「产品试用申请」")));
        assertTrue(texts.indexOf("吴刚 · 线索") < texts.indexOf("张伟 · 客户"));
        assertFalse(texts.contains("高远 · 客户"));

        FoldFeedsSession session = new FoldFeedsSession();
        session.sessionId = "s104";
        session.sessionTitle = "刘洋";
        ServiceManager.getInstance().getRadarService().openFoldFeedsSession(main, session);
        Activity fold = AppHost.settle();
        assertEquals(FoldFeedsDetailActivity.class, fold.getClass());
        assertTrue(AppHost.visibleTexts(fold).contains("刘洋 提交了表单「产品试用申请」"));

        Activity list = AppHost.start(new Intent(main, RadarListActivity.class));
        assertTrue(AppHost.visibleTexts(list).contains("吴刚 查看了你的名片"));
    }

    /** Job 8: a session opened, scrolled out of a phone's window and back, is bound whole again; the feed still refreshes. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anOpenedSessionScrolledAwayAndBackStaysOpen() {
        AppHost.prepare();
        Activity main = AppHost.login();
        RecyclerView list = main.findViewById(R.id.radar_list);
        tap(list, "共3条信息");
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss(); // the guide, on the first open
        list.scrollBy(0, 5000);
        list.scrollBy(0, -5000); // the session's row comes back in a row view recycled at the bottom
        AppHost.settle();
        assertFalse(AppHost.visibleTexts(main).contains("共3条信息"));
        pull(main, R.id.refreshLayout);
        assertTrue(AppHost.visibleTexts(main).contains("共3条信息"));
    }

    /** Job 8: tapping a visitor in the radar feed opens that visitor: a customer's page, a clue's page. */
    @Test
    public void tappingAVisitorOpensIt() {
        AppHost.prepare();
        Activity main = AppHost.login();
        Activity customer = AppHost.click(main, "张伟 · 客户");
        assertEquals(ClientClueInfoActivity.class, customer.getClass());
        assertTrue(AppHost.visibleTexts(customer).contains("张伟"));
        customer.finish();
        AppHost.settle();
        Activity clue = AppHost.click(main, "吴刚 · 线索");
        assertEquals(ClueInfoActivity.class, clue.getClass());
        assertTrue(AppHost.visibleTexts(clue).contains("吴刚"));
    }

    /** Job 9: the data pages show the card's own figures: a colleague's differ, and a visit to the card adds one. */
    @Test
    public void dataPagesShowTheCardsOwnFigures() throws Exception {
        AppHost.prepare();
        int colleague = visits(AppHost.login("13800000002"));
        Activity main = AppHost.login();
        int before = visits(main);
        assertTrue(colleague + " / " + before, colleague != before);
        assertTrue(AppHost.visibleTexts(main).contains("成交订单共2笔（昨日+0)，成交金额共￥4297.00(昨日+0)"));
        assertTrue(CustomerTest.seen(main.getWindow().getDecorView(), "名片访问"));
        new URL(AppHost.server().baseUrl() + "card/k1001?type=0").openStream().close(); // a visitor opens the card's link
        assertEquals(before + 1, visits(AppHost.login()));
    }

    static int visits(Activity main) {
        return Integer.parseInt(((TextView) main.findViewById(R.id.tv_visit)).getText().toString());
    }

    /** Job 8: every session's fold list opens, its events as plain notices, an article read among them. */
    @Test
    public void everyFoldSessionOpens() {
        AppHost.prepare();
        Activity main = AppHost.login();
        for (String id : new String[]{"s101", "s102", "s103", "s104", "s201", "s202", "mission-m1"}) {
            FoldFeedsSession session = new FoldFeedsSession();
            session.sessionId = id;
            ServiceManager.getInstance().getRadarService().openFoldFeedsSession(main, session);
            Activity fold = AppHost.settle();
            CustomerToolsTest.layout(fold, R.id.rv_list);
            assertEquals(FoldFeedsDetailActivity.class, fold.getClass());
            if (id.equals("s101")) assertTrue(AppHost.visibleTexts(fold).contains("张伟 阅读了文章「数字化销售的五个关键」"));
            fold.finish();
            AppHost.settle();
        }
    }

    /** Job 8: the feed's task row shows the task, and 查看详情 opens it. */
    @Test
    public void taskRowOpensTheTask() {
        AppHost.prepare();
        Activity main = AppHost.login();
        CustomerToolsTest.layout(main, R.id.radar_list);
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("请大家转发本周的产品海报"));
        Activity task = tap(main.findViewById(R.id.radar_list), "查看详情");
        assertEquals("WeexPageActivity", task.getClass().getSimpleName());
        assertTrue(task.getIntent().getStringExtra("DATA").contains("m1"));
    }

    /** Job 14: the clue list shows my clues; one opens, its 更多 mutes and unmutes it; marking one as customer is confirmed and sent. */
    @Test
    public void cluesListOpenAndBecomeCustomers() {
        AppHost.prepare();
        Activity main = AppHost.login();
        ClueListFragment clues = ClueListFragment.newInstance();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, clues).commitNow();
        AppHost.settle();
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("吴刚", "冯涛", "访问次数 4"))); // 郑爽 may be a customer already (feedRowBecomesCustomerAtOnce)
        assertEquals(null, AppHost.viewWithText(clues.getView(), "王芳"));

        Activity info = tap(clues.getView(), "吴刚");
        assertEquals(ClueInfoActivity.class, info.getClass());
        for (String shown : Arrays.asList("吴刚", "13700000201", "百度-工程师", "设为客户")) {
            assertTrue(shown, CustomerTest.seen(info.getWindow().getDecorView(), shown));
        }
        for (String action : Arrays.asList("屏蔽线索", "取消屏蔽")) { // muted, then back for the other tests
            info.findViewById(R.id.iv_more).performClick();
            AppHost.settle();
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action);
            if (action.equals("屏蔽线索")) {
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
                AppHost.settle();
            }
            assertTrue(last("POST /crm-service/application/clue/shield").contains("\"maskMessagePush\":" + (action.equals("屏蔽线索") ? 1 : 0)));
        }
        info.finish();
        AppHost.settle();

        View row = AppHost.viewWithText(clues.getView(), "韩梅");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row, "设为客户");
        for (int i = 0; i < 2; i++) { // the list asks, then the presenter asks again
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AppHost.settle();
        }
        assertTrue(last("POST /crm-service/application/clue/transform/customer").contains("u205"));
        assertTrue(AppHost.visibleTexts(CustomerTest.search(main, "韩梅")).contains("韩梅"));
    }

    /** 设为客户 on a feed row relabels that visitor's rows 客户 at once, white on the label's colour (郑爽: no other test marks her). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedRowBecomesCustomerAtOnce() {
        AppHost.prepare();
        Activity main = AppHost.login();
        CustomerToolsTest.layout(main, R.id.radar_list);
        View row = AppHost.viewWithText(main.findViewById(R.id.radar_list), "郑爽 · 线索");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row, "设为客户");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("郑爽 · 客户") && !texts.contains("郑爽 · 线索"));
        View name = AppHost.viewWithText(main.findViewById(R.id.radar_list), "郑爽 · 客户");
        Bitmap seen = Bitmap.createBitmap(name.getWidth(), name.getHeight(), Bitmap.Config.ARGB_8888);
        name.draw(new Canvas(seen));
        int white = 0; // the name is dark and the view's background clear: only the label's text is light
        for (int x = 0; x < seen.getWidth(); x++) {
            for (int y = 0; y < seen.getHeight(); y++) if (Color.red(seen.getPixel(x, y)) > 0xd0 && Color.green(seen.getPixel(x, y)) > 0xd0) white++;
        }
        assertTrue(white > 0);
    }

    /** Job 8: a visitor renamed while their fold list is open keeps the list and shows the new name, there and in the feed, after a pull to refresh too, or the WeChat nickname once the name is cleared (李娜: no other test names her). */
    @Test
    public void foldRowsTakeTheVisitorsNewName() {
        AppHost.prepare();
        FoldFeedsSession session = new FoldFeedsSession();
        session.sessionId = "s102";
        ServiceManager.getInstance().getRadarService().openFoldFeedsSession(AppHost.login(), session);
        Activity fold = AppHost.settle();
        ServiceManager.getInstance().getRadarService().openClientClueInfoEditor(fold, "u102", 1);
        Activity edit = AppHost.settle();
        ((EditText) edit.findViewById(R.id.et_remarkName)).setText("李娜（老客户）");
        CustomerTest.done(edit);
        assertEquals(fold, AppHost.top());
        CustomerToolsTest.layout(fold, R.id.rv_list);
        assertTrue(AppHost.visibleTexts(fold).toString(), AppHost.visibleTexts(fold).contains("李娜（老客户）"));
        pull(fold, R.id.rl_refresh);
        CustomerToolsTest.layout(fold, R.id.rv_list);
        assertTrue(AppHost.visibleTexts(fold).toString(), AppHost.visibleTexts(fold).contains("李娜（老客户）"));
        fold.finish();
        Activity main = AppHost.settle();
        pull(main, R.id.refreshLayout);
        CustomerToolsTest.layout(main, R.id.radar_list);
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("李娜（老客户） · 客户"));
        ServiceManager.getInstance().getRadarService().openClientClueInfoEditor(main, "u102", 1);
        edit = AppHost.settle();
        ((EditText) edit.findViewById(R.id.et_remarkName)).setText(""); // a cleared name: the WeChat nickname is shown
        CustomerTest.done(edit);
        pull(main, R.id.refreshLayout);
        CustomerToolsTest.layout(main, R.id.radar_list);
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("李娜的微信 · 客户"));
    }

    /** A finger drawn down the list's refresh layout, as the salesman pulls to refresh. */
    static void pull(Activity activity, int refreshLayoutId) {
        View layout = activity.findViewById(refreshLayoutId);
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 300, e[1], 0));
        }
        AppHost.settle();
    }

    /** Job 15: a smart tag explains itself; in the manager tags are added and one removed, and saved. */
    @Test
    public void tagsExplainAndAreAddedAndRemoved() {
        AppHost.prepare();
        Activity main = AppHost.login();
        ServiceManager.getInstance().getRadarService().openClientInfo(main, "u101");
        Activity detail = AppHost.settle();
        AppHost.click(detail, "价格敏感");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(AppHost.viewWithText(popup.getContentView(), "客户多次比较不同价格的商品，对价格较为敏感") != null);
        popup.dismiss();

        Activity manager = AppHost.click(detail, "+ 添加标签");
        assertEquals(CustomerTagManagerActivity.class, manager.getClass());
        assertTrue(AppHost.visibleTexts(manager).containsAll(Arrays.asList("意向程度", "中意向", "客户行业", "老客户推荐")));
        AppHost.click(manager, "中意向");
        AppHost.click(manager, "低意向");
        View added = AppHost.viewWithText(manager.getWindow().getDecorView(), "中意向"); // the chosen one comes first
        ((View) added.getParent().getParent()).findViewById(R.id.iv_delete).performClick();
        AppHost.settle();
        manager.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
        String saved = last("POST /ai-bi-data-center/customLabel/insertBatchUserLabels");
        assertTrue(saved, saved.contains("高意向") && saved.contains("低意向") && !saved.contains("中意向"));
    }

    /** Job 15: a manual tag chosen and removed again in the manager is added back when its name is typed (刘洋: no other test tags him). */
    @Test
    public void aRemovedTagIsTypedInAgain() {
        AppHost.prepare();
        Activity main = AppHost.login();
        ServiceManager.getInstance().getRadarService().openClientInfo(main, "u104");
        Activity manager = AppHost.click(AppHost.settle(), "+ 添加标签");
        AppHost.click(manager, "老客户推荐");
        View added = AppHost.viewWithText(manager.getWindow().getDecorView(), "老客户推荐"); // the chosen one comes first
        ((View) added.getParent().getParent()).findViewById(R.id.iv_delete).performClick();
        AppHost.settle();
        AppHost.click(manager, "+ 自定义标签");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_custom_label)).setText("老客户推荐");
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppHost.settle();
        manager.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
        String saved = last("POST /ai-bi-data-center/customLabel/insertBatchUserLabels");
        assertTrue(saved, saved.contains("u104") && saved.contains("老客户推荐"));
    }

    /** the radar tab's "N条新消息" tip stands above the feed, so it and the first row can both be read. */
    @Test
    public void newMessageTipLeavesTheFirstRowReadable() {
        AppHost.prepare();
        Activity main = AppHost.login();
        for (int i = 0; i < 3; i++) {
            ServiceManager.getInstance().getPushService().deliverNotification("u1", "{\"type\":0}", "张伟 查看了你的名片");
        }
        AppHost.settle();
        Rect tip = new Rect(), list = new Rect();
        assertTrue(AppHost.viewWithText(main.getWindow().getDecorView(), "3条新消息").getGlobalVisibleRect(tip));
        main.findViewById(R.id.radar_list).getGlobalVisibleRect(list);
        assertTrue(tip + " " + list, tip.bottom <= list.top);
        assertTrue(CustomerTest.seen(main.getWindow().getDecorView(), "吴刚 · 线索"));
    }
}
