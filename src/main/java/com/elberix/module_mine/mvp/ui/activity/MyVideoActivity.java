/*
 * Lets the user attach one video and one cover image to their card info. It loads the current URLs
 * and lets the user record or pick a video, compresses it when it exceeds the size limit, and
 * uploads it. The user can also pick a cover, crop it to 16:9 and upload it. mVideoPath and
 * mCoverPath hold the current remote URLs and are shared by every flow; updateVideoAndCover
 * redraws the screen from them and raises isModified once they differ from the loaded card info.
 * Saving passes both URLs to the presenter, and back press asks for confirmation while edits are
 * unsaved.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.iceteck.silicompressorr.SiliCompressor;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.MediaUtil;
import com.elberix.commonsdk.utils.PathHelper;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.callback.PicCropCallback;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.callback.ResultCallback;
import com.elberix.commonservice.callback.UploadCallback;
import com.elberix.commonservice.picture.bean.CropConfig;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.jtcommonui.utils.SpannyUtil;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerMyVideoComponent;
import com.elberix.module_mine.mvp.contract.MyVideoContract;
import com.elberix.module_mine.mvp.presenter.MyVideoPresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class MyVideoActivity extends JTBaseActivity<MyVideoPresenter> implements MyVideoContract.View {

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, which still fits in int arithmetic before widening.
     * Picked videos larger than this go through compressVideoTask before upload.
     */
    public static final long VIDEO_MAX_LENGTH = 50 * 1024 * 1024;

    @BindView(R2.id.tv_upload_video)
    TextView mTvUploadVideo;
    @BindView(R2.id.iv_play_video)
    ImageView mIvPlayVideo;
    @BindView(R2.id.iv_delete_video)
    ImageView mIvDeleteVideo;
    @BindView(R2.id.iv_preview_video)
    ImageView mIvPreviewVideo;
    @BindView(R2.id.btn_upload_cover)
    Button mBtnUploadCover;
    @BindView(R2.id.tv_change_cover)
    TextView mTvChangeCover;
    @BindView(R2.id.tv_upload_tip)
    TextView mTvUploadTip;
    @BindView(R2.id.tv_cover_tip)
    TextView mTvCoverTip;

    /**
     * Card info read in initData. Its video and cover URLs are the baseline that
     * updateVideoAndCover compares against to set isModified.
     */
    private CardInfo mCardInfo;
    /**
     * Local PNG path of the thumbnail taken from the last uploaded video file. The save handler
     * uploads it as the cover when the video has no cover yet.
     */
    private String mCoverTemp;
    /**
     * Only ever set to true by the |= in updateVideoAndCover and never reset here, so reverting to
     * the original URLs still triggers the discard prompt.
     */
    private boolean isModified = false;
    /**
     * Remote URL of the video, taken from card info or from a finished upload. An empty string
     * means no video, as set by onDeleteVideoClicked.
     */
    private String mVideoPath;
    /**
     * Remote URL of the cover. It is cleared together with the video, because the cover only
     * exists alongside a video.
     */
    private String mCoverPath;
    /**
     * Subscription of the running compression, kept so onDestroy can dispose it. It stays null
     * until compressVideoTask is first called.
     */
    private Disposable mCompressDisposable;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the module component from the app component and this view, then injects the
        // presenter into mPresenter.
        DaggerMyVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.mine_my_video));
        // The save action either saves directly or first uploads the cached thumbnail as a cover.
        setToolbarRightText(getString(R.string.mine_save), v -> {
            ServiceManager.getInstance().getEventReporter().reportEvent("MyVideo006");
            // a video without an uploaded cover uses the generated thumbnail as cover
            if (!TextUtils.isEmpty(mVideoPath) && TextUtils.isEmpty(mCoverPath) && !TextUtils.isEmpty(mCoverTemp)) {
                // isSave=true makes the upload's success handler call mPresenter.save with the new
                // cover URL. Returning here keeps the save from going out with an empty cover.
                uploadCover(mCoverTemp, true);
                return;
            }
            mPresenter.save(mVideoPath, mCoverPath);
        });
        // Initial paths come from the stored card info, so opening the screen alone leaves
        // isModified false.
        mCardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        mVideoPath = mCardInfo.cardVideoUrl;
        mCoverPath = mCardInfo.cardVideoImageUrl;
        if (TextUtils.isEmpty(mVideoPath)) {
            // With no existing video, the chooser dialog opens immediately on entry.
            openChooseVideo();
        }
        updateVideoAndCover();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Switches between two layouts. With a video, it shows the delete icon, a play icon, and
     * either the cover (with a change option) or the upload-cover button. Without one, it shows
     * the upload prompt and icon and clears the preview.
     */
    private void updateVideoAndCover() {
        if (!TextUtils.isEmpty(mVideoPath)) {
            if (!TextUtils.isEmpty(mCoverPath)) {
                mTvCoverTip.setVisibility(View.GONE);
                mBtnUploadCover.setVisibility(View.GONE);
                mTvChangeCover.setVisibility(View.VISIBLE);
                Glide.with(this).load(mCoverPath).into(mIvPreviewVideo);
            } else {
                mTvCoverTip.setVisibility(View.VISIBLE);
                mTvChangeCover.setVisibility(View.GONE);
                mBtnUploadCover.setVisibility(View.VISIBLE);
            }
            mTvUploadTip.setVisibility(View.GONE);
            mTvUploadVideo.setVisibility(View.GONE);
            mIvDeleteVideo.setVisibility(View.VISIBLE);
            mIvPlayVideo.setImageResource(R.drawable.public_ic_play_video);
        } else {
            mIvPreviewVideo.setImageBitmap(null);
            mTvCoverTip.setVisibility(View.GONE);
            mIvDeleteVideo.setVisibility(View.GONE);
            mTvChangeCover.setVisibility(View.GONE);
            mBtnUploadCover.setVisibility(View.GONE);
            mTvUploadTip.setVisibility(View.VISIBLE);
            mTvUploadVideo.setVisibility(View.VISIBLE);
            mTvUploadTip.setText(SpannyUtil.perfectMyVideo(this));
            mIvPlayVideo.setImageResource(R.drawable.public_ic_card_edit_upload_video);
        }
        // |= keeps the flag once any change is seen. For example, deleting a saved video sets both
        // paths to "", which differs from a non-empty cardVideoUrl, so the flag becomes true.
        isModified |= !StringUtils.equalString(mVideoPath, mCardInfo.cardVideoUrl);
        isModified |= !StringUtils.equalString(mCoverPath, mCardInfo.cardVideoImageUrl);
    }

    /**
     * Asks the media service for a thumbnail of the local video file. The result is written as a
     * PNG to a cache path, remembered in mCoverTemp, and shown in the preview.
     */
    private void fetchVideoThumb(String path) {
        ServiceManager.getInstance().getMediaService().fetchVideoThumb(path, new ResultCallback<Bitmap>() {
            @Override
            public void onResult(Bitmap bitmap) {
                // The callback can arrive after the views are unbound (null) or without a bitmap;
                // either case ignores it.
                if (mIvPreviewVideo == null || bitmap == null) return;
                // If the video was deleted while the thumbnail was being made, the thumbnail is
                // dropped and mCoverTemp is not replaced.
                if (TextUtils.isEmpty(mVideoPath)) return;
                String temp = PathHelper.getCacheImgFilePath(MyVideoActivity.this);
                MediaUtil.writeBitmap2Png(bitmap, temp);
                mCoverTemp = temp;
                Glide.with(MyVideoActivity.this).load(mCoverTemp).into(mIvPreviewVideo);
            }
        });
    }

    /**
     * Same button, two roles: it previews an existing video, otherwise it opens the chooser.
     */
    @OnClick(R2.id.iv_play_video)
    public void launchUploadVideo() {
        ServiceManager.getInstance().getEventReporter().reportEvent("MyVideo001");
        if (!TextUtils.isEmpty(mVideoPath)) {
            ServiceManager.getInstance().getPictureService().openPreviewVideo(mVideoPath);
            return;
        }
        openChooseVideo();
    }

    /**
     * Offers recording ("录像") or picking from the album ("从手机相册选择"). Either path hands the first
     * returned media entity to checkCompress and closes the dialog right after starting the
     * picker.
     */
    private void openChooseVideo() {
        ActionDialog dialog = new ActionDialog(this);
        dialog.addAction("录像", v -> {
                    ServiceManager.getInstance().getEventReporter().reportEvent("MyVideo002");
                    ServiceManager.getInstance().getPictureService().openCamera(this, 2, new PictureCallback() {
                        @Override
                        public void onResult(List<MediaEntity> entities) {
                            // Only the first returned entity is used.
                            checkCompress(entities.get(0).path);
                        }

                        @Override
                        public void onError(Throwable e) {
                            showMessage(e.getMessage());
                        }
                    });
                    dialog.dismiss();
                }
        ).addAction("从手机相册选择", v -> {
            ServiceManager.getInstance().getEventReporter().reportEvent("MyVideo003");
            ServiceManager.getInstance().getPictureService().openAlbum(MyVideoActivity.this, 1, 2, new PictureCallback() {
                @Override
                public void onResult(List<MediaEntity> entities) {
                    checkCompress(entities.get(0).path);
                }

                @Override
                public void onError(Throwable e) {
                    showMessage(e.getMessage());
                }
            });
            dialog.dismiss();
        }).show();
    }

    @OnClick(R2.id.btn_upload_cover)
    public void onUploadCoverClicked() {
        changeCover();
        ServiceManager.getInstance().getEventReporter().reportEvent("MyVideo004");
    }

    @OnClick(R2.id.tv_change_cover)
    public void onChangeCoverClicked() {
        changeCover();
        ServiceManager.getInstance().getEventReporter().reportEvent("MyVideo005");
    }

    /**
     * Picks one image from the album and crops it to a 16:9 aspect. The cropped compressPath is
     * uploaded with isSave=false, so a successful upload redraws the screen instead of saving.
     */
    private void changeCover() {
        ServiceManager.getInstance().getPictureService().openAlbum(MyVideoActivity.this, 1, 1, new PictureCallback() {
            @Override
            public void onResult(List<MediaEntity> entities) {
                String path = entities.get(0).path;
                CropConfig config = new CropConfig(path);
                config.dimmedLayerType = 1;
                config.aspect_ratio_x = 16;
                config.aspect_ratio_y = 9;
                ServiceManager.getInstance().getPictureService().startCrop(MyVideoActivity.this, config, new PicCropCallback() {
                    @Override
                    public void onResult(MediaEntity entities) {
                        uploadCover(entities.compressPath, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage(e.getMessage());
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // Album errors are only printed, while crop errors are shown to the user through
                // showMessage.
                e.printStackTrace();
            }
        });
    }

    @OnClick(R2.id.iv_delete_video)
    public void onDeleteVideoClicked() {
        // Both URLs are cleared, because the cover belongs to the removed video. The redraw then
        // marks the screen modified if the card had a video.
        mVideoPath = "";
        mCoverPath = "";
        updateVideoAndCover();
        ServiceManager.getInstance().getEventReporter().reportEvent("MyVideo007");
    }

    /**
     * Decides whether to compress before uploading. For example, an 80 MB file (83,886,080 bytes)
     * exceeds 52,428,800 and is compressed first, while a 30 MB file is uploaded as is.
     * File.length returns 0 for a missing file, so such a path goes straight to upload.
     */
    private void checkCompress(String filePath) {
        long fileSize = new File(filePath).length();
        float size = fileSize / 1024.0f / 1024.0f;
        Timber.d("压缩前视频大小:" + size + ",路径->" + filePath);
        if (fileSize > VIDEO_MAX_LENGTH) {
            compressVideoTask(filePath, new Callback<String>() {
                @Override
                public void onSuccess(String data) {
                    uploadVideo(data);
                }

                @Override
                public void onError(int code, String message) {
                    showMessage(message);
                }
            });
        } else {
            uploadVideo(filePath);
        }
    }

    /**
     * Uploads the video through the cloud service with a progress indicator. On success it stores
     * the first returned URL, starts the thumbnail fetch, redraws, and hides the progress.
     */
    private void uploadVideo(String filePath) {
        showProgress("视频上传中...");
        ServiceManager.getInstance().getQCloudService().uploadVideo(filePath, new UploadCallback<List<String>>() {
            @Override
            public void onProgress(long progress, long max, int index) {
                // Progress callbacks are posted to the UI thread with runOnUiThread before the
                // view is touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showProgress("视频上传中...");
                    }
                });
            }

            @Override
            public void onSuccess(List<String> data) {
                mVideoPath = data.get(0);
                // The thumbnail is built from the local file, not the returned URL. It arrives
                // asynchronously, so mCoverTemp may still hold an older value until the callback
                // runs.
                fetchVideoThumb(filePath);
                updateVideoAndCover();
                hideProgress();
            }

            @Override
            public void onError(int code, String message) {
                hideProgress();
                toast(message);
            }
        });
    }

    /**
     * Uploads a cover image. isSave picks the follow-up: true saves both URLs through the
     * presenter (used by the toolbar save), while false redraws and hides the progress (used after
     * cropping).
     */
    private void uploadCover(String filePath, boolean isSave) {
        ServiceManager.getInstance().getQCloudService().uploadAlbum(filePath, new UploadCallback<List<String>>() {
            @Override
            public void onProgress(long progress, long max, int index) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // In save mode a generic loading indicator is shown instead of the cover
                        // progress text.
                        if (isSave) {
                            showLoading();
                        } else {
                            showProgress("封面上传中...");
                        }
                    }
                });
            }

            @Override
            public void onSuccess(List<String> data) {
                // The first returned URL becomes the cover, whichever mode is used.
                mCoverPath = data.get(0);
                if (isSave) {
                    if (mPresenter != null) {
                        // Save only runs when a presenter is present.
                        mPresenter.save(mVideoPath, mCoverPath);
                    }
                } else {
                    updateVideoAndCover();
                    hideProgress();
                }
            }

            @Override
            public void onError(int code, String message) {
                hideProgress();
                toast(message);
            }
        });
    }

    /**
     * Compresses a video inside an Rx map step, composed with RxUtil.io_main, and shows
     * "compressing" progress meanwhile. The compressed path, or a failure with code -1, is
     * delivered to callback, which may be null.
     */
    public void compressVideoTask(final String filePath, final Callback<String> callback) {
        showProgress("视频压缩中...");
        Observable
                .just(filePath)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String filePath) throws Exception {
                        // Writes the output into the source file's own directory, with target
                        // width 640, height 480 and bitrate 1000000.
                        String path = SiliCompressor.with(mContext).compressVideo(filePath, new File(filePath).getParent(), 640, 480, 1000000);
                        Timber.d("压缩后视频路径:" + path + ", size= " + new File(path).length() / 1024.0f / 1024.0f);
                        return path;
                    }
                })
                .compose(RxUtil.io_main())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription so onDestroy can dispose it.
                        mCompressDisposable = d;
                    }

                    @Override
                    public void onNext(String newPath) {
                        hideProgress();
                        if (callback != null) {
                            callback.onSuccess(newPath);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        showMessage(e.getMessage());
                        if (callback != null) {
                            // Compression failures are reported to the callback with the fixed
                            // code -1.
                            callback.onError(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops delivery of a compression result to a destroyed activity. The field is
        // null when no compression ever started.
        if (mCompressDisposable != null) {
            mCompressDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes, a dialog asks whether to give up editing. "继续编辑" (continue
        // editing) just dismisses it, and "放弃" (give up) performs the normal back action.
        if (isModified) {
            new AlertDialog.Builder(this)
                    .setMessage("你上传的视频还未保存，确定放弃编辑吗？")
                    .setPositiveButton("继续编辑", null)
                    .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Calls the superclass's onBackPressed directly, skipping this
                            // override's check so the dialog does not reopen.
                            MyVideoActivity.super.onBackPressed();
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }
}
