package com.elberix.business.component.service.scanner;

import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jess.arms.di.component.AppComponent;
import com.elberix.business.R;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.base.JTBaseActivity;

import java.util.Hashtable;

import timber.log.Timber;

/**
 * 扫一扫: shows the camera's preview and decodes its frames with zxing, as ScannerServiceImpl does
 * for a file, until one holds a QR code. Its link opens as the app opens links ("radar://" ones
 * through the router service, any other as a web page) and this page closes. Camera permission is
 * asked by the caller. Nothing here needs a presenter.
 */
@Route(path = RouterHub.SCANNER_MAIN, name = "扫一扫")
public class ScannerActivity extends JTBaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private Camera camera;
    private Camera.Size previewSize;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.business_activity_scanner;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("扫一扫");
        SurfaceView preview = findViewById(R.id.sv_preview);
        preview.getHolder().addCallback(this);
    }

    /**
     * The camera is opened while the preview surface exists, and released with it.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            previewSize = camera.getParameters().getPreviewSize();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // no camera, or another app holds it
            Timber.e(e);
            releaseCamera();
            toast("无法打开相机");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // A preview frame (NV21) starts with one luminance byte per pixel, which is all zxing reads.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, previewSize.width, previewSize.height,
                0, 0, previewSize.width, previewSize.height, false);
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        Result result;
        try {
            result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (ReaderException e) {
            // no readable code in this frame: wait for the next one
            return;
        }
        releaseCamera();
        openLink(result.getText());
        finish();
    }

    private void openLink(String link) {
        if (StringUtils.equal(Uri.parse(link).getScheme(), "radar")) {
            JsonObject router = new JsonObject();
            router.addProperty("url", link);
            ServiceManager.getInstance().getRouterService().handlerRouter(router.toString(), this);
        } else {
            ServiceManager.getInstance().getWebViewService().openWebViewPage(this, link);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
