/*
 * Runs the screen for publishing a post made of either several images or one video with a cover.
 * The view asks it to open the picture chooser, preview or delete items, load the column list, and
 * publish. Chosen images live in the injected ImageAdapter's data list, while a chosen video lives
 * in the video field. Publishing first uploads the files through the cloud upload service, then
 * sends the returned URLs with the text and column in a DynamicReq. On success it notifies the web
 * layer and closes the screen. selectType carries the chooser mode between the config query, the
 * chooser callback and deletions.
 */
package com.elberix.module_connector.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.BitmapSizeUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.callback.UploadCallback;
import com.elberix.commonservice.connector.entity.DynamicConfig;
import com.elberix.commonservice.connector.entity.DynamicReq;
import com.elberix.commonservice.connector.entity.DynamicResp;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.constants.Flag;
import com.elberix.module_connector.mvp.contract.PublishDynamicContract;
import com.elberix.module_connector.mvp.model.entity.resp.EnterpriseColumn;
import com.elberix.module_connector.mvp.ui.adapter.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class PublishDynamicPresenter extends BasePresenter<PublishDynamicContract.Model, PublishDynamicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    /**
     * The image adapter's data list is the store of picked image paths; publishing and the chooser
     * limit both read it directly.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageAdapter mAdapter;
    //选择图片：图片列表类型1，视频类型：4
    private int selectType = 4;
    /**
     * The chosen video, or null. When it is set, publishing sends a video post and ignores the
     * image list.
     */
    private MediaEntity video;
    /**
     * Filled by loadEnterpriseColumnData with a "no column" entry first, then the server's
     * columns.
     */
    private List<EnterpriseColumn> enterpriseColumns = new ArrayList<>();

    @Inject
    public PublishDynamicPresenter(PublishDynamicContract.Model model, PublishDynamicContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Injected references are cleared only after the base presenter has torn down, so nothing
        // is held once the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 动态发送
     */
    public void onPublishClick(boolean isSetTop) {

        // At least one image or a video is required; otherwise only a message is shown and nothing
        // is uploaded.
        if (mAdapter.getData().isEmpty() && video == null) {
            mRootView.showMessage("请至少选择一张图片或者视频");
            return;
        }
        DynamicReq reqParams = new DynamicReq();

        List<String> publishFiles;
        String folder;
        if (video != null) {
            folder = "video";
            // The cover is uploaded right after the video, so the upload results come back as
            // video at index 0 and cover at index 1.
            publishFiles = new ArrayList<>(); //与视频封面合并
            publishFiles.add(video.path);
            publishFiles.add(mRootView.getCoverPath());
            // If either dimension is 0, the size is taken from the cover bitmap, so the
            // orientation check below still has real numbers.
            if (video.width * video.height == 0) {
                int[] size = BitmapSizeUtils.getBitmapSize(mRootView.getCoverPath());
                video.width = size[0];
                video.height = size[1];
            }
            // Landscape or square gives 2 and portrait gives 1: for example, 1920x1080 gives 2 and
            // 720x1280 gives 1.
            reqParams.videoStyle = video.width >= video.height ? 2 : 1;
            reqParams.dynamicType = 2;
        } else {
            folder = "moments";
            // The adapter's own list is uploaded as it stands, in display order.
            publishFiles = mAdapter.getData();
        }
        mRootView.showProgress("正在发布...");
        // The progress callback reads the file count through this local.
        List<String> finalPublishFiles = publishFiles;
        // The folder name separates video uploads from image uploads on the storage side.
        ServiceManager.getInstance().getQCloudService()
                .uploadToFolder(folder, publishFiles, new UploadCallback<List<String>>() {

                    @Override
                    public void onProgress(long complete, long target, int index) {
                        String message;
                        // For images, progress counts files, so the third of five files shows
                        // "3/5". Otherwise the video counts for 0–90% and the cover for 90–100%.
                        if (reqParams.dynamicType == 0) { //图片类型
                            message = "发布中: " + (index + 1) + "/" + finalPublishFiles.size();
                        } else { //视频类型,index 0=视频此时进度总占比90%,1=封面占比10%
                            Timber.d("complete:%s,target:%s", complete, target);
                            if (index == 0) {
                                // Example: for the video, 50 of 100 bytes shows 45%. For the
                                // cover, 50 of 100 shows 5 + 90 = 95%.
                                message = "发布中: " + (int) (complete * 90.0F / target) + "%";
                            } else {
                                message = "发布中: " + ((int) (complete * 10.0F / target) + 90) + "%";
                            }
                        }
                        // Progress is posted to the UI thread so the dialog is updated whichever
                        // thread the upload reports on.
                        mRootView.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mRootView.showProgress(message);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(List<String> obj) {
                        // Text and column are read when the upload finishes, so edits made during
                        // the upload are included.
                        reqParams.content = mRootView.getContent();
                        reqParams.programaId = mRootView.getColumnId();
                        // A video post splits the results into the video URL and a one-item image
                        // list holding the cover URL. Any other case sends all URLs as images.
                        if (reqParams.dynamicType == 2 && obj.size() > 0) {
                            reqParams.videoUrl = obj.get(0);
                            reqParams.images = new ArrayList<>();
                            reqParams.images.add(obj.get(1));
                        } else {
                            reqParams.images = obj;
                        }
                        // The request is bound to the view's lifecycle, so closing the screen
                        // stops the publish request.
                        mModel.publishDynamic(reqParams)
                                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                .subscribe(new ErrorHandleSubscriber<JTResp<DynamicResp>>(mErrorHandler) {
                                    @Override
                                    public void onNext(JTResp<DynamicResp> resp) {
                                        mRootView.hideProgress();
                                        mRootView.showToast("发布成功");
                                        // Tells the web layer a post was published before the
                                        // screen closes itself.
                                        ServiceManager.getInstance().getWebViewService().postMessageToWeb("PostDynamicSucceed");
                                        mRootView.killMyself();
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        // The base handler reports the error first, then the
                                        // progress dialog is removed so the screen is usable
                                        // again.
                                        super.onError(t);
                                        mRootView.hideProgress();
                                    }
                                });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mRootView.hideProgress();
                        mRootView.showMessage(msg);
                    }
                });
    }

    public void loadEnterpriseColumnData() {
        mRootView.showLoading();
        mModel.queryEnterpriseColumns().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<List<EnterpriseColumn>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<EnterpriseColumn>> response) {
                        mRootView.hideLoading();
                        List<EnterpriseColumn> data = response.getData();
                        // The old list is kept when the server returns no columns; only the UI is
                        // told to hide the column choice.
                        if (!ArrayUtils.isEmpty(data)) {
                            enterpriseColumns.clear();
                            // The placeholder has only a name set, so the view can offer "no
                            // column" as the first option.
                            EnterpriseColumn no = new EnterpriseColumn();
                            no.name = "不选择栏目";
                            enterpriseColumns.add(no);
                            enterpriseColumns.addAll(data);
                            mRootView.refreshEnterpriseColumnsUI(true);
                        } else {
                            mRootView.refreshEnterpriseColumnsUI(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public List<EnterpriseColumn> getEnterpriseColumns() {
        // Returns a copy, so callers cannot change the presenter's list.
        return new ArrayList<>(enterpriseColumns);
    }

    /*
    视频动态开启时可选图片或视频（类型4），否则只能选图片（类型1）
    */
    public void addPicture() {
        // The video setting is queried each time the chooser opens. A failed query falls back to
        // images only (type 1), and the chooser still opens.
        mModel.queryDynamicConfig().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<DynamicConfig>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<DynamicConfig> resp) {
                        boolean enableVideo = resp.getData().enableVideoDynamic == Flag.Yes.value();
                        selectType = enableVideo ? 4 : 1;
                        openImgChoose();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        selectType = 1;
                        openImgChoose();
                    }
                });

        // The event is reported right after the query starts, without waiting for its result.
        ServiceManager.getInstance().getEventReporter().reportEvent("WritDynamicPhoto");
    }

    /**
     * 图片预览
     */
    public void onPicClick(int position, String path) {
        MediaEntity entity = new MediaEntity();
        entity.path = path;
        ArrayList<MediaEntity> list = new ArrayList<>();
        list.add(entity);
        // Previews only the tapped image, as a one-item list starting at index 0.
        ServiceManager.getInstance().getPictureService().openPreviewImage(0, list);
    }

    /**
     * 图片删除
     */
    public void onDel(int position, String path) {
        // Removes the image from the adapter's list, which is the list that publishing uploads.
        mAdapter.remove(position);
        // Once no image is left, selectType goes back to its initial value 4.
        if (mAdapter.getData().size() == 0) {
            selectType = 4;
        }
    }

    private void openImgChoose() {
        Activity activity = mRootView.getActivity();
        // The chooser may return only the slots that are left: with three images chosen it allows
        // MAX minus 3.
        int maxSelectNum = ImageAdapter.MAX - mAdapter.getData().size();
        ServiceManager.getInstance().getPictureService().openAlbum(activity, maxSelectNum, selectType, new MyPictureCallback());
    }

    public void onVideoDel() {
        // With the video cleared, publishing goes back to the image list and its empty check.
        video = null;
    }

    public void onVideoPlay() {
        if (video != null) {
            ServiceManager.getInstance().getPictureService().openPreviewVideo(video.path);
        }
    }

    /**
     * Receives the chooser's result and stores it as the video or appends it to the image list.
     */
    private class MyPictureCallback implements PictureCallback {
        @Override
        public void onResult(List<MediaEntity> list) {

            // An empty result changes nothing. Otherwise the first item's type decides whether the
            // whole batch is treated as a video or as images.
            if (list.size() > 0) {
                String pictureType = list.get(0).pictureType;
                if (pictureType.startsWith("video")) {
                    // Only the first entry is kept as the video, and the mode switches to type 4.
                    video = list.get(0);
                    selectType = 4;
                    mRootView.showVideoItem(video.path);
                } else {
                    List<String> paths = new ArrayList<>();
                    for (MediaEntity media : list) {
                        // Each image prefers its compressed path, with the original path as the
                        // default.
                        paths.add(StringUtils.defaultString(media.compressPath, media.path));
                    }
                    List<String> files = mAdapter.getData();
                    // New paths are appended after those already shown, then the adapter is given
                    // the combined list.
                    files.addAll(paths);
                    mAdapter.setNewData(files);
                    selectType = 1;
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }

    }
}
