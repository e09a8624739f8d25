/*
 * Tests the connector module's marketing screens: product, coupon and poster sharing, publishing a
 * dynamic post with a picture, the shortcut manager, task publishing and detail, and screen
 * titles. Most tests start from StructureProductTest.main(). Two of them log in themselves:
 * seededAdminPublishesATask with a fixed number, and sharedProductShowsItsCode, which uses main()
 * too. Screens are opened through ServiceManager services or ARouter paths with entities passed
 * under the key DATA. What reached the server is checked with lastRequest, and openAppManage is
 * shared by the three shortcut tests.
 */
package com.elberix.module_connector;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.business.SharedServicesTest;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.WriteArticleParams;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.qrcode.bean.CouponInfo;
import com.elberix.commonservice.qrcode.bean.ShareCouponEntity;
import com.elberix.commonservice.qrcode.bean.SharePosterEntity;
import com.elberix.commonservice.qrcode.bean.ShareProductEntity;
import com.elberix.module_connector.mvp.model.entity.AppManageParams;
import com.elberix.module_connector.mvp.ui.activity.AppManageActivity;
import com.elberix.module_connector.mvp.ui.activity.PublishDynamicActivity;
import com.elberix.module_connector.mvp.ui.activity.ShareCouponActivity;
import com.elberix.module_connector.mvp.ui.activity.SharePosterActivity;
import com.elberix.module_connector.mvp.ui.activity.ShareProductActivity;
import com.elberix.module_connector.mvp.ui.activity.TuiMainActivity;
import com.elberix.module_connector.mvp.ui.activity.RemindTimeActivity;
import com.elberix.module_connector.mvp.model.entity.RemindTimeParams;
import com.elberix.module_userinfo.app.manager.UserInfoManager;
import com.elberix.module_connector.mvp.ui.adapter.AppAdapter.AppAdapter;
import com.elberix.module_connector.mvp.ui.adapter.AppAdapter.SimpleItemTouchHelperCallback;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.radar.module_radar.CustomerTest;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 21, 22, 23 and 25: sharing cards, publishing a dynamic post and a task, arranging the shortcuts. */
@RunWith(AppTestRunner.class)
public class MarketingTest {

    /**
     * Walks the whole server log and overwrites found on each match, so the latest request
     * containing path wins. For example, with two briefcasecustom/insert requests it returns the
     * second. With no match it returns null, which the callers wrap in String.valueOf for the
     * assertion message.
     */
    static String lastRequest(String path) {
        String found = null;
        for (String request : AppHost.server().received()) {
            if (request.contains(path)) found = request;
        }
        return found;
    }

    @Test
    public void shareScreensShowTheirCardsAndSayWechatIsMissing() {
        Activity main = StructureProductTest.main();
        ShareProductEntity product = new ShareProductEntity();
        product.productId = "p1";
        product.type = 1;
        ServiceManager.getInstance().getConnectorService().openShareProduct(main, product);
        Activity share = AppHost.settle();
        assertTrue(String.valueOf(share), share instanceof ShareProductActivity);
        List<String> texts = StructureProductTest.texts(share);
        assertTrue(texts.toString(), texts.contains("分享商品") && texts.contains("智能销售助手（年度版）"));
        // The expected answer to tapping the WeChat share button is only the toast asking the user
        // to install WeChat.
        share.findViewById(R.id.btn_wechat).performClick();
        AppHost.settle();
        assertEquals("请安装微信后使用该功能", ShadowToast.getTextOfLatestToast());

        ShareCouponEntity coupon = new ShareCouponEntity();
        coupon.couponInfo = new CouponInfo();
        coupon.couponInfo.discount = "满100减20";
        // The coupon entity goes through ARouter under DATA, and the screen must show
        // couponInfo.discount exactly as set.
        ARouter.getInstance().build("/connector/ShareCouponActivity").withObject("DATA", coupon).navigation(main);
        share = AppHost.settle();
        assertTrue(String.valueOf(share), share instanceof ShareCouponActivity);
        assertTrue(AppHost.visibleTexts(share).contains("满100减20"));

        // The poster screen gets an empty entity, yet a name is expected on it.
        ARouter.getInstance().build("/connector/SharePosterActivity").withObject("DATA", new SharePosterEntity()).navigation(main);
        share = AppHost.settle();
        assertTrue(String.valueOf(share), share instanceof SharePosterActivity);
        assertTrue(AppHost.visibleTexts(share).toString(), AppHost.visibleTexts(share).contains("陈晓明"));
    }

    /** Job 21: a shared product shows the code the server makes, which decodes to the product's link. */
    @Test
    @Config(qualifiers = "xxxhdpi") // dense enough for the code's modules
    public void sharedProductShowsItsCode() throws Exception {
        ShareProductEntity product = new ShareProductEntity();
        product.productId = "p4";
        ServiceManager.getInstance().getConnectorService().openShareProduct(StructureProductTest.main(), product);
        Activity share = AppHost.settle();
        // destId is the productId set above (p4 gives destId=p4), and %2F stands for / in the
        // encoded page path. The code image is decoded and compared with the whole expected link.
        assertEquals(AppHost.server().baseUrl() + "card/k1001?type=7&page=subs%2Fmall%2Fpages%2Fgoodsdetail%2Fgoodsdetail&destId=p4",
                SharedServicesTest.decoded((ImageView) share.findViewById(R.id.qr_code)));
    }

    @Test
    public void dynamicWithPicturePublishedToServer() throws Exception {
        Activity main = StructureProductTest.main();
        // An 8x8 PNG is written into cache/media and PictureSelector is pointed at that folder, so
        // the picker has exactly this one image to offer.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "media");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "spring.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureSelector.setMediaDirectory(dir);
        ServiceManager.getInstance().getDynamicService().openPublishDynamic();
        Activity publish = AppHost.settle();
        assertTrue(String.valueOf(publish), publish instanceof PublishDynamicActivity);
        ((EditText) publish.findViewById(R.id.input)).setText("春季新品上市");
        StructureProductTest.texts(publish);
        RecyclerView images = publish.findViewById(R.id.image_list);
        // Tapping the first image cell picks the picture prepared above.
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image).performClick();
        AppHost.settle();
        AppHost.click(publish, "发布");
        assertTrue(publish.isFinishing());
        String request = lastRequest("/ai-forum/application/work/dynamic/pub");
        // The publish request must carry both the typed text and an images field.
        assertTrue(String.valueOf(request), request.contains("春季新品上市") && request.contains("images"));
    }

    /**
     * ids is the comma-separated list of chosen shortcuts in their order: 1,2,3,4 lists 文件夹 before
     * 文章, and 2,1,3,4 lists 文章 first. The returned activity has already been checked to be the
     * manager.
     */
    static Activity openAppManage(Activity from, String ids) {
        AppManageParams params = new AppManageParams();
        params.ids = ids;
        ARouter.getInstance().build("/connector/AppManageActivity").withObject("DATA", params).navigation(from);
        Activity manage = AppHost.settle();
        assertTrue(String.valueOf(manage), manage instanceof AppManageActivity);
        StructureProductTest.texts(manage);
        return manage;
    }

    @Test
    public void shortcutDraggedIsSavedAndShownInItsPlaceOnReopen() {
        Activity main = StructureProductTest.main();
        Activity manage = openAppManage(main, "1,2,3,4");
        RecyclerView list = manage.findViewById(R.id.list);
        // the drag ends in the helper's move callback: 文章 (adapter position 2) onto 文件夹 (1)
        new SimpleItemTouchHelperCallback((AppAdapter) list.getAdapter()).onMove(list,
                list.findViewHolderForAdapterPosition(2), list.findViewHolderForAdapterPosition(1));
        // 完成 saves the order and finishes the screen.
        AppHost.click(manage, "完成");
        assertTrue(manage.isFinishing());
        String request = lastRequest("briefcasecustom/insert");
        // The move of 文章 onto 文件夹 swaps ids 1 and 2, so 1,2,3,4 is saved as 2,1,3,4.
        assertTrue(String.valueOf(request), request.contains("\"modules\":\"2,1,3,4\""));

        // Reopening with the saved order must list 文章, then 文件夹, then 海报.
        List<String> texts = StructureProductTest.texts(openAppManage(main, "2,1,3,4"));
        assertTrue(texts.toString(), texts.indexOf("文章") < texts.indexOf("文件夹") && texts.indexOf("文件夹") < texts.indexOf("海报"));
    }

    /** Job 25: every shortcut cell, chosen or not, shows its own icon. */
    @Test
    public void eachShortcutCellShowsItsIcon() {
        RecyclerView list = openAppManage(StructureProductTest.main(), "1,2,3,4").findViewById(R.id.list);
        int cells = 0;
        // Only children that have an icon view count as cells; any other child in the list is
        // skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView icon = list.getChildAt(i).findViewById(R.id.icon);
            if (icon != null) {
                cells++;
                assertTrue(icon.getDrawable() != null);
            }
        }
        // 20 cells in all, chosen and unchosen together, and each one must have a drawable.
        assertEquals(20, cells);
    }

    @Test
    public void atLeastThreeShortcutsStay() {
        // With exactly three chosen, tapping a chosen one to remove it is refused with the
        // 至少保留3个应用 toast.
        Activity manage = openAppManage(StructureProductTest.main(), "1,2,3");
        AppHost.click(manage, "文件夹");
        assertEquals("至少保留3个应用", ShadowToast.getTextOfLatestToast());
    }

    /** Logs in through the login screens as the seeded user with this phone number (a card in one company). */
    /** Job 23: the seeded admin (boss state 3) pushes a product to the colleagues: the task publishing page opens with it. */
    @Test
    public void seededAdminPublishesATask() {
        AppHost.prepare();
        // This seeded number is the admin with boss state 3, who may push products to colleagues.
        Activity main = AppHost.login("13800000004");
        // chooseProduct with false and null opens the product list in which each row has a 推同事
        // entry (tv_colleague).
        ServiceManager.getInstance().getConnectorService().chooseProduct(false, main, null);
        Activity list = AppHost.settle();
        StructureProductTest.texts(list);
        View row = AppHost.viewWithText(list.getWindow().getDecorView(), "营销海报模板包");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        View colleagues = row.findViewById(R.id.tv_colleague);
        assertEquals(View.VISIBLE, colleagues.getVisibility());
        colleagues.performClick();
        Activity publish = AppHost.settle();
        // The publishing page is matched by its class's simple name, and its DATA extra must
        // contain the product id p4.
        assertEquals("WeexPageActivity", publish.getClass().getSimpleName());
        assertTrue(publish.getIntent().getStringExtra("DATA").contains("p4"));
    }

    @Test
    public void taskScreensOpenTheirPagesAndOnlyTheBossPublishes() {
        Activity main = StructureProductTest.main();
        ServiceManager.getInstance().getConnectorService().openTuiMain(main);
        Activity tui = AppHost.settle();
        assertTrue(String.valueOf(tui), tui instanceof TuiMainActivity);
        assertTrue(AppHost.visibleTexts(tui).toString(), AppHost.visibleTexts(tui).containsAll(Arrays.asList("推客户", "推同事")));

        // With boss state 1 the PublishTuiActivity route opens nothing, so tui stays on top; with
        // state 3 the page opens. The state set here stays in UserInfoManager for the rest of the
        // test.
        UserInfoManager.getInstance().setBossState(1);
        ARouter.getInstance().build("/connector/PublishTuiActivity").navigation(tui);
        assertEquals(tui, AppHost.settle());
        UserInfoManager.getInstance().setBossState(3);
        ARouter.getInstance().build("/connector/PublishTuiActivity").navigation(tui);
        Activity publish = AppHost.settle();
        assertTrue(String.valueOf(publish), publish.getClass().getSimpleName().equals("WeexPageActivity"));

        RemindTimeParams params = new RemindTimeParams();
        // forwardHour 24 must come out as the 24-hour radio button checked.
        params.forwardHour = 24;
        ARouter.getInstance().build("/connector/RemindTimeActivity").withObject("DATA", params).navigation(tui);
        Activity remind = AppHost.settle();
        assertTrue(String.valueOf(remind), remind instanceof RemindTimeActivity);
        assertEquals(R.id.remind_time_24_hour, ((RadioGroup) remind.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        AppHost.click(remind, "确定");
        assertTrue(remind.isFinishing());
    }

    /** Job 23: the task detail shows its title, and 更多 once the task page reports a task that can still change. */
    @Test
    public void taskDetailShowsItsTitleAndMore() {
        Activity main = StructureProductTest.main();
        ServiceManager.getInstance().getConnectorService().openTuiTaskDetail(main, "m2", "1");
        Activity detail = AppHost.settle();
        assertTrue(CustomerTest.seen(detail.getWindow().getDecorView(), "任务完成情况"));
        // The task page's report is played by posting this object under the tag taskDetailNum;
        // only after that is 更多 clicked.
        JsonObject task = new JsonObject(); // what the task page reports of a weekly task still running
        task.addProperty("type", 1);
        task.addProperty("finishedStatus", 1);
        task.addProperty("missionType", 3);
        EventBus.getDefault().post(task, "taskDetailNum");
        AppHost.settle();
        AppHost.click(detail, "更多");
        android.view.View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The sheet that 更多 opens must offer both 修改任务 and 终止任务.
        assertTrue(AppHost.viewWithText(sheet, "修改任务") != null && AppHost.viewWithText(sheet, "终止任务") != null);
    }

    /** the quick-reply and article screens show their own titles, the role notice shows no title. */
    @Test
    public void screensShowTheirOwnTitles() {
        Activity main = StructureProductTest.main();
        CardInfo card = ServiceManager.getInstance().getUserService().getCardInfo();
        // The card's priorityType is set to 3 and saved before the page opens, so that this card
        // gets the role notice instead of the page.
        card.priorityType = 3;
        ServiceManager.getInstance().getUserService().saveCardInfo(card);
        ServiceManager.getInstance().getWebViewService().openWebViewPage(main, "https://app.example/haibao/index.html#/posterIndex");
        Activity notice = AppHost.settle();
        List<String> texts = AppHost.visibleTexts(notice);
        // priorityType is saved back to 4 after the texts are read but before they are asserted,
        // so the card is restored even when the assertion fails.
        card.priorityType = 4;
        ServiceManager.getInstance().getUserService().saveCardInfo(card);
        // Exactly two texts: the notice starting 该功能只有 and the 确定 button, so no title is shown.
        assertTrue(texts.toString(), texts.size() == 2 && texts.get(0).startsWith("该功能只有") && texts.contains("确定"));
        AppHost.click(notice, "确定");

        ARouter.getInstance().build("/im/UsefulExpressionManagerActivity").navigation(main);
        Activity manager = AppHost.settle();
        assertTrue(CustomerTest.seen(manager.getWindow().getDecorView(), "话术库管理"));
        // Tapping this seeded reply opens its detail screen, whose title is checked next.
        Activity detail = AppHost.click(manager, "您好，我是星河科技的销售顾问，很高兴为您服务！");
        assertTrue(CustomerTest.seen(detail.getWindow().getDecorView(), "话术详情"));
        ARouter.getInstance().build("/im/UsefulExpressionActivity").navigation(detail);
        assertTrue(CustomerTest.seen(AppHost.settle().getWindow().getDecorView(), "选择话术"));
        ServiceManager.getInstance().getConnectorService().openWriteArticle(main, new WriteArticleParams());
        assertTrue(CustomerTest.seen(AppHost.settle().getWindow().getDecorView(), "写文章"));
        ARouter.getInstance().build("/connector/ArticleListActivity").navigation(main);
        assertTrue(CustomerTest.seen(AppHost.settle().getWindow().getDecorView(), "选择文章"));
    }
}
