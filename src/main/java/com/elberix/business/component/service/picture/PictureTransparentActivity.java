/*
 * A transparent activity that runs one camera, album, crop or preview action chosen by its launch
 * extras, then returns the outcome to the caller through setResult. onCreate checks a saved
 * process id, has ARouter inject the extras, normalizes them in handleDefaultData, and on a fresh
 * start lets handleIntent pick exactly one action. Picker and crop results come back through
 * onActivityResult. It converts them to MediaEntity objects, optionally compresses a cropped image
 * through the picture service, and then finishes. selectList is shared: it holds converted preview
 * items, is handed to the album as the preselection, and is replaced by the picker's result.
 */
package com.elberix.business.component.service.picture;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elberix.business.R;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.PathHelper;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.picture.bean.CropConfig;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCropCustom;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相机相册中转页
 * 把相机相册相关动作放在一个单独的页面
 */
@Route(path = "/picture/PictureTransparent", name = "相机相册中转页")
public class PictureTransparentActivity extends AppCompatActivity {
    public static final String TAG = "PictureTransparent";

    /**
     * Bundle key under which onSaveInstanceState stores mOriginalProcessId for the restart check
     * in onCreate.
     */
    private static final String KEY_ORIGINAL_PID = "key_original_pid";
    /**
     * Width and height in pixels passed to glideOverride for album thumbnails.
     */
    private static final int OVERRIDE_SIZE = 160;
    private List<LocalMedia> selectList = new ArrayList<>();
    @Autowired(name = "pic_key_select_num")
    int selectNum = 9;
    @Autowired(name = "pic_key_select_mode")
    int selectType = 1;
    @Autowired(name = "pic_key_enable_crop")
    boolean enableCrop = false;
    @Autowired(name = "pic_key_only_camera")
    boolean onlyCamera = false;
    @Autowired(name = "pic_key_preview_image")
    boolean isPreviewImage = false;
    @Autowired(name = "pic_key_preview_image_index")
    int previewIndex = 0;
    @Autowired(name = "pic_key_preview_image_list")
    ArrayList<MediaEntity> previewList = new ArrayList<>();
    @Autowired(name = "pic_key_crop_config")
    CropConfig cropConfig;
    @Autowired(name = "pic_key_preview_video")
    boolean isPreviewVideo = false;
    @Autowired(name = "pic_key_video_path")
    String videoPath;
    /**
     * Pid of the process that first created this page, carried across recreation through the saved
     * state.
     */
    private int mOriginalProcessId;
    private static int PICTURE_ELBERIX_STYLE = R.style.picture_elberix_style;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 进程被重启后恢复的页面直接关闭
        if (null == savedInstanceState) {
            // 记录原始进程ID
            mOriginalProcessId = android.os.Process.myPid();
        } else {
            // If the key is missing, the fallback is the still-unset 0, which never equals a real
            // pid, so the page is closed.
            mOriginalProcessId = savedInstanceState.getInt(KEY_ORIGINAL_PID, mOriginalProcessId);
            // A different pid means the process was restarted while the page was in the
            // background. finish() does not return, so injection and normalization below still
            // run.
            boolean processHasChanged = mOriginalProcessId != android.os.Process.myPid();
            if (processHasChanged) {
                finish();
            }
        }
        // Injection must come before handleDefaultData, which reads the injected fields.
        ARouter.getInstance().inject(this);
        handleDefaultData();
        // A restored instance does not relaunch its action, so the picker or cropper is not opened
        // a second time.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    private void handleDefaultData() {
        if (this.selectNum < 0) {
            this.selectNum = 0;
        }
        // Only the image-preview path fills selectList here; every other path keeps the empty
        // initial list.
        if (this.isPreviewImage) {
            Gson gson = new Gson();
            // Gson round trip: the MediaEntity list is written as JSON and read back as
            // LocalMedia, so fields with matching names carry over, including the path that
            // openPreviewImage reads.
            this.selectList = gson.fromJson(gson.toJson(previewList), new TypeToken<List<LocalMedia>>(){}.getType());
            // Clamps the index to the last item: with 3 items an index of 5 becomes 2, and with an
            // empty list the -1 becomes 0.
            if (this.previewIndex >= this.selectList.size()) {
                this.previewIndex = selectList.size() - 1;
                if (this.previewIndex < 0) this.previewIndex = 0;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存PID 可以识别当前进程是否已经重启
        outState.putInt(KEY_ORIGINAL_PID, mOriginalProcessId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // handleIntent decides from the fields injected in onCreate; they are not re-injected from
        // the new Intent here.
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // The first matching flag wins, in the order video preview, image preview, camera, crop,
        // album. For example, with both onlyCamera and enableCrop set, only the camera opens.
        if (this.isPreviewVideo) {
            openPreviewVideo();
            return;
        }
        if (this.isPreviewImage) {
            openPreviewImage();
            // The preview shows in its own screen, so this page closes at once without setting a
            // result, and the caller receives RESULT_CANCELED.
            onBackPressed();
            return;
        }
        if (this.onlyCamera) {
            openCamera();
            return;
        }
        if (this.enableCrop) {
            startCrop();
            return;
        }
        openAlbum();
    }

    private void openPreviewVideo() {
        // Hands the path to the library's external video player and closes without a result.
        PictureSelector.create(this)
                .externalPictureVideo(this.videoPath);
        finish();
    }
    private void openPreviewImage() {
        // The preview library takes plain path strings, so only each LocalMedia's path is kept, in
        // list order.
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            imgList.add(selectList.get(i).getPath());
        }
        // Starts at the clamped previewIndex. Tap or drag closes the preview, a download button is
        // shown, and downloads go to the DCIM path.
        ImagePreview.getInstance()
                .setContext(this)
                .setIndex(this.previewIndex)
                .setImageList(imgList)
                .setLoadStrategy(ImagePreview.LoadStrategy.Default)
                .setFolderName(PathHelper.getDcimPath(this))
                .setZoomTransitionDuration(300)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setShowCloseButton(false)
                .setCloseIconResId(R.drawable.ic_action_close)
                .setShowDownButton(true)
                .setDownIconResId(R.drawable.icon_download_new)
                .setShowIndicator(true)
                .setBigImageClickListener(new OnBigImageClickListener() {
                    @Override
                    public void onClick(View view, int position) {

                    }
                })
                .setBigImageLongClickListener(new OnBigImageLongClickListener() {
                    @Override
                    public boolean onLongClick(View view, int position) {
                        return false;
                    }
                })
                .setBigImagePageChangeListener(new OnBigImagePageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener(){
                    @Override
                    public void progress(View progressView, int progress) {
                        // Views are looked up inside the library's circle-with-text progress
                        // layout. A progress of 42 sets the bar to 42 and the text to "42%".
                        ProgressBar progressBar = (ProgressBar)progressView.findViewById(R.id.sh_progress_view);
                        TextView progressNumTV = (TextView)progressView.findViewById(R.id.sh_progress_text);

                        progressBar.setProgress(progress);
                        progressNumTV.setText(progress+"%");
                    }

                    @Override
                    public void finish(View progressView) {

                    }
                })
                .start();
    }

    private void openCamera() {
        // Captures with compression into the cache image path; request code 188 is handled by the
        // picker branch of onActivityResult.
        PictureSelector.create(this)
                .openCamera(this.selectType)
                .compress(true)
                .compressSavePath(PathHelper.getCacheImgPath(this))
                .forResult(188);
    }

    private void openAlbum() {
        PictureSelector.create(this)
                .openGallery(this.selectType)
                .theme(PICTURE_ELBERIX_STYLE)
                .maxSelectNum(this.selectNum)
                .maxSelectVideoNum(this.selectType == PictureMimeType.ofImageOrVideo() ? 1 : this.selectNum)// 最大视频选择数
                .minSelectNum(1)// 最小选择数
                .imageSpanCount(4)// 每行显示个数
                .videoMaxLength(this.selectType == PictureMimeType.ofImageOrVideo() ? Long.valueOf(52428800L) : null)
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(this.selectType == PictureMimeType.ofImageOrVideo())// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath(PathHelper.getImgSavePath())
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(OVERRIDE_SIZE, OVERRIDE_SIZE)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .compressSavePath(PathHelper.getCacheImgPath(this))//压缩图片保存地址
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(this.selectList)// 传入已选图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .cropCompressQuality(90)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(false)// 是否可拖动裁剪框
                .forResult(188);//结果回调onActivityResult code
    }

    private void startCrop() {
        // The source may be an http URL or a local file path; the branch below picks the matching
        // Uri form.
        String cameraFile = this.cropConfig.cropPath;
        UCropCustom.Options options = new UCropCustom.Options();
        options.setDimmedLayerType(this.cropConfig.dimmedLayerType);
        options.setShowCropFrame(this.cropConfig.showCropFrame);
        options.setShowCropGrid(this.cropConfig.showCropGrid);
        options.setDragFrameEnabled(this.cropConfig.isDragFrame);
        options.setScaleEnabled(this.cropConfig.scaleEnabled);
        options.setRotateEnabled(this.cropConfig.rotateEnabled);
        options.setCompressionQuality(this.cropConfig.cropCompressQuality);
        // Bottom controls are always hidden, whatever the crop config says.
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(this.cropConfig.freeStyleCropEnabled);
        boolean isHttp = PictureMimeType.isHttp(cameraFile);
        // The source's image extension is reused for the output name.
        String fileType = PictureMimeType.getLastImgType(cameraFile);
        Uri uri;
        if (isHttp) {
            uri = Uri.parse(cameraFile);
        } else {
            uri = Uri.fromFile(new File(cameraFile));
        }

        // Output goes to the cache image directory, named by the current epoch milliseconds plus
        // the source extension; a .png source gives a .png file.
        UCropCustom.of(uri, Uri.fromFile(new File(PathHelper.getCacheImgPath(this), System.currentTimeMillis() + fileType)))
                .withAspectRatio(this.cropConfig.aspect_ratio_x, this.cropConfig.aspect_ratio_y)
                .withMaxResultSize(this.cropConfig.cropWidth, this.cropConfig.cropHeight)
                .withOptions(options)
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only RESULT_OK reaches the request-code switch; uCrop errors and cancellations are
        // handled by the branches below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择
                    this.selectList = PictureSelector.obtainMultipleResult(result);
                    Gson gson = new Gson();
                    ArrayList<MediaEntity> data = gson.fromJson(gson.toJson(selectList), new TypeToken<List<MediaEntity>>(){}.getType());
                    // Gson returns null for a null input, so an empty list is sent instead and the
                    // caller always receives a list under pic_key_result_list.
                    if (data == null) data = new ArrayList<>();
                    Intent intent = new Intent();
                    intent.putExtra("pic_key_result_list", data);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case UCropCustom.REQUEST_CROP:
                    // 图片剪切
                    Uri resultUri = UCropCustom.getOutput(result);
                    // cutPath is the cropped file, while path keeps the original source from the
                    // crop config.
                    String cutPath = resultUri.getPath();

                    MediaEntity mediaEntity = new MediaEntity();
                    mediaEntity.path = this.cropConfig.cropPath;
                    mediaEntity.cutPath = cutPath;
                    mediaEntity.isCut = true;
                    mediaEntity.pictureType = PictureMimeType.createImageType(cutPath);

                    // Compression runs through the picture service callback, so setResult and
                    // finish happen inside the callback instead of before the break.
                    if (this.cropConfig.isCompress) {
                        ArrayList<MediaEntity> mList = new ArrayList<>();
                        mList.add(mediaEntity);
                        ServiceManager.getInstance().getPictureService()
                                .compressImages(mList, new PictureCallback() {
                                    @Override
                                    public void onResult(List<MediaEntity> images) {
                                        Intent intent = new Intent();
                                        // A one-item list went in, so the first element is the
                                        // compressed crop.
                                        intent.putExtra("pic_key_result", images.get(0));
                                        PictureTransparentActivity.this.setResult(RESULT_OK, intent);
                                        PictureTransparentActivity.this.finish();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Intent intent = new Intent();
                                        intent.putExtra("pic_key_result_error", e);
                                        // Failures use the shared error result code, with the
                                        // Throwable under pic_key_result_error.
                                        PictureTransparentActivity.this.setResult(RouterHub.PICTURE_KEY.KEY_RESULT_ERROR_CODE, intent);
                                        PictureTransparentActivity.this.finish();
                                    }
                                });
                    } else {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("pic_key_result", mediaEntity);
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    }
                    break;
                default:
                    // Unknown request codes close the page as a back press.
                    onBackPressed();
                    break;
            }
        } else if (resultCode == UCropCustom.RESULT_ERROR) {
            // uCrop stores its error under this extra key; it is forwarded to the caller with the
            // shared error code.
            Throwable cropError = (Throwable) result.getSerializableExtra("com.yalantis.ucrop.Error");
            Intent intent = new Intent();
            intent.putExtra("pic_key_result_error", cropError);
            setResult(RouterHub.PICTURE_KEY.KEY_RESULT_ERROR_CODE, intent);
            finish();
        } else {
            // Cancellation and any other result close the page without setting a result.
            onBackPressed();
        }
    }
}
