/*
 * Sends a business-card photo to a remote recognition service and turns the reply into a
 * BusinessCard. A Bitmap is first saved to a cache file, and a file is compressed with Luban and
 * posted as a multipart request. The response stream is split into a leading JSON part and a
 * trailing JPEG part, which are parsed in parallel and zipped into an OcrBSCard whose image is
 * rotated and written back to the cache. init must run before any recognition call, since it sets
 * the context, repository manager, Gson and device id that the inner classes read. The
 * Observable-style methods wrap the callback-style ones through an emitter adapter.
 */
package com.elberix.business.component.service.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.elberix.business.model.api.Api;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.IOUtils;
import com.elberix.commonsdk.utils.MediaUtil;
import com.elberix.commonsdk.utils.PathHelper;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.picture.bean.BusinessCard;
import com.elberix.commonservice.picture.bean.OcrBSCard;
import com.elberix.commonservice.picture.service.OCRService;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.joda.time.DateTime;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Registered under an ARouter path so other modules can obtain this OCRService implementation by
 * route rather than by class reference.
 */
@Route(path = "/business/service/ocr")
public class OCRServiceRemoteImpl implements OCRService {

    /**
     * JSON key read by CombineJsonAndBitmapFunction; a positive value there makes the card image
     * be rotated before it is saved.
     */
    private static final String ROTATION_ANGLE = "rotation_angle";
    /**
     * LANGUAGE and RECOGNIZE_TYPE are passed unchanged as fields of every recognition request.
     */
    private static final int LANGUAGE = 15;
    private static final int RECOGNIZE_TYPE = 1;
    /**
     * Second byte of the marker that separates the JSON part of the response from the image part;
     * as a byte, -40 is 0xD8.
     */
    private static final int JPEG_START_BYTE = -40;
    /**
     * First marker byte; as a byte, -1 is 0xFF, so the splitter looks for the pair 0xFF then 0xD8.
     */
    private static final int JPEG_PREFIX_BYTE = -1;
    /**
     * Chunk size of 1 MiB used for reads once the image part has begun; the JSON part is read one
     * byte at a time instead.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;
    /**
     * Set only in init; compression and cache paths depend on it, so init has to be called first.
     */
    private Context context;
    private IRepositoryManager repositoryManager;
    private Gson gson;
    /**
     * Device IMEI read in init and sent as the first field of each recognition request.
     */
    private String pin;

    /**
     * Rejects a null or empty path through the callback with code -1; otherwise the File overload
     * checks that the file exists.
     */
    @Override
    public void recognizeBusinessCard(String path, Callback<BusinessCard> callback) {
        if (StringUtils.isNullOrEmpty(path)) {
            if (callback != null) {
                // The callback is optional in every overload, so errors are dropped when it is
                // null.
                callback.onError(-1, "the path of " + path + "is null or empty");
            }
        } else {
            File file = new File(path);
            this.recognizeBusinessCard(file, callback);
        }
    }

    /**
     * Validates the file, then hands it to Luban; the upload and the delivery of the result
     * continue asynchronously in CompressImgListener.
     */
    @Override
    public void recognizeBusinessCard(File file, Callback<BusinessCard> callback) {
        if (file == null || !file.exists()) {
            if (callback != null) {
                callback.onError(-1, "the file is null or it's not exist");
            }
        } else {
            // Luban works on LocalMedia entries, so the file is wrapped with its absolute path as
            // the source.
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(file.getAbsolutePath());
            //先压缩图片，再上传识别
            Luban.with(this.context)
                    .loadLocalMedia(Collections.singletonList(localMedia))
                    .ignoreBy(100)
                    .setCompressListener(new CompressImgListener(callback))
                    .setTargetDir(PathHelper.getCacheImgPath(context))
                    .launch();
        }
    }

    /**
     * Writes the bitmap to a JPEG in the image cache off the caller's thread and then runs the
     * File overload on it, so a Bitmap goes through the same compress-and-upload path as a file.
     */
    @Override
    public void recognizeBusinessCard(Bitmap bitmap, Callback<BusinessCard> callback) {
        if (bitmap == null) {
            if (callback != null) {
                callback.onError(-1, "the data which will recognize is null");
            }
        } else {
            // Subscribing and observing on the computation scheduler keeps
            // SaveBitmap2FileFunction's disk write off the calling thread.
            Observable.just(bitmap)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .map(new SaveBitmap2FileFunction())
                    .subscribe(new ErrorCallbackObserver<File>(callback) {
                        // A failed save reaches the callback through ErrorCallbackObserver.onError
                        // instead of here.
                        @Override
                        public void onNext(File file) {
                            recognizeBusinessCard(file, callback);
                        }
                    });
        }
    }

    /**
     * Deferred: nothing runs until subscription, and each subscriber starts its own recognition;
     * the callback result arrives as one item followed by completion, or as an error.
     */
    @Override
    public Observable<BusinessCard> recognizeBusinessCard(String path) {
        return Observable.create(new ObservableOnSubscribe<BusinessCard>() {
            @Override
            public void subscribe(ObservableEmitter<BusinessCard> emitter) throws Exception {
                recognizeBusinessCard(path, new ObservableBusinessCardCallback(emitter));
            }
        });
    }

    /**
     * Same callback-to-emitter adapter as the String overload, applied to a File.
     */
    @Override
    public Observable<BusinessCard> recognizeBusinessCard(File file) {
        return Observable.create(new ObservableOnSubscribe<BusinessCard>() {
            @Override
            public void subscribe(ObservableEmitter<BusinessCard> emitter) throws Exception {
                recognizeBusinessCard(file, new ObservableBusinessCardCallback(emitter));
            }
        });
    }

    /**
     * Same adapter applied to a Bitmap, which enters the save-then-upload path only when
     * subscribed.
     */
    @Override
    public Observable<BusinessCard> recognizeBusinessCard(Bitmap bitmap) {
        return Observable.create(new ObservableOnSubscribe<BusinessCard>() {
            @Override
            public void subscribe(ObservableEmitter<BusinessCard> emitter) throws Exception {
                recognizeBusinessCard(bitmap, new ObservableBusinessCardCallback(emitter));
            }
        });
    }

    /**
     * 向服务端发送压缩后的图片数据，并将返回结果异步转为名片信息
     */
    private class CompressImgListener implements OnCompressListener {
        /**
         * Receives the final BusinessCard or error; may be null.
         */
        private final Callback<BusinessCard> callback;

        public CompressImgListener(Callback<BusinessCard> callback) {
            this.callback = callback;
        }

        @Override
        public void onStart() {
        }

        /**
         * Luban reports results as a list; only the first entry is used because exactly one media
         * item was submitted.
         */
        @Override
        public void onSuccess(List<LocalMedia> list) {
            // A null or empty result list is reported as code -1.
            if (ArrayUtils.isEmpty(list)) {
                if (callback != null) {
                    callback.onError(-1, "fail to compress the specific file");
                }
            } else {
                LocalMedia file = list.get(0);
                // When Luban leaves the compress path empty, the original file is uploaded
                // unchanged.
                String path = StringUtils.isNullOrEmpty(file.getCompressPath()) ? file.getPath() : file.getCompressPath();
                File fileAfterCompress = new File(path);
                // The whole file becomes a single multipart part; its length is also sent as a
                // separate request field.
                MultipartBody.Part filePart = MultipartBody.Part.create(RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), fileAfterCompress));
                // The request runs on the io scheduler, the response is split and parsed on the
                // computation scheduler, and the result and errors are delivered on the main
                // thread, so the callback is invoked on the UI thread.
                repositoryManager.obtainRetrofitService(Api.class)
                        .recognizeBusinessCard(pin,
                                "ocr-user@mail.example",
                                "YOUR_OCR_APP_KEY",
                                RECOGNIZE_TYPE,
                                LANGUAGE,
                                fileAfterCompress.length(),
                                filePart)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .map(new ResponseInputStreamMapper())
                        .flatMap(new Stream2BSCardFlatMapper())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorCallbackObserver<BusinessCard>(callback) {
                            @Override
                            public void onNext(BusinessCard businessCard) {
                                if (CompressImgListener.this.callback != null) {
                                    CompressImgListener.this.callback.onSuccess(businessCard);
                                }
                            }
                        });
            }
        }

        /**
         * Compression failures are wrapped in JTException to give the callback a code and message.
         */
        @Override
        public void onError(Throwable e) {
            if (callback != null) {
                JTException exception = new JTException(e);
                callback.onError(exception.getCode(), exception.getMessage());
            }
        }
    }

    /**
     * Both engine hooks do nothing in this implementation; only init prepares state.
     */
    @Override
    public void initEngine() {
    }

    @Override
    public void releaseEngine() {
    }

    /**
     * Must be called before any recognition method; it takes the repository manager and Gson from
     * the app-wide component reachable from the context and reads the IMEI used as pin.
     */
    @Override
    public void init(Context context) {
        this.context = context;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        this.repositoryManager = appComponent.repositoryManager();
        this.gson = appComponent.gson();
        this.pin = DeviceUtils.getIMEI(context);
    }

    /**
     * 将响应流拆分为json数据与图片数据，并转为名片信息
     */
    private class Stream2BSCardFlatMapper implements Function<InputStream, ObservableSource<BusinessCard>> {
        /**
         * Turns the response body into a cold Observable that, on subscription, splits the stream
         * and emits one BusinessCard.
         */
        @Override
        public ObservableSource<BusinessCard> apply(InputStream inputStream) throws Exception {
            // A null stream fails the whole chain at once.
            if (inputStream == null) {
                throw new JTException("the input stream is null");
            }
            return Observable.create(new ObservableOnSubscribe<BusinessCard>() {
                @Override
                public void subscribe(ObservableEmitter<BusinessCard> emitter) throws Exception {
                    // Bytes before the marker go to the JSON buffer and everything from the marker
                    // on goes to the image buffer; once isImageStarted is set it is never reset.
                    boolean isImageStarted = false;
                    Buffer jsonOutputStream = new Buffer();
                    Buffer imgOutputStream = new Buffer();
                    // buffer holds the large chunks of the image part; temp holds the single byte
                    // examined while scanning the JSON part.
                    byte[] buffer = new byte[BUFFER_SIZE];
                    byte[] temp = new byte[1];
                    try {
                        int byteCount = inputStream.read(temp);
                        while (byteCount != -1) {
                            // Example: for a body of {"a":1} followed by FF D8 and image data, the
                            // seven JSON bytes are appended one by one, and on reaching FF the
                            // next byte is read and compared with the start byte.
                            if (!isImageStarted && temp[0] == (byte) JPEG_PREFIX_BYTE) {
                                byteCount = inputStream.read(temp);
                                // The stream ended right after a 0xFF, so scanning stops with no
                                // image part.
                                if (byteCount == -1) {
                                    break;
                                }
                                // Both marker bytes were consumed by the scan, so they are written
                                // back first to give the image buffer a complete start marker for
                                // decoding.
                                if (temp[0] == (byte) JPEG_START_BYTE) {
                                    isImageStarted = true;
                                    Timber.d("找到图片数据，开始对图片输出流写数据");
                                    imgOutputStream.writeByte(JPEG_PREFIX_BYTE);
                                    imgOutputStream.writeByte(JPEG_START_BYTE);
                                    imgOutputStream.flush();
                                    // From here on reads fill the large buffer and the loop takes
                                    // the image branch.
                                    byteCount = inputStream.read(buffer);
                                    continue;
                                }
                            }
                            // byteCount is the number of bytes the last read put into buffer, so
                            // only that prefix is appended.
                            if (isImageStarted) {
                                Timber.d("对图片输出流写数据");
                                imgOutputStream.write(buffer, 0, byteCount);
                                imgOutputStream.flush();
                                byteCount = inputStream.read(buffer);
                            } else {
                                // Appends the byte held in temp to the JSON buffer and reads the
                                // next single byte.
                                Timber.d("对json输出流写数据");
                                jsonOutputStream.writeByte(temp[0]);
                                byteCount = inputStream.read(temp);
                            }
                        }
                    } catch (InterruptedIOException exception) {
                        // Only interruption is caught here; other exceptions leave subscribe and
                        // reach the emitter as errors through Observable.create.
                        exception.printStackTrace();
                        if (!emitter.isDisposed()) {
                            emitter.onError(exception);
                        }
                    } finally {
                        // The response stream is closed whether or not reading succeeded.
                        IOUtils.close(inputStream);
                    }
                    // The two buffers are parsed at the same time on separate new threads; zip
                    // waits for one item from each, so a failure on either side fails the card.
                    Observable.zip(
                            //finish the operation to output json data
                            Observable.create(new JsonConvertSubscriber(jsonOutputStream, gson)).subscribeOn(Schedulers.newThread()),
                            //finish the operation to output image data
                            Observable.create(new BitmapConvertSubscriber(imgOutputStream)).subscribeOn(Schedulers.newThread()),
                            new CombineJsonAndBitmapFunction())
                            .subscribe(new BusinessCardObserver(emitter));
                }
            });
        }
    }

    /**
     * 将json对象，图片数据转换为{@link BusinessCard}对象
     */
    private class CombineJsonAndBitmapFunction implements BiFunction<JsonObject, Bitmap, BusinessCard> {
        /**
         * Needs both parts; a failed check throws and becomes an error of the zipped Observable.
         */
        @Override
        public BusinessCard apply(JsonObject jsonObject, Bitmap image2Converted) throws Exception {
            if (jsonObject == null) {
                throw new JTException("fail to parse the recognized json data");
            }
            if (image2Converted == null) {
                throw new JTException("fail to parse the recognized card image data");
            }
            // The image is turned by 360 minus the reported angle, e.g. rotation_angle 90 gives
            // setRotate(270); a zero or negative angle leaves the image as it is.
            if (jsonObject.has(ROTATION_ANGLE)) {
                int rotate = jsonObject.get(ROTATION_ANGLE).getAsInt();
                if (rotate > 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(360 - rotate);
                    // createBitmap may return the source itself, so the source is recycled only
                    // when a new bitmap was produced.
                    Bitmap temp = Bitmap.createBitmap(image2Converted, 0, 0, image2Converted.getWidth(), image2Converted.getHeight(), matrix, false);
                    if (image2Converted != temp) {
                        image2Converted.recycle();
                    }
                    image2Converted = temp;
                }
            }

            // Saved in an ocr_card folder under the cache image directory, named by the current
            // time in milliseconds; the returned path is kept in the OcrBSCard together with the
            // JSON.
            String path = MediaUtil.writeBitmap2File(image2Converted,
                    PathHelper.getCacheImgPath(context) +
                            File.separator +
                            "ocr_card" +
                            File.separator +
                            DateTime.now().getMillis() +
                            ".jpg", Bitmap.CompressFormat.JPEG);
            return new OcrBSCard(path, jsonObject);
        }
    }

    /**
     * 将特定的错误转发到指定的callback中
     */
    private static abstract class ErrorCallbackObserver<T> extends DefaultObserver<T> {
        /**
         * Raw Callback so one observer type can forward errors for both the File and the
         * BusinessCard pipelines; subclasses supply onNext.
         */
        private Callback callback;

        protected ErrorCallbackObserver(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onError(Throwable e) {
            // The base observer's handling runs first, then the error is wrapped in JTException to
            // get a code and message for the callback.
            super.onError(e);
            if (callback != null) {
                JTException exception = new JTException(e);
                callback.onError(exception.getCode(), exception.getMessage());
            }
        }
    }

    /**
     * 将结果和错误转发到ObservableEmitter中
     */
    private class BusinessCardObserver extends DefaultObserver<BusinessCard> {
        /**
         * Outer emitter from Stream2BSCardFlatMapper; results are forwarded only while it is not
         * disposed.
         */
        private final ObservableEmitter<BusinessCard> emitter;

        public BusinessCardObserver(ObservableEmitter<BusinessCard> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onNext(BusinessCard businessCard) {
            // One card then completion, since each response yields a single card.
            if (!emitter.isDisposed()) {
                emitter.onNext(businessCard);
                emitter.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * 从{@link Response}中获取{@link ResponseBody}的输入流，供进一步处理(获取出图片、json数据)
     */
    private class ResponseInputStreamMapper implements Function<Response<ResponseBody>, InputStream> {
        /**
         * Non-successful responses and empty bodies both fail with the same JTException; on
         * success the byte stream is returned unread, and Stream2BSCardFlatMapper closes it.
         */
        @Override
        public InputStream apply(Response<ResponseBody> response) throws Exception {
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    return body.byteStream();
                }
            }
            throw new JTException("fail to request network service");
        }
    }

    /**
     * 将Bitmap对象保存为文件，注意此方法是一个耗时操作，建议让computation scheduler来执行
     */
    private class SaveBitmap2FileFunction implements Function<Bitmap, File> {
        @Override
        public File apply(Bitmap bitmap) throws Exception {
            // Writes into the cache image directory; a null or empty path from the writer means
            // the save failed.
            String path = MediaUtil.writeBitmap2File(bitmap, PathHelper.getCacheImgPath(context), Bitmap.CompressFormat.JPEG);
            if (StringUtils.isNullOrEmpty(path)) {
                throw new JTException("fail to save bitmap to file");
            }
            return new File(path);
        }
    }

    /**
     * 封装{@link Callback<BusinessCard>}对象转为{@link ObservableEmitter<BusinessCard>}对象
     */
    private static class ObservableBusinessCardCallback implements Callback<BusinessCard> {
        /**
         * Bridges callback results into an Observable; the disposed checks keep a late result from
         * reaching a subscriber that has already gone.
         */
        private final ObservableEmitter<BusinessCard> emitter;

        public ObservableBusinessCardCallback(ObservableEmitter<BusinessCard> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onSuccess(BusinessCard businessCard) {
            if (!emitter.isDisposed()) {
                emitter.onNext(businessCard);
                emitter.onComplete();
            }
        }

        @Override
        public void onError(int code, String msg) {
            if (!emitter.isDisposed()) {
                // The code and message are packed back into a JTException so the Observable error
                // carries them.
                emitter.onError(new JTException(code, msg));
            }
        }
    }

    /**
     * 将Buffer中的数据转换为Bitmap数据
     */
    static class BitmapConvertSubscriber extends ByteDataConvertSubscriber<Bitmap> {
        BitmapConvertSubscriber(Buffer outputStream) {
            super(outputStream);
        }

        /**
         * Decodes the whole image buffer into one Bitmap and closes the buffer; if the subscriber
         * has already disposed, nothing is emitted.
         */
        @Override
        public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
            if (outputStream == null) {
                emitter.onError(new JTException("the output stream is null"));
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(outputStream.inputStream());
            IOUtils.close(outputStream);
            if (emitter.isDisposed()) {
                return;
            }
            if (bitmap != null) {
                emitter.onNext(bitmap);
                emitter.onComplete();
            } else {
                // A null decode result is reported as an error, which fails the zip in
                // Stream2BSCardFlatMapper.
                emitter.onError(new JTException("fail to create a bitmap for the recognized image data"));
            }
        }
    }

    /**
     * 将Buffer中的数据转换为Json数据
     */
    static class JsonConvertSubscriber extends ByteDataConvertSubscriber<JsonObject> {
        Gson gson;

        JsonConvertSubscriber(Buffer outputStream, Gson gson) {
            super(outputStream);
            this.gson = gson;
        }

        /**
         * Reads a single JSON object from the JSON buffer with Gson's JsonObject adapter.
         */
        @Override
        public void subscribe(ObservableEmitter<JsonObject> emitter) throws Exception {
            if (outputStream == null) {
                emitter.onError(new JTException("the output stream is null"));
            } else {
                try {
                    JsonReader jsonReader = gson.newJsonReader(new InputStreamReader(outputStream.inputStream()));
                    JsonObject json = gson.getAdapter(JsonObject.class).read(jsonReader);
                    Timber.d("parse json->%s", json);
                    IOUtils.close(outputStream);
                    emitter.onNext(json);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(new JTException("名片识别失败"));
                }
            }
        }
    }

    /**
     * Shared base for the two parsers: holds a buffer filled by Stream2BSCardFlatMapper, which
     * each subclass reads once.
     */
    abstract static class ByteDataConvertSubscriber<D> implements ObservableOnSubscribe<D> {
        Buffer outputStream;

        ByteDataConvertSubscriber(Buffer outputStream) {
            this.outputStream = outputStream;
        }
    }
}
