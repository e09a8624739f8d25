/*
 * Exposes two JavaScript-callable image handlers on a web view. One opens a native preview of a
 * list of URLs. The other lets the page pick photos from the album or camera, optionally crop one,
 * and upload them. The choose flow runs as a chain of callbacks: the action dialog launches the
 * picture service, whose result goes to cropUpload, which either crops a single image first or
 * passes the list on to uploadWithProgress. That method reports remote paths back to the page, and
 * each failure point along the chain instead answers with a JSON object carrying only a "msg"
 * field.
 */
package com.elberix.business.component.service.webview.bridge;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.github.lzyzsd.jsbridge.WVJBWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.integration.AppManager;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.PicCropCallback;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.callback.UploadCallback;
import com.elberix.commonservice.picture.bean.CropConfig;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.dialog.ActionDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class ImageJsBridge extends BaseBridge {

    /**
     * These are the values read from the chooseImage sourceType array; any other entry adds no
     * action to the dialog.
     */
    public static final String TYPE_ALBUM = "album";
    public static final String TYPE_CAMERA = "camera";

    public ImageJsBridge(@NonNull WVJBWebView webView) {
        super(webView);
    }

    @Override
    protected void registerHandler(WVJBWebView webView) {
        webView.registerHandler("previewImage", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsonObject jsonObject = parse2JsonObject(data);
                String current = jsonObject.get("current").getAsString();
                JsonArray jsonArray = jsonObject.get("urls").getAsJsonArray();
                Iterator<JsonElement> iterator = jsonArray.iterator();
                ArrayList<MediaEntity> mediaEntities = new ArrayList<>();
                // One MediaEntity is built per URL, and position records the index of the entry
                // equal to current. If current appears twice the last match wins, and if it is
                // absent the preview opens at 0. Example: urls [a, b, c] with current b gives
                // position 1.
                int position = 0;
                while (iterator.hasNext()) {
                    String url = iterator.next().getAsString();
                    MediaEntity entity = new MediaEntity();
                    entity.path = url;
                    if (url.equals(current)) {
                        position = mediaEntities.size();
                    }
                    mediaEntities.add(entity);
                }
                // The preview handler never calls function, so the page gets no reply.
                ServiceManager.getInstance().getPictureService().openPreviewImage(position, mediaEntities);
            }
        });

        webView.registerHandler("chooseImage", new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Timber.e("chooseImage data: %s", data);
                JsonObject jsonObject = parse2JsonObject(data);
                // count limits how many album pictures may be picked and also decides whether
                // cropping happens later; clipType and folder are carried unchanged into
                // cropUpload and the upload.
                int count = jsonObject.get("count").getAsInt();
                JsonArray sourceTypes = jsonObject.get("sourceType").getAsJsonArray();
                String clipType = jsonObject.get("clipType").getAsString();
                String folder = jsonObject.get("folder").getAsString();

                // The dialog and pickers need a live Activity; without one the page gets a
                // msg-only answer and nothing is shown.
                Activity activity = AppManager.getAppManager().getCurrentActivity();
                if (activity == null) {
                    JsonObject result = new JsonObject();
                    result.addProperty("msg", "Activity is null");
                    if (function != null) {
                        function.onResult(result);
                    }
                    return;
                }
                ActionDialog actionDialog = new ActionDialog(activity);
                // One dialog entry is added per recognised sourceType, in the order the page lists
                // them, so ["camera","album"] shows the camera entry first; a duplicate entry adds
                // a second identical action.
                for (JsonElement sourceTypeElement : sourceTypes) {
                    String sourceType = sourceTypeElement.getAsString();
                    if (sourceType.equals(TYPE_ALBUM)) {
                        actionDialog.addAction("从手机相册选择", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The album picker is given count, while the camera branch below
                                // passes no count; both hand their picks to cropUpload.
                                ServiceManager.getInstance().getPictureService().openAlbum(activity, count, new PictureCallback() {
                                    @Override
                                    public void onResult(List<MediaEntity> result) {
                                        cropUpload(count, clipType, activity, folder, result, function);
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        JsonObject result = new JsonObject();
                                        result.addProperty("msg", "openAlbum onError");
                                        if (function != null) {
                                            function.onResult(result);
                                        }
                                    }
                                });
                                // The dialog is dismissed right after launching the picker; the
                                // picked images arrive later through the callback.
                                actionDialog.dismiss();
                            }
                        });
                    } else if (sourceType.equals(TYPE_CAMERA)) {
                        actionDialog.addAction("拍照", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ServiceManager.getInstance().getPictureService().openCamera(activity, new PictureCallback() {
                                    @Override
                                    public void onResult(List<MediaEntity> result) {
                                        cropUpload(count, clipType, activity, folder, result, function);
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        JsonObject json = new JsonObject();
                                        json.addProperty("msg", "openCamera onError");
                                        if (function != null) {
                                            function.onResult(json);
                                        }
                                    }
                                });
                                actionDialog.dismiss();
                            }
                        });
                    }
                }
                // If no sourceType matched, the dialog is still shown, just without actions.
                actionDialog.show();
            }
        });
    }

    /**
     * Cropping happens only when exactly one image was requested and clipType is non-empty, and
     * the crop result replaces the picked list with a one-item list before upload. Otherwise the
     * picked list goes to upload as is.
     */
    private void cropUpload(int count, String clipType, Activity activity, String folder, List<MediaEntity> result, CallBackFunction function) {
        //是否需要裁剪
        if (count == 1 && !TextUtils.isEmpty(clipType)) {
            // Only the first picked item is cropped, in line with the count == 1 condition.
            String cropPath = result.get(0).path;
            CropConfig config = new CropConfig(cropPath);

            // clipType is read as width*height, with the asterisk escaped because split takes a
            // regex. Example: "16*9" gives aspect_ratio_x 16 and aspect_ratio_y 9.
            String[] split = clipType.split("\\*");
            config.aspect_ratio_x = Integer.valueOf(split[0]);
            config.aspect_ratio_y = Integer.valueOf(split[1]);
            ServiceManager.getInstance().getPictureService().startCrop(activity, config, new PicCropCallback() {
                @Override
                public void onResult(MediaEntity picture) {
                    // 图片裁剪结果回调
                    ArrayList<MediaEntity> list = new ArrayList<>();
                    list.add(picture);
                    uploadWithProgress(activity, folder, list, function);
                }

                @Override
                public void onError(Throwable t) {
                    JsonObject json = new JsonObject();
                    json.addProperty("msg", "startCrop onError");
                    if (function != null) {
                        function.onResult(json);
                    }
                }
            });
        } else {
            uploadWithProgress(activity, folder, result, function);
        }
    }

    /**
     * The activity is cast to JTBaseActivity for its progress and toast helpers, so the current
     * activity must be of that type. Each entity contributes its compressPath, not its path, to
     * the upload list. The progress dialog stays up until onSuccess or onError hides it.
     */
    private void uploadWithProgress(Activity activity, String folder, List<MediaEntity> medias, CallBackFunction function) {
        final JTBaseActivity baseActivity = (JTBaseActivity) activity;
        final List<String> mediaPaths = new ArrayList<>();
        for (MediaEntity media : medias) {
            mediaPaths.add(media.compressPath);
        }
        baseActivity.showProgress("正在上传...");
        ServiceManager.getInstance().getQCloudService()
                .uploadToFolder(folder, mediaPaths, new UploadCallback<List<String>>() {
            @Override
            public void onProgress(long complete, final long target, final int index) {
                // This logs the percentage of the current file: complete 50 of target 200 gives
                // 25.
                Timber.e("uploadWithProgress onProgress: %d", (int) (complete * 100f / target));

                // index is zero-based, so the first of three files shows 1/3.
                final String text = "正在上传: " + (index + 1) + "/" + mediaPaths.size();
                // The text is updated through runOnUiThread so the view change happens on the main
                // thread, whatever thread delivers progress.
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseActivity.showProgress(text);
                    }
                });
            }

            @Override
            public void onSuccess(List<String> rPaths) {

                // The returned remote paths are copied in order into a "path" array, so the page
                // receives {"path": [...]}.
                JsonArray array = new JsonArray();
                for (int i = 0; i < rPaths.size(); i++) {
                    array.add(rPaths.get(i));
                }
                JsonObject jsonObject = new JsonObject();
                jsonObject.add("path", array);
                //回调h5
                if (function != null) {
                    function.onResult(jsonObject);
                }
                baseActivity.hideProgress();
                Timber.e("uploadWithProgress onSuccess:%s", jsonObject.toString());
            }

            @Override
            public void onError(int code, String msg) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("msg", msg);
                //回调h5
                if (function != null) {
                    function.onResult(jsonObject);
                }
                baseActivity.hideProgress();
                baseActivity.toast("图片上传失败");
                Timber.e("uploadWithProgress onError:%s", jsonObject.toString());
            }
        });
    }

}
