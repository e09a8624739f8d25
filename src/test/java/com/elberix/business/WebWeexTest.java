/*
 * Robolectric tests that log in, open web, Weex, voice and poster screens through the service
 * manager, and then check the activity stack, bridge replies, dialogs, popups and the requests the
 * test server logged. Each test begins with loggedIn, which calls AppHost.prepare and then
 * AppHost.login. After each step that posts work, AppHost.settle runs, and the tests use its
 * result as the screen now shown. The find helper locates a view by type inside a screen. The call
 * helper sends a named bridge message to the page and returns its reply. Some shared state
 * outlives a single test, such as the saved card and a stored flag, so a test sets or restores it
 * itself.
 */
package com.elberix.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.media.bean.VoiceEntity;
import com.elberix.module_mine.mvp.ui.activity.MyPictureActivity;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.JsonElement;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.bridge.WXModuleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebWeexTest {

    /**
     * The activity returned here is the one later assertions expect to be back on top when a page
     * closes.
     */
    private Activity loggedIn() {
        AppHost.prepare();
        return AppHost.login();
    }

    /**
     * Depth-first and pre-order: the view itself is checked before its children, and children go
     * in index order, so the first match wins. The result is null when no view in the tree has the
     * type.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Answers of the page's bridge calls, by call. */
    private static JsonElement call(WVJBWebView web, String name, String data) {
        // A one-element array lets the lambda store the reply, because a captured local must be
        // effectively final.
        final JsonElement[] answer = new JsonElement[1];
        // dispatchMessage must report that a handler took the name. settle runs before the read so
        // that a reply from later looper work is captured. If no reply comes, the method returns
        // null.
        assertTrue(web.dispatchMessage(name, data, d -> answer[0] = d));
        AppHost.settle();
        return answer[0];
    }

    /** Job 37: a web page opens in the web view screen and its bridges answer the page's calls. */
    @Test
    public void webPageBridgesAnswer() {
        Activity main = loggedIn();
        ServiceManager.getInstance().getWebViewService().openWebViewPage(main, "https://app.example/h5/index.html");
        Activity web = AppHost.settle();
        assertEquals("WebViewActivity", web.getClass().getSimpleName());
        // The bridge web view has no id to look up here, so it is found by type, starting from the
        // decor view.
        WVJBWebView view = find(web.getWindow().getDecorView(), WVJBWebView.class);
        assertTrue(call(view, "getUserInfo", "{}").toString().contains("陈晓明"));
        // The page sends a relative path through the app's request bridge. The server-log
        // assertion below shows the request really went to the test server.
        JsonElement reply = call(view, "request", "{\"url\":\"/check/state\",\"method\":\"GET\"}");
        assertEquals(200, reply.getAsJsonObject().get("statusCode").getAsInt());
        assertTrue(AppHost.server().received().stream().anyMatch(r -> r.startsWith("GET /check/state")));
        // Job 47 loading state: the page's showLoading shows the loading dialog with its text
        call(view, "showLoading", "{\"title\":\"提交中\"}");
        // The latest dialog is read right after showLoading, so it is the loading dialog.
        // hideLoading must then dismiss this same instance.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(AppHost.viewWithText(loading.getWindow().getDecorView(), "提交中"));
        call(view, "hideLoading", "{}");
        assertFalse(loading.isShowing());
        // navigateBack closes the page
        call(view, "navigateBack", "{}");
        // navigateBack with no path finishes only the web screen, which leaves the logged-in
        // screen on top.
        assertEquals(main, AppHost.top());
    }

    /** Job 37: a page's navigateBack with a web page's path closes the pages above that one and returns to it. */
    @Test
    public void navigateBackReturnsToTheNamedPage() {
        Activity main = loggedIn();
        ServiceManager.getInstance().getRouterService().handlerRouter("{\"url\":\"radar://web/open\",\"params\":{\"path\":\"/customer/list\"}}", main);
        Activity list = AppHost.settle();
        // This screen is opened from list, not main, so it sits above list. The identity check
        // shows that a new screen was created rather than the first one reused.
        ServiceManager.getInstance().getRouterService().handlerRouter("{\"url\":\"radar://web/open\",\"params\":{\"path\":\"/customer/detail?id=1\"}}", list);
        Activity detail = AppHost.settle();
        assertFalse(list == detail);
        // The path matches the one list was opened with. So every screen above list closes and
        // list becomes the top again.
        call(find(detail.getWindow().getDecorView(), WVJBWebView.class), "navigateBack", "{\"params\":{\"path\":\"/customer/list\"}}");
        assertEquals(list, AppHost.top());
    }

    /** Job 37: navigateBack with a web page's path also closes a native page (no "TAG" extra) above that one. */
    @Test
    public void navigateBackPassesNativePages() {
        Activity main = loggedIn();
        ServiceManager.getInstance().getRouterService().handlerRouter("{\"url\":\"radar://web/open\",\"params\":{\"path\":\"/customer/list\"}}", main);
        Activity list = AppHost.settle();
        // A native screen is placed between the two web screens. navigateBack has to finish it too
        // on the way down to list.
        Activity album = AppHost.start(new Intent(list, MyPictureActivity.class));
        ServiceManager.getInstance().getRouterService().handlerRouter("{\"url\":\"radar://web/open\",\"params\":{\"path\":\"/customer/detail?id=1\"}}", album);
        Activity detail = AppHost.settle();
        call(find(detail.getWindow().getDecorView(), WVJBWebView.class), "navigateBack", "{\"params\":{\"path\":\"/customer/list\"}}");
        assertTrue(album.isFinishing());
        assertEquals(list, AppHost.top());
    }

    /** Job 38: a Weex page opens (the engine renders nothing) and a project module answers a call. */
    @Test
    public void weexPageOpensAndModuleAnswers() throws Exception {
        Activity main = loggedIn();
        ServiceManager.getInstance().getWeexService().openWeexPage(main, "https://app.example/weex/dist/customer.js");
        Activity page = AppHost.settle();
        assertEquals("WeexPageActivity", page.getClass().getSimpleName());
        // The Weex screen hosts its page in its first fragment. The SDK instance is a private
        // field of the fragment's base class, so it is read by reflection.
        Fragment fragment = ((AppCompatActivity) page).getSupportFragmentManager().getFragments().get(0);
        Field f = Class.forName("com.elberix.jtcommonui.weex.AbstractWeexFragment").getDeclaredField("mInstance");
        f.setAccessible(true);
        final Object[] answer = new Object[1];
        // The module method is called directly on the instance, with no page script involved. Both
        // callback forms store the data, so either one is enough.
        WXModuleManager.callModuleMethod((WXSDKInstance) f.get(fragment), "userInfo", "getUserInfo", new JSCallback() {
            @Override
            public void invoke(Object data) {
                answer[0] = data;
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                answer[0] = data;
            }
        });
        // fastjson turns whatever object the module passed back into text, so the check works on
        // any reply type.
        assertTrue(com.alibaba.fastjson.JSON.toJSONString(answer[0]).contains("陈晓明"));
    }

    /** Job 38: the work-bench Weex tab's float button opens the write-article Weex page, marked new the first time only. */
    @Test
    public void tuiFloatButtonOpensWriteArticle() {
        Activity main = loggedIn();
        // Setting the guide flag to false makes this run the first time. The final assertion shows
        // that opening the page sets the flag to true.
        SPUtils.getInstance().put("wx_article_guide", false);
        WXPageParams params = new WXPageParams();
        params.bundleUrl = RouterHub.WEEX_PAGE_HOMEWORK;
        params.aRouterPath = "/weex/WXTuiFragment";
        ServiceManager.getInstance().getWeexService().openWeexPage(main, params);
        Activity tui = AppHost.settle();
        // The click shows a popup instead of starting a screen, so the popup is taken from the
        // application shadow.
        tui.findViewById(com.elberix.business.R.id.floatButton).performClick();
        AppHost.settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(com.elberix.business.R.id.article_button).performClick();
        Activity article = AppHost.settle();
        assertEquals("WeexPageActivity", article.getClass().getSimpleName());
        // The extra carries JSON whose params are escaped inside a string, which is why the
        // expected text contains an escaped quote.
        assertTrue(article.getIntent().getStringExtra("DATA").contains("isNew\\\":1"));
        assertTrue(SPUtils.getInstance().getBoolean("wx_article_guide"));
    }

    /** Job 40: the voice page records to a file, plays it, and saving hands back the uploaded voice. */
    @Test
    public void voiceRecordedPlayedAndSaved() throws Exception {
        Activity main = loggedIn();
        final VoiceEntity[] voice = new VoiceEntity[1];
        // onError fails the test with the code, the message and the latest toast, so any error
        // stops the test at once.
        ServiceManager.getInstance().getMediaService().openVoicePage(false, false, main, new Callback<VoiceEntity>() {
            @Override
            public void onSuccess(VoiceEntity v) {
                voice[0] = v;
            }

            @Override
            public void onError(int code, String msg) {
                throw new AssertionError(code + " " + msg + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
        }, null);
        Activity page = AppHost.settle();
        assertEquals("MyVoiceActivity", page.getClass().getSimpleName());
        View start = page.findViewById(com.elberix.jtcommonui.R.id.btn_start);
        start.performClick();
        // Recording runs in real time, so the thread sleeps a little over five seconds. The looper
        // is then moved one more second of virtual time.
        Thread.sleep(5200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(com.elberix.jtcommonui.R.id.iv_finish).performClick();
        AppHost.settle();
        // The path is read from the audio view after finishing. A non-empty file shows that the
        // recorder wrote data.
        String path = ((com.elberix.jtcommonui.widgets.JTAudioView) page.findViewById(com.elberix.radar.R.id.av_audio)).getAudioFilePath();
        assertTrue(new File(path).length() > 0);
        // the device's media framework reads the recording as 6.3 s long
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "6300");
        // The player shadow needs media info for the same data source before playback: 6300 ms is
        // the duration and 0 is the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(6300, 0));
        start.performClick(); // plays the recording: the play progress shows, the timer counts its seconds
        AppHost.settle();
        assertEquals(View.VISIBLE, page.findViewById(com.elberix.jtcommonui.R.id.pb_progress).getVisibility());
        // 6100 ms of virtual time passes the sixth whole second of the 6.3 s file, so both sides
        // of the timer read 00:06. The optional prefix accepts either time format.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6100));
        String timer = ((TextView) page.findViewById(com.elberix.jtcommonui.R.id.tv_timer)).getText().toString();
        assertTrue(timer, timer.matches("(0:)?00:06 / (0:)?00:06"));
        // AppHost.click presses the view with that label. Saving uploads the recording and returns
        // to the logged-in screen.
        AppHost.click(page, "保存");
        assertEquals(main, AppHost.top());
        assertTrue(AppHost.server().received().stream().anyMatch(r -> r.startsWith("PUT /cos/") && r.contains(".mp3")));
        assertTrue(voice[0].voiceUrl.endsWith(".mp3"));
        // The duration is kept in whole seconds, so 6300 ms gives 6.
        assertEquals(6, voice[0].voiceTime); // the card shows 6"
    }

    /** Job 46: a limited function is refused for a card without the right level, with the notice shown. */
    @Test
    public void limitedFunctionNeedsTheLevel() {
        Activity main = loggedIn();
        String poster = "https://app.example/haibao/index.html#/posterIndex";
        ServiceManager.getInstance().getWebViewService().openWebViewPage(main, poster);
        Activity allowed = AppHost.settle();
        assertEquals("WebViewActivity", allowed.getClass().getSimpleName());
        allowed.finish();
        AppHost.settle();
        CardInfo card = ServiceManager.getInstance().getUserService().getCardInfo();
        // With priorityType 3 saved, the same poster link opens the notice screen instead of the
        // web view.
        card.priorityType = 3;
        ServiceManager.getInstance().getUserService().saveCardInfo(card);
        ServiceManager.getInstance().getWebViewService().openWebViewPage(main, poster);
        Activity notice = AppHost.settle();
        assertTrue(AppHost.visibleTexts(notice).contains("该功能只有已开通名片的企业用户可用，请联系你的企业管理员进行开通"));
        assertEquals(main, AppHost.click(notice, "确定"));
        // The card is saved again with priorityType 4 once the check is done, because the user
        // service keeps the saved card after this test.
        card.priorityType = 4;
        ServiceManager.getInstance().getUserService().saveCardInfo(card);
    }

    /** Job 47: the region asset is packaged and the region picker lists its provinces, then cities. */
    @Test
    public void regionPickerListsProvincesAndCities() throws Exception {
        Activity main = loggedIn();
        // A positive available() shows that the asset was packaged and can be read.
        try (InputStream in = main.getAssets().open("province.json")) {
            assertTrue(in.available() > 0);
        }
        ServiceManager.getInstance().getWebViewService().openWebViewPage(main, "https://app.example/h5/form.html");
        Activity web = AppHost.settle();
        WVJBWebView view = find(web.getWindow().getDecorView(), WVJBWebView.class);
        final JsonElement[] answer = new JsonElement[1];
        // Unlike call, this sends the message without settling for a reply. The reply arrives only
        // after all three picks.
        view.dispatchMessage("showLocationPicker", "{\"title\":\"选择地区\"}", d -> answer[0] = d);
        AppHost.settle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Province, city and district are clicked in order, each after the list from the previous
        // click is shown. Each label's clickable ancestor is found by walking up its parents.
        for (String place : new String[]{"广东省", "广州市", "天河区"}) {
            View item = AppHost.viewWithText(root, place);
            while (!item.hasOnClickListeners()) item = (View) item.getParent();
            item.performClick();
            AppHost.settle();
        }
        // The reply joins the three picks with single spaces.
        assertTrue(answer[0].toString().contains("广东省 广州市 天河区"));
    }
}
