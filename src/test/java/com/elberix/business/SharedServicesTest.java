package com.elberix.business;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.UploadCallback;
import com.elberix.commonservice.connector.entity.BriefcaseFileParams;
import com.elberix.commonservice.wechat.bean.ShareModel;
import com.elberix.business.component.service.scanner.ScannerActivity;
import com.elberix.module_mine.mvp.ui.activity.SendCardActivity;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.radar.mvp.ui.activity.SplashActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedServicesTest {

    private Activity loggedIn() {
        AppHost.prepare();
        return AppHost.login();
    }

    /** Job 43: the card's send page shows the code the server makes; the picture decodes back to the card's link. */
    @Test
    @Config(qualifiers = "xxxhdpi") // the code's view is 48dp: dense enough for its modules
    public void qrCodeShownAndDecodedBack() throws Exception {
        Activity send = AppHost.start(new Intent(loggedIn(), SendCardActivity.class));
        assertEquals(AppHost.server().baseUrl() + "card/k1001?type=0&page=pages%2Ftabbar%2Fcard%2Fcard",
                decoded((ImageView) send.findViewById(com.elberix.radar.R.id.iv_qrcode)));
        // a picture without a code (or no file) decodes to nothing
        File png = File.createTempFile("code", ".png");
        Bitmap blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xffffffff);
        try (FileOutputStream out = new FileOutputStream(png)) {
            blank.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertNull(ServiceManager.getInstance().getScannerService().getQrCodeResultSync(png.getPath()));
        assertNull(ServiceManager.getInstance().getScannerService().getQrCodeResultSync("/no/such.png"));
    }

    /** What the app's scanner reads in the picture that the view shows. */
    public static String decoded(ImageView view) throws Exception {
        Drawable shown = view.getDrawable();
        Bitmap b = Bitmap.createBitmap(shown.getIntrinsicWidth(), shown.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        shown.setBounds(0, 0, b.getWidth(), b.getHeight());
        shown.draw(new Canvas(b));
        File png = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return ServiceManager.getInstance().getScannerService().getQrCodeResultSync(png.getPath());
    }

    /** Job 44: a web router call for a /native/... path opens the mapped native screen; other schemes open nothing. */
    @Test
    public void nativeWebPathOpensNativeScreen() {
        Activity main = loggedIn();
        ServiceManager.getInstance().getRouterService().handlerRouter("{\"url\":\"http://native/setting/shareText\"}", main);
        assertEquals(main, AppHost.settle());
        ServiceManager.getInstance().getRouterService().handlerRouter("{\"url\":\"radar://native/setting/shareText\"}", main);
        assertEquals("CardShareSettingActivity", AppHost.settle().getClass().getSimpleName());
    }

    /** Job 43: the scanner decodes the QR code in the camera's picture and opens its link as a web page. */
    @Test
    public void scannerOpensTheLinkOfTheCodeItSees() throws Exception {
        loggedIn();
        ServiceManager.getInstance().getScannerService().openScannerPage();
        Activity scanner = AppHost.settle();
        assertTrue(String.valueOf(scanner), scanner instanceof ScannerActivity);
        // the window makes the preview surface, then the camera hands over a picture of a code
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) scanner.findViewById(R.id.sv_preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        Field field = ScannerActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner);
        Camera.Size size = camera.getParameters().getPreviewSize();
        String link = "https://app.example/h5/index.html";
        BitMatrix m = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, size.width, size.height);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) for (int x = 0; x < size.width; x++) frame[y * size.width + x] = (byte) (m.get(x, y) ? 0 : 255);
        shadowOf(camera).invokePreviewCallback(frame);
        Activity web = AppHost.settle();
        assertEquals("WebViewActivity", web.getClass().getSimpleName());
        assertTrue(web.getIntent().getStringExtra("DATA").contains(link));
        assertTrue(scanner.isFinishing());
    }

    /** Job 44: a file given to the web path "/native/fliepreview/detail" opens a preview showing it: a picture drawn, another file in the web view; without a file it closes. */
    @Test
    public void filePreviewShowsTheFile() throws Exception {
        Activity main = loggedIn();
        ServiceManager.getInstance().getBriefcaseService().openFileDisplay(main, new BriefcaseFileParams()); // no file
        assertEquals(main, AppHost.settle());
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff2f6fed);
        File png = File.createTempFile("quote", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ServiceManager.getInstance().getRouterService().handlerRouter("{\"url\":\"radar://native/fliepreview/detail\","
                + "\"params\":{\"item\":{\"fileName\":\"报价单.png\",\"url\":\"" + png.getPath() + "\"}}}", main);
        Activity preview = AppHost.settle();
        assertEquals("FileDisplayActivity", preview.getClass().getSimpleName());
        assertTrue(AppHost.visibleTexts(preview).contains("报价单.png"));
        assertNotNull(((ImageView) preview.findViewById(R.id.iv_file)).getDrawable());
        BriefcaseFileParams params = new BriefcaseFileParams();
        params.item.fileName = "合同.pdf";
        params.item.url = "https://app.example/files/contract.pdf";
        ServiceManager.getInstance().getBriefcaseService().openFileDisplay(main, params);
        preview = AppHost.settle();
        assertTrue(AppHost.visibleTexts(preview).contains("合同.pdf"));
        assertEquals(params.item.url, shadowOf((android.webkit.WebView) preview.findViewById(R.id.wv_file)).getLastLoadedUrl());
    }

    /** Job 41: a push naming a screen shows a banner on the main screen; tapping it opens that screen. */
    @Test
    public void pushOpensTheScreenItNames() {
        Activity main = loggedIn();
        PushManager.deliverTransmitMessage(main, "{\"pushcontent\":\"客户张三访问了你的名片\",\"attach\":{\"userId\":\"u7\",\"pushMode\":1,"
                + "\"type\":1,\"router\":{\"url\":\"radar://native/setting/shareText\"}}}");
        AppHost.settle();
        View banner = AppHost.viewWithText(main.getWindow().getDecorView(), "客户张三访问了你的名片");
        while (!banner.hasOnClickListeners()) banner = (View) banner.getParent();
        banner.performClick();
        assertEquals("CardShareSettingActivity", AppHost.settle().getClass().getSimpleName());
    }

    /** Job 41: a push with only a text and no attach is dropped; the app stays on the main screen. */
    @Test
    public void pushWithoutAttachIsDropped() {
        Activity main = loggedIn();
        PushManager.deliverTransmitMessage(main, "{\"pushcontent\":\"客户张三访问了你的名片\"}");
        assertEquals(main, AppHost.settle());
    }

    /** Job 45: a behaviour event the app reports reaches the server's behaviour store. */
    @Test
    public void eventsReachTheServer() {
        AppHost.prepare();
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        ServiceManager.getInstance().getEventReporter().reportEvent("card_share_click");
        AppHost.settle();
        assertTrue(AppHost.server().received().stream().anyMatch(r -> r.startsWith("POST /api/behavior/storage")
                && r.contains("\"eventId\":\"card_share_click\"")));
    }

    /** Job 39: an uploaded picture comes back as a URL whose bytes the server stores. */
    @Test
    public void pictureUploadReturnsStoredUrl() throws Exception {
        AppHost.prepare();
        File pic = File.createTempFile("photo", ".jpg");
        byte[] bytes = "JPEG-bytes-of-a-photo".getBytes("UTF-8");
        Files.write(pic.toPath(), bytes);
        final List<String>[] urls = new List[1];
        ServiceManager.getInstance().getQCloudService().upload(Collections.singletonList(pic.getPath()), new UploadCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> r) {
                urls[0] = r;
            }

            @Override
            public void onError(int code, String message) {
                throw new AssertionError(message);
            }

            @Override
            public void onProgress(long progress, long total, int pct) {
            }
        });
        AppHost.settle();
        assertEquals(1, urls[0].size());
        // the resource host serves what the storage received; here the server stand-in is both
        String path = new URL(urls[0].get(0)).getPath().substring(1);
        assertTrue(AppHost.server().received().stream().anyMatch(r -> r.startsWith("PUT /cos/") && r.contains(path)));
        try (InputStream in = new URL(AppHost.server().baseUrl() + path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            assertArrayEquals(bytes, out.toByteArray());
        }
    }

    /** Job 39: a picture upload to the album that cannot reach the storage reports an error, not a URL. */
    @Test
    public void albumUploadFailureReportsError() throws Exception {
        AppHost.prepare();
        File pic = File.createTempFile("photo", ".jpg");
        Files.write(pic.toPath(), "JPEG-bytes-of-a-photo".getBytes("UTF-8"));
        final String[] result = new String[1];
        String server = System.getProperty("radar.server");
        System.setProperty("radar.server", "http://127.0.0.1:1"); // the storage cannot be reached
        try {
            ServiceManager.getInstance().getQCloudService().uploadAlbum(pic.getPath(), new UploadCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> r) {
                    result[0] = "success " + r;
                }

                @Override
                public void onError(int code, String message) {
                    result[0] = "error";
                }

                @Override
                public void onProgress(long progress, long total, int pct) {
                }
            });
            AppHost.settle();
        } finally {
            System.setProperty("radar.server", server);
        }
        assertEquals("error", result[0]);
    }

    /** Job 42: sharing to WeChat says WeChat is not installed; DingTalk reports itself not installed. */
    @Test
    public void shareSaysNotInstalled() {
        AppHost.prepare();
        Activity first = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        ShareModel model = new ShareModel();
        model.title = "名片";
        ServiceManager.getInstance().getWechatService().launchWX(first, model, 0);
        AppHost.settle();
        assertEquals("请安装微信后使用该功能", ShadowToast.getTextOfLatestToast());
        assertFalse(ServiceManager.getInstance().getDingTalkService().isInstalled(AppHost.top()));
    }
}
