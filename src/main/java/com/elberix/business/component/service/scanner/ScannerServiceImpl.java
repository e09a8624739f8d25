/*
 * Exposes a routed scanner service that opens the scanner screen and decodes QR codes from image
 * files on disk. Both decode entry points share qrCodeResult, which loads the file into a bitmap,
 * copies its ARGB pixels into a ZXing luminance source, binarizes it and runs QRCodeReader with a
 * UTF-8 character-set hint. init must be called before openScannerPage so navigation has a context
 * to start from.
 */
package com.elberix.business.component.service.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.elberix.commonservice.scanner.service.ScannerService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Hashtable;

import org.jetbrains.annotations.NotNull;

@Route(path = "/scanner/service/scan", name = "扫一扫服务")
public class ScannerServiceImpl implements ScannerService {

    private Context context;

    @Override
    public void openScannerPage() {
        ARouter.getInstance().build("/scanner/ScannerActivity").navigation(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public Observable<String> getQrCodeResult(final String localPath) {
        // The decode runs only when subscribed, on whatever scheduler the subscriber chooses; any
        // exception from qrCodeResult, such as NotFoundException when no code is found, reaches
        // the subscriber through onError.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext(qrCodeResult(localPath).getText());
                emitter.onComplete();
            }
        });
    }

    @Override
    public String getQrCodeResultSync(String localPath) {
        // Every failure is swallowed here and reported as null, so callers must null-check the
        // result.
        try {
            return qrCodeResult(localPath).getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @NotNull
    private Result qrCodeResult(String localPath) throws NotFoundException, ChecksumException, FormatException {
        Bitmap bitmap = BitmapFactory.decodeFile(localPath);
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        Bitmap srcBmp = Bitmap.createBitmap(bitmap);
        // One ARGB int per pixel, e.g. a 200x300 image gives 60000 entries; the stride equals the
        // width so rows are packed with no gaps.
        int[] pixels = new int[srcBmp.getWidth() * srcBmp.getHeight()];
        srcBmp.getPixels(pixels, 0, srcBmp.getWidth(), 0, 0, srcBmp.getWidth(), srcBmp.getHeight());
        RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(srcBmp.getWidth(), srcBmp.getHeight(), pixels);
        // HybridBinarizer thresholds luminance block by block to produce the black and white grid
        // the reader needs.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
        QRCodeReader qrCodeReader = new QRCodeReader();
        return qrCodeReader.decode(binaryBitmap, hints);
    }
}
