/*
 * Lets the user manage an album of up to nine photos. It loads the card's existing image URLs as
 * already-uploaded entries and shows them in a three-column grid whose gesture handling comes from
 * ItemTouchHelperCallback. It adds photos picked from the camera or gallery, starting each upload
 * as it arrives, and sends the URLs of the current entries to the presenter on save. The adapter's
 * data list drives the counter, the saved URLs and the uploads cancelled on destroy. mImagesTemp
 * keeps the loaded URLs so that a back press can tell whether anything changed.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.upload.CosUploadCallBack;
import com.elberix.commonsdk.upload.CosUploadEntity;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.adapter.decoration.GridSpacingItemDecoration;
import com.elberix.jtcommonui.adapter.listener.ItemTouchHelperCallback;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerMyPictureComponent;
import com.elberix.module_mine.mvp.contract.MyPictureContract;
import com.elberix.module_mine.mvp.presenter.MyPicturePresenter;
import com.elberix.module_mine.mvp.ui.adapter.MyPictureAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * <pre>
 * desc   : 我的相册
 * </pre>
 */
public class MyPictureActivity extends JTBaseActivity<MyPicturePresenter> implements MyPictureContract.View {
    /**
     * Sets both the denominator of the counter and the gallery's remaining quota; with 4 photos
     * shown, the gallery may return at most 9 - 4 = 5.
     */
    private static final int MAX_SELECT_NUM = 9;//最多选择的照片数量

    @BindView(R2.id.tv_picture_number)
    TextView mTvPictureNumber;
    @BindView(R2.id.rv_my_picture)
    RecyclerView mRvMyPicture;

    /**
     * Holds card-loaded entries, which have a url, and newly picked entries built from a local
     * compressed path.
     */
    private List<CosUploadEntity> mAlbums;
    private MyPictureAdapter mAdapter;
    // 方便对比有没有修改数据，若退出时修改了，则弹出对话框提醒保存
    private List<String> mImagesTemp;
    /**
     * Once a back press sets this, it stays true until the user chooses to keep editing.
     */
    private boolean isModified = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyPictureComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_picture;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.mine_my_picture));
        // Sends only entries with a non-empty url, in their current grid order.
        setToolbarRightText(getString(R.string.mine_save), v -> {//保存相册图片
            ServiceManager.getInstance().getEventReporter().reportEvent("MyPhoto003");
            mPresenter.save(getImages());
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRvMyPicture.setLayoutManager(layoutManager);
        mRvMyPicture.setHasFixedSize(true);
        // The spacing matches the three columns above and is 4dp converted to pixels.
        mRvMyPicture.addItemDecoration(new GridSpacingItemDecoration(3, ArmsUtils.dip2px(this, 4), true));
        mAlbums = new ArrayList<>();
        CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        if (cardInfo != null && cardInfo.imageUrls != null) {
            mImagesTemp = cardInfo.imageUrls;
            for (String url : cardInfo.imageUrls) {
                if (!TextUtils.isEmpty(url)) {
                    CosUploadEntity entity = new CosUploadEntity(url);
                    // 已上传完成的状态
                    entity.status = 4;
                    entity.url = url;
                    mAlbums.add(entity);
                }
            }
        }
        // On a first visit the chooser opens before mAdapter is assigned; its actions read
        // mAdapter only when tapped.
        if (mAlbums.isEmpty()) {//首次无照片时需要自动弹出选择
            openChoosePhoto();
        }
        mAdapter = new MyPictureAdapter(mAlbums);
        mRvMyPicture.setAdapter(mAdapter);
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mRvMyPicture);
        mAdapter.setItemClickListener(new MyPictureAdapter.ItemClickListener() {
            @Override
            public void onAddClick() {
                openChoosePhoto();
            }

            @Override
            public void onPicClick(int position, CosUploadEntity entity) {// 单张预览照片
                MediaEntity mediaEntity = new MediaEntity();
                mediaEntity.path = entity.path;
                ArrayList<MediaEntity> selectList = new ArrayList<>();
                selectList.add(mediaEntity);
                // The preview shows just the tapped entry's path, as a one-item list starting at
                // index 0.
                ServiceManager.getInstance().getPictureService().openPreviewImage(0, selectList);
            }

            @Override
            public void onDel(int position, CosUploadEntity entity) {
                // The row is removed before the counter refreshes so that the count reflects the
                // new size; the upload service is then asked to cancel this entity.
                mAdapter.remove(position);
                updatePictureNumber();
                ServiceManager.getInstance().getQCloudService().cancelUpload(entity);
                ServiceManager.getInstance().getEventReporter().reportEvent("MyPhoto002");
            }
        });
        updatePictureNumber();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Walks the adapter's current data and keeps only non-empty url values, so the result follows
     * any reordering in the grid.
     */
    private List<String> getImages() {
        List<String> result = new ArrayList<>();
        for (CosUploadEntity entity : mAdapter.getData()) {
            if (!TextUtils.isEmpty(entity.url)) {
                result.add(entity.url);
            }
        }
        return result;
    }

    private void updatePictureNumber() {
        // For example, 3 entries give the text "3/9".
        mTvPictureNumber.setText(String.format(Locale.getDefault(), "%d/%d", mAdapter.getData().size(), MAX_SELECT_NUM));
    }

    private void openChoosePhoto() {
        ServiceManager.getInstance().getEventReporter().reportEvent("MyPhoto001");
        ActionDialog dialog = new ActionDialog(this);
        // Both actions dismiss the dialog after handing off to the picture service, and both
        // report an error's message, falling back to toString() when the message is null.
        dialog.addAction("拍照", ContextCompat.getColor(mContext, R.color.public_colorPrimary), v -> {
            // The camera always asks for one photo.
            ServiceManager.getInstance().getPictureService().openCamera(this, 1, new PictureCallback() {
                @Override
                public void onResult(List<MediaEntity> images) {
                    updateChoose(images);
                }

                @Override
                public void onError(Throwable e) {
                    showMessage(e.getMessage() != null ? e.getMessage() : e.toString());
                }
            });
            dialog.dismiss();
        }).addAction("从手机相册选择", ContextCompat.getColor(mContext, R.color.public_colorPrimary), v -> {
            ServiceManager.getInstance().getPictureService().openAlbum(this, MAX_SELECT_NUM - mAdapter.getData().size(), 1, new PictureCallback() {
                @Override
                public void onResult(List<MediaEntity> images) {
                    updateChoose(images);
                }

                @Override
                public void onError(Throwable e) {
                    showMessage(e.getMessage() != null ? e.getMessage() : e.toString());
                }
            });
            dialog.dismiss();
        }).show();
    }

    /**
     * Null items and items without a compressed path are skipped; each kept item starts uploading
     * before the whole batch is added to the adapter in a single call.
     */
    private void updateChoose(List<MediaEntity> images) {
        List<CosUploadEntity> entities = new ArrayList<>();
        for (MediaEntity image : images) {
            if (image != null && !TextUtils.isEmpty(image.compressPath)) {
                CosUploadEntity entity = new CosUploadEntity(image.compressPath);
                uploadImage(entity);
                entities.add(entity);
            }
        }
        mAdapter.addData(entities);
        updatePictureNumber();
    }

    private void uploadImage(CosUploadEntity entity) {
        // Progress, success and error all just redraw the entity's row.
        ServiceManager.getInstance().getQCloudService().uploadImageAlbum(entity, new CosUploadCallBack() {
            @Override
            public void onProgress(CosUploadEntity entity, long complete, long target, boolean done) {
                notifyItemChange(entity);
            }

            @Override
            public void onSuccess(CosUploadEntity entity) {
                notifyItemChange(entity);
            }

            @Override
            public void onError(CosUploadEntity entity, int errorCode, String message) {
                notifyItemChange(entity);
            }
        });
    }

    private void notifyItemChange(CosUploadEntity entity) {
        // The lookup uses indexOf, so an entity deleted while it was uploading gives -1 and no row
        // is touched.
        int index = mAdapter.getData().indexOf(entity);
        if (index >= 0) {
            mAdapter.notifyItemChanged(index);
        }
    }

    @Override
    protected void onDestroy() {
        // Every remaining entry is cancelled before the activity is torn down.
        List<CosUploadEntity> uploadEntities = mAdapter.getData();
        if (!uploadEntities.isEmpty()) {
            ServiceManager.getInstance().getQCloudService().cancelUpload(uploadEntities);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The |= keeps an earlier true; otherwise it compares the card's original URLs with the
        // current non-empty URLs.
        isModified |= !ArrayUtils.equalsStringList(mImagesTemp, getImages());
        if (isModified) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            // "Continue editing" clears the flag so the next back press checks again, while
            // "Discard" calls the superclass directly and skips the check.
            dialog.setMessage("你上传的照片还未保存，确定放弃编辑吗？")
                    .setPositiveButton("继续编辑", (dialog1, which) -> this.isModified = false)
                    .setNegativeButton("放弃", (dialog12, which) -> MyPictureActivity.super.onBackPressed()).show();
        } else {
            super.onBackPressed();
        }
    }
}
