/*
 * Uploads local files to a Tencent COS bucket and reports the results through callbacks. Each
 * public upload builds an RxJava stream that runs the blocking SDK upload on an io thread and
 * delivers results to an observer on the main thread. upload() and uploadToFolder() return public
 * URLs through UploadCallback, while uploadImage() updates a CosUploadEntity through
 * CosUploadCallBack. init() must run first, because it creates the uploads map, the main-thread
 * Handler and the CompositeDisposable that the upload and cancel methods share. Image uploads are
 * tracked per entity in uploads so cancelUpload(entity) can abort them, and folder uploads are
 * tracked in folderUploads so cancelUpload() can abort them.
 */
package com.elberix.business.component.service.qcould;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Patterns;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elberix.commonsdk.upload.CosUploadCallBack;
import com.elberix.commonsdk.upload.CosUploadEntity;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.EncryptUtils;
import com.elberix.commonservice.callback.UploadCallback;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.qcloud.service.QCloudService;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.UploadService;
import com.tencent.qcloud.core.auth.SessionCredentialProvider;
import com.tencent.qcloud.core.http.HttpRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;

/**
 * desc 腾讯云服务接口实现类
 */
@Route(name = "腾讯云上传服务", path = "/core/service/qcould")
public class QCloudServiceImpl implements QCloudService<String> {

    /**
     * Endpoint that each SessionCredentialProvider built below queries by GET to obtain
     * credentials for the COS calls.
     */
    private String authUrl = "https://download.cloud-upload.example/api/auth/federationtoken";
    private Context mContext;
    /**
     * Service of the most recent folder upload; cancelUpload() aborts it last and, once that abort
     * reports back, replaces compositeDisposable.
     */
    private UploadService uploadService;
    /**
     * Main-looper handler, created in init(), through which UploadProgressCallback moves image
     * progress onto the main thread.
     */
    private Handler mHandler;
    /**
     * Holds the upload observers so cancels can end them; CompositeDisposable.remove both drops
     * and disposes an observer.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Image uploads keyed by entity. The service half stays null from uploadImage() until
     * uploadImageTask() builds its UploadService, and the entry goes away on cancel or through
     * doFinally. A concurrent map is used because io threads and the caller's thread both touch
     * it.
     */
    private Map<CosUploadEntity, Pair<UploadService, DisposableObserver>> uploads;
    /**
     * Folder uploads still in flight, so cancelUpload() can abort every one of them.
     */
    private final Set<UploadService> folderUploads = Collections.newSetFromMap(new ConcurrentHashMap<UploadService, Boolean>());

    /**
     * Uploads each path under SC_COS_FOLDER. map handles the paths one at a time on one io worker,
     * so results arrive in path order. onSuccess fires only when the result count equals
     * paths.size(), e.g. after the third onNext for three paths, so an empty list never calls
     * back. The first exception stops the stream and reaches onError with code 1, and later paths
     * are not sent.
     */
    @Override
    public void upload(List<String> paths, UploadCallback<List<String>> callback) {
        final List<String> realPaths = new ArrayList<>(paths.size());
        DisposableObserver<String> disposableObserver = new DisposableObserver<String>() {

            @Override
            public void onNext(String s) {
                realPaths.add(s);
                if (callback != null && realPaths.size() == paths.size()) {
                    callback.onSuccess(realPaths);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError(1, e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        };
        // Uses the container created by init(); this method does not create one itself.
        compositeDisposable.add(disposableObserver);
        Observable.fromIterable(paths)
                .map(path -> uploadTask(path, callback, paths))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);

    }

    /**
     * Single-path forms wrap the path in a one-element list, so the callback still receives a
     * list.
     */
    @Override
    public void uploadVideo(String path, UploadCallback<List<String>> callback) {
        uploadVideo(Collections.singletonList(path), callback);
    }

    @Override
    public void uploadVideo(List<String> paths, UploadCallback<List<String>> callback) {
        uploadToFolder(QCouldConfig.FOLDER_VIDEO, paths, callback);
    }

    @Override
    public void uploadVoice(String path, UploadCallback<List<String>> callback) {
        uploadVoice(Collections.singletonList(path), callback);
    }

    @Override
    public void uploadVoice(List<String> paths, UploadCallback<List<String>> callback) {
        uploadToFolder(QCouldConfig.FOLDER_VOICE, paths, callback);
    }

    @Override
    public void uploadAlbum(String path, UploadCallback<List<String>> callback) {
        uploadAlbum(Collections.singletonList(path), callback);
    }

    @Override
    public void uploadAlbum(List<String> paths, UploadCallback<List<String>> callback) {
        uploadToFolder(QCouldConfig.FOLDER_ALBUM, paths, callback);

    }

    @Override
    public void uploadHeadLogo(String path, UploadCallback<List<String>> callback) {
        uploadToFolder(QCouldConfig.FOLDER_HEAD_LOGO, Collections.singletonList(path), callback);
    }

    /**
     * Shared body of the video, voice, album and head-logo uploads. Each path goes to
     * getCosPath(folderPath) under a millisecond-timestamp name, and the uploads run in order on
     * an io worker. The callback behaves as in upload(): one onSuccess with every URL once all
     * paths are done, or onError with code 1 on the first failure.
     */
    @Override
    public void uploadToFolder(String folderPath, List<String> paths, UploadCallback<List<String>> callback) {
        final List<String> realPaths = new ArrayList<>(paths.size());
        // Creates the shared container only if none exists, so earlier observers stay in it and
        // are still disposed by cancelUpload().
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        DisposableObserver<String> disposableObserver = new DisposableObserver<String>() {

            @Override
            public void onNext(String s) {
                realPaths.add(s);
                if (callback != null && realPaths.size() == paths.size()) {
                    callback.onSuccess(realPaths);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError(1, e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        };

        compositeDisposable.add(disposableObserver);

        // Each path goes through the folder variant of uploadTask, which registers its service for
        // cancelUpload().
        Observable.fromIterable(paths)
                .map(path -> uploadTask(path, folderPath, callback, paths))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);

    }

    /**
     * 上传图片
     *
     * @param folderName 表示在存储桶里面创建的用于寸春图片的文件夹名字
     * @param entity     上传的信息实体类
     * @param callBack   回调
     */
    @Override
    public void uploadImage(String folderName, CosUploadEntity entity, CosUploadCallBack callBack) {
        UploadImageObserver observer = new UploadImageObserver(entity, callBack);
        compositeDisposable.add(observer);
        // Registered before subscribing so cancelUpload(entity) finds it at once. While the
        // service is null, a cancel drops the mapping and disposes the observer.
        uploads.put(entity, Pair.create(null, observer));
        // uploadImageTask runs on an io thread and the entity is delivered on the main thread.
        // doFinally drops the uploads entry on success, error or disposal, so a later cancel for
        // this entity finds nothing and returns.
        Observable.just(entity)
                .map(t -> uploadImageTask(t, folderName, callBack))
                .doFinally(() -> uploads.remove(entity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Album and product images share uploadImage() and differ only in the target folder.
     */
    @Override
    public void uploadImageAlbum(CosUploadEntity entity, CosUploadCallBack callBack) {
        uploadImage(QCouldConfig.FOLDER_ALBUM, entity, callBack);
    }

    @Override
    public void uploadImageProduct(CosUploadEntity entity, CosUploadCallBack callBack) {
        uploadImage(QCouldConfig.FOLDER_PRODUCT, entity, callBack);
    }

    /**
     * Uploads one file for upload() and returns its public URL. A path that already matches
     * Patterns.WEB_URL is returned untouched with no upload. A missing or empty file raises
     * FileNotFoundException. SDK client and service errors are only logged here, and the method
     * then returns null.
     */
    @Nullable
    private String uploadTask(String srcPath, UploadCallback<List<String>> callback, List<String> allPaths) throws Exception {


        final Matcher matcher = Patterns.WEB_URL.matcher(srcPath);
        if (matcher.matches()) {
            return srcPath;
        }
        if (!exists(srcPath)) {
            throw new FileNotFoundException("上传文件不存在");
        }

        // The suffix keeps the dot, e.g. "/sdcard/a.jpg" gives ".jpg".
        String suffix = srcPath.substring(srcPath.lastIndexOf('.'));

        String wh = getWHParams(srcPath);

        // The object key is SC_COS_FOLDER, a separator, the string
        // EncryptUtils.encryptMD5File2String returns for the file, and the suffix.
        String folder = QCouldConfig.SC_COS_FOLDER + File.separator + EncryptUtils.encryptMD5File2String(srcPath) + suffix;

        UploadService.ResumeData resumeData = new UploadService.ResumeData();
        resumeData.bucket = QCouldConfig.SC_COS_BUCKET;
        resumeData.cosPath = folder;
        resumeData.srcPath = srcPath;
        // Sent in 1 MiB (1,048,576-byte) slices; with uploadId null the SDK is given no earlier
        // upload to resume.
        resumeData.sliceSize = 1024 * 1024;
        resumeData.uploadId = null;

        URL url = null;
        try {
            url = new URL(authUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // A new credential provider and CosXmlService are built for every file; credentials come
        // from authUrl by GET.
        SessionCredentialProvider credentialProvider = new SessionCredentialProvider(new HttpRequest.Builder<String>()
                .url(url)
                .method("GET").build());

        CosXmlService cosXmlService = new CosXmlService(mContext, QCouldConfig.getConfig(), credentialProvider);

        UploadService uploadService = new UploadService(cosXmlService, resumeData);
        // Progress goes to the callback directly, not through mHandler. The index is the first
        // position of srcPath in allPaths, so a path listed twice always reports its first index.
        uploadService.setProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long l, final long l1) {
                if (callback != null) {
                    callback.onProgress(l, l1, allPaths.indexOf(srcPath));
                }
            }
        });

        try {
            // upload() returns only when the transfer ends, which is why the whole task runs on
            // Schedulers.io().
            CosXmlResult cosXmlResult = uploadService.upload();
            cosXmlResult.printResult();
            // The URL is the resource host, a separator, the key and the size query. For example,
            // key superip/d.jpg for a 640x480 image gives .../superip/d.jpg?w=640&h=480;
            // non-images get no query.
            return "https://resource.cloud-upload.example" + File.separator + folder + wh;

        } catch (CosXmlClientException e) {
            e.printStackTrace();
        } catch (CosXmlServiceException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Folder variant used by uploadToFolder(). It keeps the same URL shortcut and file check, but
     * the key is getCosPath(folderPath) plus a millisecond timestamp and the suffix. Its service
     * is registered for cancelUpload(), and SDK failures propagate so the observer's onError runs.
     */
    @Nullable
    private String uploadTask(String srcPath, String folderPath, UploadCallback<List<String>> callback, List<String> allPaths) throws Exception {
        final Matcher matcher = Patterns.WEB_URL.matcher(srcPath);
        if (matcher.matches()) {
            return srcPath;
        }
        if (!exists(srcPath)) {
            throw new FileNotFoundException("上传文件不存在");
        }

        String suffix = srcPath.substring(srcPath.lastIndexOf('.'));

        String wh = getWHParams(srcPath);

        // For example, a clock of 12345 ms and ".mp4" give "12345.mp4"; with companyId c1, cardId
        // k2 and folder video the key becomes c1/k2/video/12345.mp4.
        String fileName = System.currentTimeMillis() + suffix;

        String folder = QCouldConfig.getCosPath(folderPath) + File.separator + fileName;


        UploadService.ResumeData resumeData = new UploadService.ResumeData();
        resumeData.bucket = QCouldConfig.SC_COS_BUCKET;
        resumeData.cosPath = folder;
        resumeData.srcPath = srcPath;
        resumeData.sliceSize = 1024 * 1024;
        resumeData.uploadId = null;

        URL url = null;
        try {
            url = new URL(authUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        SessionCredentialProvider credentialProvider = new SessionCredentialProvider(new HttpRequest.Builder<String>()
                .url(url)
                .method("GET").build());

        CosXmlService cosXmlService = new CosXmlService(mContext, QCouldConfig.getConfig(), credentialProvider);

        // Stored in the field and in folderUploads so cancelUpload() can abort every running
        // transfer.
        UploadService uploadService = new UploadService(cosXmlService, resumeData);
        this.uploadService = uploadService;
        folderUploads.add(uploadService);
        uploadService.setProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long l, final long l1) {
                if (callback != null) {
                    callback.onProgress(l, l1, allPaths.indexOf(srcPath));
                }
            }
        });

        // INVALID_ARGUMENT becomes a JTException. Other failures are logged and rethrown.
        try {
            CosXmlResult cosXmlResult = uploadService.upload();
            cosXmlResult.printResult();
        } catch (CosXmlClientException e) {
            e.printStackTrace();
            if (e.errorCode == ClientErrorCode.INVALID_ARGUMENT.getCode()) {
                throw new JTException(e.errorCode, "所选文件：" + srcPath + " 不存在或该文件无效");
            }
            throw e;
        } catch (CosXmlServiceException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Removed whatever the outcome, so folderUploads holds only transfers still running,
            // while the field keeps the last service even after it has finished.
            folderUploads.remove(uploadService);
        }
        // Reached only after a successful upload, since every caught exception is rethrown.
        return "https://resource.cloud-upload.example" + File.separator + folder + wh;
    }

    /**
     * 上传图片实现
     *
     * @param entity     上传的图片信息
     * @param folderName 腾讯云上存放图片的文件夹名称
     * @param callBack   回调
     */
    @Nullable
    private synchronized CosUploadEntity uploadImageTask(CosUploadEntity entity, String folderName, CosUploadCallBack callBack) throws Exception {
        // The method is synchronized on this instance, so image uploads from this service run one
        // at a time even when several uploadImage calls are in flight. A path that is already a
        // web URL becomes the result with no transfer.
        final Matcher matcher = Patterns.WEB_URL.matcher(entity.path);
        if (matcher.matches()) {
            entity.url = entity.path;
            entity.status = 4;
            // The entry is also dropped by doFinally; removing a key that is already gone from a
            // ConcurrentHashMap does nothing.
            uploads.remove(entity);
            return entity;//如果已经是网络地址，则直接 刷新状态为成功
        }
        if (!exists(entity.path)) {
            throw new FileNotFoundException("上传文件不存在");
        }

        int index = entity.path.lastIndexOf('.');
        // With no '.' in the path, the whole path is used as the suffix.
        String suffix = index >= 0 ? entity.path.substring(index) : entity.path;
        String wh = getWHParams(entity.path);
        String fileName = System.currentTimeMillis() + suffix;
        // For example, folderName product, companyId c1, an empty cardId and a clock of 12345 ms
        // give c1/product/12345.png.
        String folder = QCouldConfig.getCosPath(folderName) + File.separator + fileName;
        UploadService.ResumeData resumeData = new UploadService.ResumeData();
        resumeData.bucket = QCouldConfig.SC_COS_BUCKET;
        resumeData.cosPath = folder;
        resumeData.srcPath = entity.path;
        resumeData.sliceSize = 1024 * 1024;
        resumeData.uploadId = null;
        URL url = null;
        try {
            url = new URL(authUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        SessionCredentialProvider credentialProvider = new SessionCredentialProvider(new HttpRequest.Builder<String>()
                .url(url)
                .method("GET").build());

        CosXmlService cosXmlService = new CosXmlService(mContext, QCouldConfig.getConfig(), credentialProvider);
        UploadService uploadService = new UploadService(cosXmlService, resumeData);
        //绑定回调到对应的任务，使得可通过对应实体类找到回调
        uploadService.setProgressListener(new UploadProgressCallback(mHandler, callBack, entity));
        // Keeps the observer stored by uploadImage and adds the service, so a cancel arriving from
        // here on can abort the transfer. A missing mapping means the upload was cancelled.
        Pair<UploadService, DisposableObserver> pair = uploads.get(entity);
        if (pair == null) {
            throw new CancellationException("Upload cancelled");
        }
        DisposableObserver observer = pair.second;
        // Replacing the pair keeps the observer and adds the service, so from here on
        // cancelUpload(entity) aborts the SDK transfer instead of only disposing the observer.
        uploads.put(entity, Pair.create(uploadService, observer));
        // Client and service errors are logged and rethrown, so they reach onError.
        try {
            CosXmlResult cosXmlResult = uploadService.upload();
            cosXmlResult.printResult();
            // entity.url is set only after upload() returns; UploadImageObserver.onNext sets the
            // status afterwards.
            entity.url = "https://resource.cloud-upload.example" + File.separator + folder + wh;
        } catch (CosXmlClientException e) {
            e.printStackTrace();
            throw e;
        } catch (CosXmlServiceException e) {
            e.printStackTrace();
            throw e;
        }
        return entity;
    }

    /**
     * 图片宽高参数，非图片返回空串
     */
    private String getWHParams(String srcPath) {
        // inJustDecodeBounds makes decodeFile read only the image header, so no bitmap is
        // allocated. If the file cannot be decoded, the out fields are -1 and the query reads
        // ?w=-1&h=-1.
        if (isImage(srcPath)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(srcPath, options);
            return "?w=" + options.outWidth + "&h=" + options.outHeight;
        }
        return "";
    }

    /**
     * Decides from the extension alone; the file content is not read.
     */
    private boolean isImage(String srcPath) {
        // A path without '.' is not an image. The match ignores case, so ".Jpg" counts.
        int index = srcPath.lastIndexOf('.');
        if (index < 0) {
            return false;
        }
        String suffix = srcPath.substring(index);
        return TextUtils.equals(suffix.toUpperCase(), ".PNG") || TextUtils.equals(suffix.toUpperCase(), ".JPG") || TextUtils.equals
                (suffix.toUpperCase(), ".JPEG") || TextUtils.equals(suffix.toUpperCase(), ".WEBP");
    }

    /**
     * Cancels each entity the way cancelUpload(entity) does. Entities with no uploads entry are
     * skipped, including ones that finished, were never started or were already cancelled, and a
     * repeat in the list. A null list does nothing.
     */
    @Override
    public void cancelUpload(List<CosUploadEntity> entities) {
        //清除缓存
        if (entities != null) {
            for (int i = 0, size = ArrayUtils.size(entities); i < size; i++) {
                CosUploadEntity entity = entities.get(i);
                Pair<UploadService, DisposableObserver> pair = uploads.remove(entity);
                if (pair == null) {
                    continue;
                }
                UploadService uploadService = pair.first;
                final DisposableObserver disposableObserver = pair.second;
                // No service yet means uploadImageTask has not reached the pair swap. With the
                // mapping gone it throws CancellationException when it gets there, so disposing
                // the observer now is enough.
                if (uploadService == null) {
                    if (compositeDisposable != null && disposableObserver != null) {
                        compositeDisposable.remove(disposableObserver);
                    }
                    continue;
                }
                // The listener is cleared first so no progress arrives after the cancel; the
                // observer is disposed only when abort reports back, on success or failure.
                uploadService.setProgressListener(null);
                uploadService.abort(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                        if (compositeDisposable != null && disposableObserver != null) {
                            compositeDisposable.remove(disposableObserver);
                        }
                    }

                    @Override
                    public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                        if (compositeDisposable != null && disposableObserver != null) {
                            compositeDisposable.remove(disposableObserver);
                        }
                    }
                });

            }
        }
    }

    /**
     * Same steps as one pass of the list form: drop the mapping, then either dispose the observer
     * at once or abort the service and dispose it on either abort result.
     */
    @Override
    public void cancelUpload(CosUploadEntity entity) {
        //清除缓存
        Pair<UploadService, DisposableObserver> pair = uploads.remove(entity);
        if (pair == null) {
            return;
        }
        UploadService uploadService = pair.first;
        final DisposableObserver disposableObserver = pair.second;
        if (uploadService == null) {
            if (compositeDisposable != null && disposableObserver != null) {
                compositeDisposable.remove(disposableObserver);
            }
            return;
        }
        uploadService.setProgressListener(null);
        uploadService.abort(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                if (compositeDisposable != null && disposableObserver != null) {
                    compositeDisposable.remove(disposableObserver);
                }
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                if (compositeDisposable != null && disposableObserver != null) {
                    compositeDisposable.remove(disposableObserver);
                }
            }
        });
    }

    @Override
    public void cancelUpload() {
        // Every running service of the folder variant of uploadTask is aborted. Uploads from
        // upload() and uploadImage() use their own local service.
        for (UploadService service : folderUploads) {
            // The field's service is skipped here because it is aborted below with the listener
            // that resets compositeDisposable. The concurrent set lets finishing uploads remove
            // themselves while this loop runs.
            if (service != uploadService) {
                service.setProgressListener(null);
                service.abort(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                    }

                    @Override
                    public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                    }
                });
            }
        }
        // Runs only if a folder upload has ever started; otherwise compositeDisposable is left as
        // it is. Disposing the container ends every observer in it, including those of image and
        // list uploads.
        if (uploadService != null) {
            uploadService.setProgressListener(null);
            uploadService.abort(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                    if (compositeDisposable != null) {
                        // A new container replaces the disposed one, so observers added later
                        // are not disposed at once.
                        compositeDisposable.dispose();
                        compositeDisposable.clear();
                        compositeDisposable = new CompositeDisposable();
                    }
                }

                @Override
                public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                    if (compositeDisposable != null) {
                        compositeDisposable.dispose();
                        compositeDisposable.clear();
                        compositeDisposable = new CompositeDisposable();
                    }
                }
            });
        }
    }

    /**
     * False for a missing file and for a zero-length file, so empty files are reported as not
     * found.
     */
    private boolean exists(String path) {
        File file = new File(path);
        boolean exists = file.exists();
        if (exists) {
            exists = file.length() > 0;
        }
        return exists;
    }

    /**
     * Must run before any upload or cancel, because it creates the shared state those methods use
     * and keeps the context for each CosXmlService.
     */
    @Override
    public void init(Context context) {
        this.mContext = context;
        uploads = new ConcurrentHashMap<>();
        mHandler = new Handler(Looper.getMainLooper());
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Main-thread observer of one image upload. onNext marks the emitted entity with status 4
     * before onSuccess. onError marks the stored entity with status 6 and passes code 1, because a
     * Throwable carries no entity. With a null callback, no status is written.
     */
    private static class UploadImageObserver extends DisposableObserver<CosUploadEntity> {

        private CosUploadCallBack callback;
        private final CosUploadEntity cosUploadEntity;

        public UploadImageObserver(CosUploadEntity entity, CosUploadCallBack callBack) {
            this.cosUploadEntity = entity;
            this.callback = callBack;
        }

        @Override
        public void onNext(CosUploadEntity entity) {
            if (callback != null) {
                entity.status = 4;
                callback.onSuccess(entity);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (callback != null) {
                cosUploadEntity.status = 6;
                callback.onError(cosUploadEntity, 1, e.getMessage());
            }
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * 上传图片的进度处理类
     */
    private static final class UploadProgressCallback implements CosXmlProgressListener {
        private final Handler handler;
        private final CosUploadCallBack callback;
        private final CosUploadEntity cosUploadEntity;

        private UploadProgressCallback(Handler handler, CosUploadCallBack callback, CosUploadEntity entity) {
            this.handler = handler;
            this.callback = callback;
            this.cosUploadEntity = entity;
        }

        /**
         * Posted to the main Handler so the entity fields and the callback change on the main
         * thread. The percent is complete*100/target in float and is capped at 99: 512 of 1024
         * gives 50, while 1024 of 1024 gives 100 and is stored as 99, leaving completion to
         * onSuccess. Zero of zero gives NaN, which casts to 0. The last argument is true only when
         * complete equals target.
         */
        @Override
        public void onProgress(final long complete, final long target) {
            if (callback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        int progress = (int) ((float) complete * 100 / (float) target);
                        cosUploadEntity.status = 2;
                        cosUploadEntity.progress = progress >= 100 ? 99 : progress;
                        callback.onProgress(cosUploadEntity, complete, target, complete == target);
                    }
                });
            }
        }
    }
}
