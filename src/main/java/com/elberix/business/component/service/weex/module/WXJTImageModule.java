/*
 * Exposes image features to Weex scripts: previewing a list of image URLs, taking one photo from
 * the camera or album and returning its path, recognising a business card, and a combined flow
 * that picks images, may crop one, and uploads them. Results return through the caller's
 * JSCallback, either via the base-class helpers or via the local handleResult, which wraps
 * uploaded URLs in a map. The combined flow runs in order: an action sheet of sources, then the
 * picker, then cropUpload, then uploadWithProgress. Loading indicators appear only when the Weex
 * context is a JTBaseActivity.
 */
package com.elberix.business.component.service.weex.module;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.business.R;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.callback.PicCropCallback;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.callback.UploadCallback;
import com.elberix.commonservice.picture.bean.BusinessCard;
import com.elberix.commonservice.picture.bean.CropConfig;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.jtcommonui.weex.WXBaseModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class WXJTImageModule extends WXBaseModule {

    public static final String MODULE_NAME = "jtImageModule";

    private static final String IMAGE_PATH = "imagePath";


    @JSMethod
    public void previewImage(JSONObject urls, JSCallback callback) {
        // A null or empty parameter object is reported as invalid before any field is read.
        if (urls == null || urls.isEmpty()) {
            handleInvalidParam(callback);
            return;
        }
        // The "images" array is re-serialised and parsed as strings, so a missing key gives null;
        // a missing array and an empty array both end as an invalid-parameter result.
        List<String> imageUrls = urls.getJSONArray("images") == null ? null
                : JSON.parseArray(urls.getJSONArray("images").toJSONString(), String.class);
        if (imageUrls == null || imageUrls.isEmpty()) {
            handleInvalidParam(callback);
            return;
        }
        String currentImageUrl = urls.getString("current");
        ArrayList<MediaEntity> entities = new ArrayList<>();
        // initIndex stays 0 when "current" matches no entry; because the loop keeps going, a URL
        // listed twice resolves to its last position, e.g. images [a, b, c] with current "b" gives
        // index 1.
        int initIndex = 0;
        for (String url : imageUrls) {
            MediaEntity entity = new MediaEntity();
            entity.path = url;
            if (url.equals(currentImageUrl)) {
                initIndex = entities.size();
            }

            entities.add(entity);
        }
        ServiceManager.getInstance().getPictureService().openPreviewImage(initIndex, entities);
        // Success is reported as soon as the preview is opened, not when it closes.
        handleNoDataResultOk(callback);
    }

    @JSMethod
    public void takePhotoByCamera(JSCallback callback) {
        // The Weex context is cast to Activity, so these two methods need the module to run inside
        // an Activity.
        Context context = mWXSDKInstance.getContext();
        // Requests a single image; TakePictureCallback later sends only that image's path back to
        // the script.
        ServiceManager.getInstance().getPictureService().openCamera((Activity) context, 1,
                new TakePictureCallback(true, callback));
    }

    @JSMethod
    public void takePhotoByAlbums(JSCallback callback) {
        Context context = mWXSDKInstance.getContext();
        ServiceManager.getInstance().getPictureService().openAlbum((Activity) context, 1,
                new TakePictureCallback(false, callback));
    }

    @JSMethod
    public void recoginzerCard(JSONObject object) {
        // Without an imagePath key only a toast is shown; this method has no JS callback, so the
        // script is told nothing either way.
        if (object != null && object.containsKey(IMAGE_PATH)) {
            // The loading indicator shown here is hidden by RecognizeCallback on both success and
            // error.
            showLoading();
            String path = object.getString(IMAGE_PATH);
            ServiceManager.getInstance().getOCRService().recognizeBusinessCard(path, new RecognizeCallback());
        } else {
            ArmsUtils.makeText(mWXSDKInstance.getContext(), "图片路径错误");
        }
    }

    /**
     * Does nothing when the context is not a JTBaseActivity, so callers need not check it first.
     */
    protected void showLoading() {
        Context context = mWXSDKInstance.getContext();
        if (context instanceof JTBaseActivity) {
            ((JTBaseActivity) context).showLoading();
        }
    }

    protected void hideLoading() {
        Context context = mWXSDKInstance.getContext();
        if (context instanceof JTBaseActivity) {
            ((JTBaseActivity) context).hideLoading();
        }
    }

    /**
     * @overview 图片处理 抽取 裁剪 上传
     */
    @JSMethod
    public void compositiveImageHandler(JSONObject param, JSCallback callback) {
        if (param == null || param.isEmpty()) {
            handleInvalidParam(callback);
            return;
        }
        // fastjson's getIntValue gives 0 for a missing key, and 0 never equals 1, so cropping is
        // skipped and 0 is passed as the album limit.
        int count = param.getIntValue("count");
        JSONArray sourceTypes = param.getJSONArray("sourceType");
        if (sourceTypes == null) {
            handleInvalidParam(callback);
            return;
        }
        String clipType = param.getString("clipType");
        String folder = param.getString("folder");
        // The current foreground activity from AppManager hosts the dialog and pickers, not the
        // Weex context.
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        // With no foreground activity, a no-handler error is reported and no dialog is shown.
        if (activity == null) {
            new JsonObject().addProperty("msg", "Activity is null");
            handleNoHandlerError(callback);
            return;
        }
        ActionDialog dialog = new ActionDialog(activity);
        // Each "album" or "camera" entry adds one action, so a repeated type adds a repeated
        // action, other values are ignored, and a list with neither still shows an empty sheet.
        for (int i = 0; i < sourceTypes.size(); i++) {
            String type = sourceTypes.getString(i);
            if (type.equals(TYPE_ALBUM)) {
                dialog.addAction("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The album is opened with count as its selection limit; the camera call
                        // below takes no count.
                        ServiceManager.getInstance().getPictureService().openAlbum(activity, count, new PictureCallback() {
                            @Override
                            public void onResult(List<MediaEntity> list) {
                                cropUpload(count, clipType, activity, folder,list,  callback);
                            }

                            @Override
                            public void onError(Throwable e) {
                                WXBaseModule.handleResult(callback,"failed","openAlbum onError");
                            }
                        });
                        // The sheet is dismissed right after the picker launches, and the picker's
                        // result arrives later through its callback.
                        dialog.dismiss();
                    }
                });
            } else if (type.equals(TYPE_CAMERA)) {
                dialog.addAction("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ServiceManager.getInstance().getPictureService().openCamera(activity, new PictureCallback() {
                            @Override
                            public void onResult(List<MediaEntity> list) {
                                cropUpload(count,clipType, activity, folder,list, callback);
                            }

                            @Override
                            public void onError(Throwable e) {
                                WXBaseModule.handleResult(callback,"failed","openAlbum onError");
                            }
                        });
                        dialog.dismiss();
                    }
                });
            }
        }

        dialog.show();
    }

    private void cropUpload(int count,String clipType,Activity activity,String folder,List<MediaEntity> list,JSCallback callback){
        // Cropping happens only when exactly one image was requested and a clipType was given;
        // otherwise every picked image goes straight to upload.
        if (count == 1 && !TextUtils.isEmpty(clipType)) {
            // Only the first picked image is cropped.
            String path = list.get(0).path;
            CropConfig cropConfig = new CropConfig(path);
            // clipType has the form "x*y", the crop aspect ratio
            String[] split = clipType.split("\\*");
            // For example, "16 * 9" splits into "16 " and " 9", and after trimming x is 16 and y
            // is 9.
            cropConfig.aspect_ratio_x = Integer.valueOf(split[0].trim());
            cropConfig.aspect_ratio_y = Integer.valueOf(split[1].trim());
            ServiceManager.getInstance().getPictureService().startCrop(activity, cropConfig, new PicCropCallback() {
                @Override
                public void onResult(MediaEntity entity) {
                    // The single cropped result is wrapped in a list so that it takes the same
                    // upload path as uncropped picks.
                    List<MediaEntity> cropList = new ArrayList<>();
                    cropList.add(entity);
                    uploadWithProgress(activity,folder,cropList,callback);
                }

                @Override
                public void onError(Throwable e) {
                    WXBaseModule.handleResult(callback,"failed","startCrop onError");
                }
            });
        }else {
            uploadWithProgress(activity,folder,list,callback);
        }

    }

    private void uploadWithProgress(Activity activity, String folder, List<MediaEntity> list,JSCallback callback){
        // The activity is cast to JTBaseActivity for its progress and toast methods, so the
        // picker's host activity must be one.
        final JTBaseActivity baseActivity = ((JTBaseActivity) activity);
        List<String> compressedPaths = new ArrayList<>();
        for (MediaEntity entity : list){
            // Each entity's compressPath is uploaded, not its original path.
            compressedPaths.add(entity.compressPath);
        }
        baseActivity.showProgress("正在上传...");
        ServiceManager.getInstance().getQCloudService().uploadToFolder(folder, compressedPaths, new UploadCallback<List<String>>() {
            @Override
            public void onProgress(long progress, long max, int index) {
                // For example, progress 512 of max 1024 logs 50.
                Timber.e("uploadWithProgress onProgress: %d", (int) (progress * 100.0F / max));
                // index counts from zero, so the first of three files shows "1/3".
                String msg = "正在上传: " + (index + 1) + "/" + compressedPaths.size();
                // The progress text is posted to the UI thread, so the dialog is updated there
                // whichever thread reports progress.
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseActivity.showProgress(msg);
                    }
                });
            }

            @Override
            public void onSuccess(List<String> result) {
                // The script receives the uploaded URLs under "path", and the progress dialog is
                // closed after the callback fires.
                handleResult(result, callback);
                baseActivity.hideProgress();
            }

            @Override
            public void onError(int code, String msg) {
                // The base-class three-argument overload reports "failed" with the uploader's
                // message.
                handleResult(callback, "failed", msg);
                baseActivity.hideProgress();
                baseActivity.toast("图片上传失败");
                Timber.e("uploadWithProgress onError:%s", msg);
            }
        });
    }
    @NotNull
    private Map<String, Object> handleResult(List<String> list, JSCallback callback) {
        Map<String, Object> imgsUrls = new HashMap<>(4);
        imgsUrls.put("path", list);
        imgsUrls.put("result", "success");
        if (callback != null) {
            callback.invoke(imgsUrls);
        }
        return imgsUrls;
    }

    /**
     * Sends the script the first picked image's path, taking compressPath when that entity is
     * compressed and path otherwise.
     */
    private class TakePictureCallback implements PictureCallback {
        private boolean fromCamera;
        private JSCallback callback;
        private JSONObject object;

        public TakePictureCallback(boolean fromCamera, JSCallback callback) {
            this.fromCamera = fromCamera;
            this.callback = callback;
        }

        @Override
        public void onResult(List<MediaEntity> list) {
            // An empty or null result invokes nothing, so the script gets no reply.
            if (ArrayUtils.isEmpty(list)) {
                return;
            }
            MediaEntity entity = list.get(0);
            String path = entity.compressed ? entity.compressPath : entity.path;
            if (callback != null) {
                callback.invoke(path);
            }
        }

        @Override
        public void onError(Throwable t) {
            // Errors show only a toast; the JS callback is not invoked.
            ArmsUtils.makeText(mWXSDKInstance.getContext(), "操作失败，请稍候");
        }
    }

    /**
     * Handles OCR results: loading is hidden first in both branches, then a usable card opens the
     * radar service's card captor and anything else shows the failure alert.
     */
    private class RecognizeCallback implements Callback<BusinessCard> {

        @Override
        public void onSuccess(BusinessCard card) {
            hideLoading();
            if (checkCard(card)) {
                ServiceManager.getInstance().getRadarService().openCardCaptor(mWXSDKInstance.getContext(), card);
            } else {
                showCardRecognizeFailedAlert();
            }
        }

        @Override
        public void onError(int code, String msg) {
            hideLoading();
            showCardRecognizeFailedAlert();
        }

        private void showCardRecognizeFailedAlert() {
            // The alert's single button has a null listener, so pressing it only closes the
            // dialog.
            new AlertDialog.Builder(mWXSDKInstance.getContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle("识别失败")
                    .setMessage("没有识别到有效信息，这可能不是一张名片")
                    .setPositiveButton("我知道了", null)
                    .show();
        }

        /**
         * 名片识别结果检测
         *
         * @param card 识别结果
         * @return true为有效，false为无效
         */
        public boolean checkCard(BusinessCard card) {
            if (card == null) {
                return false;
            }

            // A card is valid when at least one of seven fields is non-empty, e.g. a card with
            // only a phone gives a list of one and returns true.
            List<String> list = new ArrayList<>();
            String name = card.getName();
            if (StringUtils.isNotNullAndEmpty(name)) {
                list.add(name);
            }

            String phone = card.getPhone();
            if (StringUtils.isNotNullAndEmpty(phone)) {
                list.add(phone);
            }

            String company = card.getCompany();
            if (StringUtils.isNotNullAndEmpty(company)) {
                list.add(company);
            }

            String jobTitle = card.getJobTitle();
            if (StringUtils.isNotNullAndEmpty(jobTitle)) {
                list.add(jobTitle);
            }

            String address = card.getAddress();
            if (StringUtils.isNotNullAndEmpty(address)) {
                list.add(address);
            }

            String wechat = card.getWechat();
            if (StringUtils.isNotNullAndEmpty(wechat)) {
                list.add(wechat);
            }

            String email = card.getEmail();
            if (StringUtils.isNotNullAndEmpty(email)) {
                list.add(email);
            }

            return !list.isEmpty();
        }
    }

    /**
     * Clicking reruns takePhotoByCamera or takePhotoByAlbums, chosen by fromCamera, with the same
     * JS callback.
     */
    private class RetakeClickListener implements DialogInterface.OnClickListener {
        private boolean fromCamera;
        private JSCallback callback;
        private JSONObject object;

        public RetakeClickListener(boolean fromCamera, JSCallback callback, JSONObject object) {
            this.fromCamera = fromCamera;
            this.callback = callback;
            this.object = object;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (fromCamera) {
                takePhotoByCamera(callback);
            } else {
                takePhotoByAlbums(callback);
            }
        }
    }

    /**
     * These values are matched against each entry of the "sourceType" array in
     * compositiveImageHandler.
     */
    private static final String TYPE_ALBUM = "album";
    private static final String TYPE_CAMERA = "camera";
}
