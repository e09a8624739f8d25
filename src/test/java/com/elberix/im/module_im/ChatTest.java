package com.elberix.im.module_im;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alphago.supertablayout.SuperTabLayout;
import com.elberix.commonservice.ServiceManager;
import com.elberix.im.module_im.app.custom.JTUserInfoProvider;
import com.elberix.im.module_im.mvp.ui.activity.CouponActivity;
import com.elberix.im.module_im.mvp.ui.activity.FormActivity;
import com.elberix.im.module_im.mvp.ui.activity.GoodsActivity;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.radar.mvp.ui.activity.SplashActivity;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.LocalImStore;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class ChatTest {

    /** Job 26: a customer's message shows under the customer's name in the 消息 tab and in the chat it opens, titled so. */
    @Test
    public void incomingMessageShowsInConversationsAndChat() {
        AppHost.prepare();
        FragmentActivity main = (FragmentActivity) AppHost.login();
        assertTrue(ServiceManager.getInstance().getIMService().isLogined());

        LocalImStore.get().injectIncomingMessage("u103", "请问年度版多少钱？");
        AppHost.click(main, "消息");
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("王芳 (1)\n请问年度版多少钱？"));

        list(main).performItemClick(null, 0, 0);
        Activity chat = AppHost.settle();
        assertTrue(chat instanceof P2PMessageActivity);
        assertTrue(AppHost.visibleTexts(chat).containsAll(Arrays.asList("王芳", "请问年度版多少钱？")));
        assertEquals("王芳\n请问年度版多少钱？", rows(main).get(0)); // read now
    }

    /** chats belong to the account that logged in: after 退出登录 another user sees none of them, the first finds them again. */
    @Test
    public void chatsStayWithTheirAccount() {
        AppHost.prepare();
        FragmentActivity main = (FragmentActivity) AppHost.login();
        LocalImStore.get().injectIncomingMessage("u103", "换号前的消息");
        AppHost.click(main, "消息");
        assertTrue(rows(main).toString(), rows(main).get(0).endsWith("\n换号前的消息"));

        FragmentActivity other = logoutAndLogin(main, "13900000003");
        AppHost.click(other, "消息");
        assertTrue(rows(other).toString(), rows(other).stream().noneMatch(r -> r.endsWith("\n换号前的消息")));

        FragmentActivity again = logoutAndLogin(other, "13800000001");
        AppHost.click(again, "消息");
        assertTrue(rows(again).toString(), rows(again).get(0).endsWith("\n换号前的消息"));
    }

    /** 退出登录 in the settings, confirmed, then a login with the phone number; returns the main screen. */
    static FragmentActivity logoutAndLogin(Activity main, String tel) {
        ARouter.getInstance().build("/mine/SettingActivity").navigation(main);
        AppHost.click(AppHost.settle(), "退出登录");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.settle();
        return (FragmentActivity) AppHost.login(tel);
    }

    /** Job 26's rule: while the chat service is not connected, no chat opens and the user is told why. */
    @Test
    public void chatRefusedWhileImDisconnected() {
        AppHost.prepare();
        Activity main = AppHost.login();
        LocalImStore.get().logout();
        ServiceManager.getInstance().getIMService().openSession(main, "u101");
        assertEquals(main, AppHost.settle());
        assertEquals("聊天服务未连接，请稍后再试(0)", ShadowToast.getTextOfLatestToast());
    }

    /** Job 41: tapping a chat's vendor push notification (IM) opens that chat. */
    @Test
    public void imNotificationTapOpensItsChat() {
        AppHost.prepare();
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Activity main = AppHost.login();
        Map<String, String> payload = new HashMap<>();
        payload.put("sessionID", "u103");
        payload.put("sessionType", "0");
        assertTrue(NIMPushClient.clickNotification(main.getApplicationContext(), payload));
        Activity chat = AppHost.settle();
        assertTrue(String.valueOf(chat), chat instanceof P2PMessageActivity);
        assertEquals("u103", chat.getIntent().getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    /** Job 27: the salesman picks goods in the chat and sends them with a note; the chat shows both. */
    @Test
    public void sendGoodsInChat() {
        AppHost.prepare();
        Activity main = AppHost.login();
        ServiceManager.getInstance().getIMService().openSession(main, "u102");
        Activity chat = AppHost.settle();
        Activity goods = AppHost.click(chat, "商品");
        assertTrue(goods instanceof GoodsActivity);
        assertTrue(AppHost.visibleTexts(goods).contains("选择商品"));
        AppHost.click(goods, "一对一销售咨询");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.message_edit)).setText("这款很适合您");
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertEquals(chat, AppHost.settle());

        List<IMMessage> sent = LocalImStore.get().messages("u102");
        assertEquals("[商品]", sent.get(sent.size() - 2).getContent());
        assertEquals("这款很适合您", sent.get(sent.size() - 1).getContent());
        List<String> texts = AppHost.visibleTexts(chat);
        assertTrue(texts.toString(), texts.contains("一对一销售咨询") && texts.contains("这款很适合您"));
    }

    /** Job 27: the coupon screen has the company coupons' page and the special ones'; a coupon and a form picked in the chat show there in their own cards (the coupon in its unit, 折) and head the conversation list. */
    @Test
    public void sendCouponAndFormInChat() {
        AppHost.prepare();
        FragmentActivity main = (FragmentActivity) AppHost.login();
        ServiceManager.getInstance().getIMService().openSession(main, "u102");
        Activity chat = AppHost.settle();
        Activity coupons = AppHost.click(chat, "优惠券");
        assertTrue(coupons instanceof CouponActivity);
        assertTrue(AppHost.visibleTexts(coupons).toString(), AppHost.visibleTexts(coupons).contains("9.8折")); // the company coupons' page
        ((SuperTabLayout) coupons.findViewById(R.id.tl_tab)).getTabAt(1).getView().performClick();
        AppHost.settle();
        assertTrue(AppHost.visibleTexts(coupons).toString(), AppHost.visibleTexts(coupons).containsAll(Arrays.asList("8.5折", "9折", "7折")));
        AppHost.click(coupons, "特权 新客专享8.5折券");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertEquals(chat, AppHost.settle());
        assertTrue(AppHost.server().received().toString().contains("receiveCoupon"));

        Activity forms = AppHost.click(chat, "表单");
        assertTrue(forms instanceof FormActivity);
        AppHost.click(forms, "活动报名表");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertEquals(chat, AppHost.settle());

        List<String> texts = AppHost.visibleTexts(chat);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("新客专享8.5折券", "8.5折", "活动报名表")));
        assertTrue(rows(main).get(0), rows(main).get(0).endsWith("[表单]"));
    }

    /** Job 26's rule: an account that the backend does not know is dropped after its tries, not asked again. */
    @Test
    public void unknownAccountDroppedAfterItsTries() {
        AppHost.prepare();
        AppHost.login();
        JTUserInfoProvider provider = (JTUserInfoProvider) NimUIKitImpl.getUserInfoProvider();
        provider.getUserInfo(Collections.singletonList("u999"));
        AppHost.settle();
        long asked = askedFor("u999");
        provider.getUserInfo(Collections.singletonList("u999"));
        AppHost.settle();
        assertEquals(asked, askedFor("u999"));
    }

    static long askedFor(String account) {
        return AppHost.server().received().stream().filter(r -> r.contains("/customer/info/batch") && r.contains(account)).count();
    }

    /** Job 27: a coupon whose stock is gone is listed as 已领完, and the server refuses it: it is not sent; the salesman reads the refusal. */
    @Test
    public void refusedCouponShowsTheRefusal() {
        AppHost.prepare();
        Activity main = AppHost.login();
        ServiceManager.getInstance().getIMService().openSession(main, "u102");
        Activity chat = AppHost.settle();
        Activity coupons = AppHost.click(chat, "优惠券");
        Dialog before = ShadowDialog.getLatestDialog();
        View window = coupons.getWindow().getDecorView(); // laid out tall enough for the fourth coupon
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        View row = AppHost.viewWithText(window, "特权 周年庆8折券");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertTrue(AppHost.viewWithText(row, "已领完") != null); // sold out: shown so before it is tapped
        AppHost.click(coupons, "特权 周年庆8折券");
        assertEquals("优惠券已领完", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    /** The conversation list of the main screen's message tab, one "name (unread)\nlast message" row a contact. */
    static List<String> rows(FragmentActivity main) {
        ListView list = list(main);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(String.valueOf(list.getAdapter().getItem(i)));
        return rows;
    }

    static ListView list(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecentContactsFragment) return (ListView) f.getView();
        }
        throw new AssertionError("no conversation list");
    }
}
