/*
 * Launches the picture module's screens and handles their results for other modules: picking from
 * the album, taking photos, previewing images or video, compressing images and cropping. Album,
 * camera and crop requests each build an Intent for PictureTransparentActivity, put the options in
 * its extras and launch it through AvoidOnResult. Results go either to a callback or to an
 * Observable mapped by the two nested parser classes. Previews and compression read the Context
 * and Gson stored by init, so init must run before them. Compression turns MediaEntity lists into
 * the picture library's LocalMedia and back with a Gson JSON round trip.
 */
package com.elberix.business.component.service.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.avoidonresult.ActivityResultInfo;
import com.elberix.commonsdk.avoidonresult.AvoidOnResult;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.PathHelper;
import com.elberix.commonservice.callback.PicCropCallback;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.picture.bean.CropConfig;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.picture.service.PictureService;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path so callers can look it up as a PictureService by route.
 */
@Route(path = "/picture/service/pic", name = "相册图片选择服务")
public class PictureServiceImpl implements PictureService {

    /**
     * Context passed to init. Previews use it for navigation, and Luban uses it along with the
     * image cache path. It stays null until init runs.
     */
    private Context context;
    /**
     * App-wide Gson obtained from the Arms app component; it does every MediaEntity to LocalMedia
     * conversion and back.
     */
    private Gson    gson;

    @Override
    public void init(Context context) {
        this.context = context;
        gson = ArmsUtils.obtainAppComponentFromContext(context).gson();
    }

    /**
     * Defaults the select mode to 1; how each mode value is interpreted is left to the picture
     * activity.
     */
    @Override
    public void openAlbum(Activity activity, int selectNum, PictureCallback callback) {
        openAlbum(activity, selectNum, 1, callback);
    }

    @Override
    public Observable<List<MediaEntity>> openAlbum(Activity activity, int selectNum) {
        return openAlbum(activity, selectNum, 1);
    }

    /**
     * Sends the selected list to onResult on RESULT_OK and the error extra to onError on the error
     * code. Any other result code, cancellation included, calls neither callback method, so the
     * caller receives nothing.
     */
    @Override
    public void openAlbum(Activity activity, int selectNum, int selectMode, PictureCallback callback) {
        Intent intent = getAlbumIntent(activity, selectNum, selectMode);
        AvoidOnResult avoidOnResult = new AvoidOnResult(activity);
        avoidOnResult.startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    // The list arrives as a Serializable extra and is cast unchecked; if the
                    // activity did not set it, onResult receives null.
                    List<MediaEntity> result = (List<MediaEntity>) data.getSerializableExtra("pic_key_result_list");

                    callback.onResult(result);
                } else if (resultCode == RouterHub.PICTURE_KEY.KEY_RESULT_ERROR_CODE) {
                    // 555: error result set by the picture activity
                    Throwable result = (Throwable) data.getSerializableExtra("pic_key_result_error");
                    callback.onError(result);
                }
            }
        });
    }

    @NonNull
    private Intent getAlbumIntent(Activity activity, int selectNum, int selectMode) {
        // The ARouter postcard only assembles the extras Bundle. The Intent names
        // PictureTransparentActivity directly, so no route lookup or navigation happens here.
        Bundle         bundle          = ARouter.getInstance().build("/picture/PictureTransparent")
                .withInt("pic_key_select_mode", selectMode)
                .withInt("pic_key_select_num", selectNum)
                .getExtras();
        Intent intent = new Intent(activity, PictureTransparentActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public Observable<List<MediaEntity>> openAlbum(Activity activity, int selectNum, int selectMode) {
        Intent intent = getAlbumIntent(activity, selectNum, selectMode);
        AvoidOnResult avoidOnResult = new AvoidOnResult(activity);
        // Emits one list on RESULT_OK. The error code, cancellation and any unknown code become
        // JTException errors through ParseAlbumResultIntent.
        return avoidOnResult.startForResult(intent)
                .map(new ParseAlbumResultIntent());
    }


    /**
     * Same result handling as the callback album variant. The intent carries pic_key_only_camera,
     * which tells the activity to go straight to the camera.
     */
    @Override
    public void openCamera(Activity activity, int selectMode, PictureCallback callback) {
        Intent intent = getCameraIntent(activity, selectMode);
        AvoidOnResult avoidOnResult = new AvoidOnResult(activity);
        avoidOnResult.startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    List<MediaEntity> result = (List<MediaEntity>) data.getSerializableExtra("pic_key_result_list");
                    callback.onResult(result);
                } else if (resultCode == RouterHub.PICTURE_KEY.KEY_RESULT_ERROR_CODE) {
                    Throwable result = (Throwable) data.getSerializableExtra("pic_key_result_error");
                    callback.onError(result);
                }
            }
        });
    }

    /**
     * Defaults the select mode to 1, matching the album overloads.
     */
    @Override
    public void openCamera(Activity activity, PictureCallback callback) {
        openCamera(activity, 1, callback);
    }

    @Override
    public Observable<List<MediaEntity>> openCamera(Activity activity, int selectMode) {
        Intent intent = getCameraIntent(activity, selectMode);
        AvoidOnResult avoidOnResult = new AvoidOnResult(activity);
        return avoidOnResult.startForResult(intent)
                .map(new ParseAlbumResultIntent());
    }

    @NonNull
    private Intent getCameraIntent(Activity activity, int selectMode) {
        // Unlike the album intent, no pic_key_select_num extra is set here.
        Bundle bundle = ARouter.getInstance().build("/picture/PictureTransparent")
                .withInt("pic_key_select_mode", selectMode)
                .withBoolean("pic_key_only_camera", true)
                .getExtras();
        Intent intent = new Intent(activity, PictureTransparentActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public Observable<List<MediaEntity>> openCamera(Activity activity) {
        return openCamera(activity, 1);
    }

    /**
     * Starts the preview without waiting for a result, navigating with the Context stored by init.
     * The index is passed as pic_key_preview_image_index alongside the list.
     */
    @Override
    public void openPreviewImage(int index, ArrayList<MediaEntity> list) {
        ARouter.getInstance().build("/picture/PictureTransparent")
                .withBoolean("pic_key_preview_image", true)
                .withInt("pic_key_preview_image_index", index)
                .withSerializable("pic_key_preview_image_list", list)
                .navigation(context);
    }

    /**
     * Fire-and-forget like image preview; only the video path is passed.
     */
    @Override
    public void openPreviewVideo(String path) {
        ARouter.getInstance().build("/picture/PictureTransparent")
                .withBoolean("pic_key_preview_video", true)
                .withString("pic_key_video_path", path)
                .navigation(context);
    }

    /**
     * A null or empty list fails at once with a fixed message, and Luban is never started.
     */
    @Override
    public void compressImages(ArrayList<MediaEntity> medias, PictureCallback callback) {
        if (medias == null || medias.isEmpty()) {
            callback.onError(new Throwable("medias isEmpty"));
            return;
        }
        // Gson writes the MediaEntity list as JSON and reads it back as LocalMedia. Only fields
        // whose JSON names match carry over; the rest keep LocalMedia defaults.
        String json = gson.toJson(medias);
        ArrayList<LocalMedia> result = gson.fromJson(json, new TypeToken<ArrayList<LocalMedia>>() {
        }.getType());
        // Luban runs asynchronously and reports through the listener. Output goes to the app image
        // cache path, and 100 is the size threshold handed to Luban's ignoreBy.
        Luban.with(context)
                .loadLocalMedia(result)
                .ignoreBy(100)
                .setTargetDir(PathHelper.getCacheImgPath(context))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<LocalMedia> list) {
                        // Converts Luban's LocalMedia results back to MediaEntity with the same
                        // JSON round trip before handing them to the callback.
                        String json = gson.toJson(list);
                        ArrayList<MediaEntity> result = gson.fromJson(json, new TypeToken<ArrayList<MediaEntity>>() {
                        }.getType());
                        callback.onResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                }).launch();
    }

    /**
     * Compression runs only when the returned Observable is subscribed. The work happens on the io
     * scheduler, and the result is delivered on the main thread.
     */
    @Override
    public Observable<ArrayList<MediaEntity>> compressImages(ArrayList<MediaEntity> medias) {
        if (medias == null || medias.isEmpty()) {
            return Observable.error(new Throwable("medias isEmpty"));
        }
        String json = gson.toJson(medias);
        final ArrayList<LocalMedia> result = gson.fromJson(json, new TypeToken<ArrayList<LocalMedia>>() {
        }.getType());
        return Observable.just(result)
                .observeOn(Schedulers.io())
                .map(new Function<ArrayList<LocalMedia>, ArrayList<MediaEntity>>() {
                    @Override
                    public ArrayList<MediaEntity> apply(ArrayList<LocalMedia> list) throws Exception {
                        // Luban reads the captured result list, which is the same object emitted
                        // by just, so list and result are one instance here. get() compresses
                        // synchronously on the io thread.
                        List<File> files = Luban.with(context)
                                .loadLocalMedia(result)
                                .ignoreBy(100)
                                .setTargetDir(PathHelper.getCacheImgPath(context))
                                .get();
                        // A null file list is treated as empty, which then fails the size check
                        // below unless the media list is also empty.
                        if (files == null)
                            files = new ArrayList<>();
                        // Output files are paired with media by index only when the counts match.
                        // On a mismatch no media is changed, and the list is returned with its
                        // original compression fields.
                        if (files.size() == list.size()) {
                            for (int i = 0, size = list.size(); i < size; i++) {
                                String path = files.get(i).getPath();
                                LocalMedia media = list.get(i);
                                boolean http = PictureMimeType.isHttp(path);
                                // network paths are marked as not compressed
                                boolean isCN = !TextUtils.isEmpty(path) && http;
                                // For a compressed file at a local path, isCN is false, so the
                                // media is marked compressed with that path. For an http path,
                                // isCN is true, so compressed is false and compressPath is empty.
                                media.setCompressed(!isCN);
                                media.setCompressPath(isCN ? "" : path);
                            }
                        }
                        // Converts the updated LocalMedia list back to MediaEntity so the caller
                        // never sees the library type.
                        String json = gson.toJson(list);
                        return gson.fromJson(json, new TypeToken<ArrayList<MediaEntity>>() {
                        }.getType());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The result here is a single MediaEntity under pic_key_result rather than a list. Other
     * result codes, cancellation included, call neither callback method.
     */
    @Override
    public void startCrop(Activity activity, CropConfig config, PicCropCallback callback) {
        Intent intent = getCropIntent(activity, config);
        AvoidOnResult avoidOnResult = new AvoidOnResult(activity);
        avoidOnResult.startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    MediaEntity result = (MediaEntity) data.getSerializableExtra("pic_key_result");
                    callback.onResult(result);
                } else if (resultCode == RouterHub.PICTURE_KEY.KEY_RESULT_ERROR_CODE) {
                    Throwable result = (Throwable) data.getSerializableExtra("pic_key_result_error");
                    callback.onError(result);
                }
            }
        });
    }

    @Override
    public Observable<MediaEntity> startCrop(Activity activity, CropConfig config) {
        Intent              intent         = getCropIntent(activity, config);
        AvoidOnResult       avoidOnResult  = new AvoidOnResult(activity);
        // ParseCropResultIntent turns each result code into either the cropped MediaEntity or a
        // JTException error.
        Observable<ActivityResultInfo> observable     = avoidOnResult.startForResult(intent);
        return observable.map(new ParseCropResultIntent());
    }

    /**
     * Chains a camera capture into cropping. The path of the first captured item is written into
     * the caller's config. The crop activity is then started from inside this result callback,
     * reusing the same PicCropCallback.
     */
    @Override
    public void openCameraCrop(Activity activity, CropConfig config, PicCropCallback callback) {
        Intent intent = getCameraIntent(activity, 1);
        AvoidOnResult avoidOnResult = new AvoidOnResult(activity);
        avoidOnResult.startForResult(intent, new AvoidOnResult.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    List<MediaEntity> result = (List<MediaEntity>) data.getSerializableExtra("pic_key_result_list");
                    if (config != null && result != null && !result.isEmpty()) {
                        // This mutates the caller's CropConfig, so any cropPath set before the
                        // call is overwritten by the photo path.
                        config.cropPath = result.get(0).path;
                        startCrop(activity, config, callback);
                    } else {
                        // RESULT_OK with a null config or an empty list is reported through the
                        // error extra, or a fixed Throwable when that extra is not set.
                        Throwable error = (Throwable) data.getSerializableExtra("pic_key_result_error");
                        if (error == null) {
                            error = new Throwable("medias isEmpty");
                        }
                        callback.onError(error);
                    }

                } else if (resultCode == RouterHub.PICTURE_KEY.KEY_RESULT_ERROR_CODE) {
                    Throwable result = (Throwable) data.getSerializableExtra("pic_key_result_error");
                    callback.onError(result);
                }
            }
        });
    }

    /**
     * flatMap starts startCrop only after the camera emits its list. A camera error, cancellation
     * or unknown code therefore ends the chain as a JTException before any crop begins. Like the
     * callback version, it writes cropPath into the passed config.
     */
    @Override
    public Observable<MediaEntity> openCameraCrop(final Activity activity, final CropConfig config) {
        Observable<List<MediaEntity>> observable = openCamera(activity);
        return observable.flatMap(new Function<List<MediaEntity>, ObservableSource<MediaEntity>>() {
            @Override
            public ObservableSource<MediaEntity> apply(List<MediaEntity> medias) throws Exception {
                if (config != null && medias != null && !medias.isEmpty()) {
                    config.cropPath = medias.get(0).path;
                    return startCrop(activity, config);
                }
                // A null config, a null list or an empty list yields an error instead of a crop.
                return Observable.error(new Throwable("medias isEmpty"));
            }
        });
    }

    @NonNull
    private Intent getCropIntent(Activity activity, CropConfig config) {
        // Crop mode is requested through pic_key_enable_crop, and the CropConfig, including the
        // cropPath set by openCameraCrop, travels as a Serializable extra.
        Bundle bundle = ARouter.getInstance().build("/picture/PictureTransparent")
                .withBoolean("pic_key_enable_crop", true)
                .withSerializable("pic_key_crop_config", config)
                .getExtras();
        Intent intent = new Intent(activity, PictureTransparentActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Maps a crop ActivityResultInfo to the cropped MediaEntity or throws. Every non-OK code
     * becomes a JTException carrying that code, so subscribers receive it through onError.
     */
    private static class ParseCropResultIntent implements Function<ActivityResultInfo, MediaEntity> {

        @Override
        public MediaEntity apply(ActivityResultInfo resultInfo) throws Exception {
            if (resultInfo.getResultCode() == Activity.RESULT_OK) {
                return (MediaEntity) resultInfo.getData().getSerializableExtra("pic_key_result");
            } else if (resultInfo.getResultCode() == RouterHub.PICTURE_KEY.KEY_RESULT_ERROR_CODE) {
                Throwable result = (Throwable) resultInfo.getData().getSerializableExtra("pic_key_result_error");
                // Only the message of the activity's Throwable is kept; its type and stack trace
                // are not passed on.
                throw new JTException(resultInfo.getResultCode(), result.getMessage());
            } else if (resultInfo.getResultCode() == Activity.RESULT_CANCELED) {
                // Cancellation carries a fixed crop-cancelled message, so subscribers can tell it
                // apart from the error code by the code in the JTException.
                throw new JTException(resultInfo.getResultCode(), "取消图片裁剪");
            } else {
                // Any other result code is reported with the numeric code in its message, for
                // example "result code :2".
                throw new JTException(resultInfo.getResultCode(), "result code :" + resultInfo.getResultCode());
            }
        }
    }

    /**
     * Same mapping as ParseCropResultIntent but for list results. Both the album and camera
     * Observable methods use it.
     */
    private static class ParseAlbumResultIntent implements Function<ActivityResultInfo, List<MediaEntity>> {

        @Override
        public List<MediaEntity> apply(ActivityResultInfo resultInfo) throws Exception {
            if (resultInfo.getResultCode() == Activity.RESULT_OK) {
                // Unchecked cast of the Serializable list extra; a missing extra emits nothing
                // usable, because RxJava rejects a null from map with an error.
                return (List<MediaEntity>) resultInfo.getData().getSerializableExtra("pic_key_result_list");
            } else if (resultInfo.getResultCode() == RouterHub.PICTURE_KEY.KEY_RESULT_ERROR_CODE) {
                Throwable result = (Throwable) resultInfo.getData().getSerializableExtra("pic_key_result_error");
                throw new JTException(resultInfo.getResultCode(), result.getMessage());
            } else if (resultInfo.getResultCode() == Activity.RESULT_CANCELED) {
                // Cancellation gets a fixed album-cancelled message while keeping RESULT_CANCELED
                // as the JTException code.
                throw new JTException(resultInfo.getResultCode(), "取消图片选择");
            } else {
                throw new JTException(resultInfo.getResultCode(), "result code :" + resultInfo.getResultCode());
            }
        }
    }
}
