/*
 * Shows a three-column grid of card images and uploads new ones. The grid starts from the image
 * URLs in the user's card info. If none are usable, the photo source dialog opens at once. Photos
 * picked by camera or album become upload entities; each is uploaded and appended to the adapter.
 * Every upload callback looks up its entity in the adapter's list and refreshes only that cell.
 * Deleting a cell or leaving the screen cancels the matching uploads.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.upload.CosUploadCallBack;
import com.elberix.commonsdk.upload.CosUploadEntity;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.adapter.decoration.GridSpacingItemDecoration;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.mvp.ui.adapter.UploadTestAdapter;

import java.util.ArrayList;
import java.util.List;

public class UploadTestActivity extends JTBaseActivity {

    @BindView(R2.id.rv_upload_test)
    RecyclerView mRvUpload;

    private UploadTestAdapter mAdapter;
    /**
     * Backing list handed to the adapter, filled from saved URLs before the adapter is created.
     */
    private List<CosUploadEntity> mAlbums;
    /**
     * Upper bound on images in the grid, used to size the album pick: with 3 images shown, the
     * album allows up to 6 more.
     */
    private static final int MAX_SELECT_NUM = 9;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_upload_test;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("腾讯云上传");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRvUpload.setLayoutManager(gridLayoutManager);
        mRvUpload.setHasFixedSize(true);
        mRvUpload.addItemDecoration(new GridSpacingItemDecoration(3, ArmsUtils.dip2px(this, 4), true));
        mAlbums = new ArrayList<>();

        CardInfo info = ServiceManager.getInstance().getUserService().getCardInfo();
        // Card info and its URL list may both be null, and blank URLs are skipped, so only
        // non-empty URLs become cells.
        if (info != null && info.imageUrls != null) {
            for (String url : info.imageUrls) {
                if (!TextUtils.isEmpty(url)) {
                    CosUploadEntity uploadEntity = new CosUploadEntity(url);
                    // Entries built from saved URLs get status 4 and their url filled in directly;
                    // they are never passed to uploadImage.
                    uploadEntity.status = 4;
                    uploadEntity.url = url;
                    mAlbums.add(uploadEntity);
                }
            }
        }

        // With nothing to show, the picker opens right away. Its click handlers run only after
        // initData returns, by which point mAdapter is set.
        if (mAlbums.isEmpty()) {
            openChoosePhoto();
        }

        mAdapter = new UploadTestAdapter(mAlbums);
        mRvUpload.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new UploadTestAdapter.ItemClickListener() {
            @Override
            public void onAddClick() {
                openChoosePhoto();
            }

            @Override
            public void onPicClick(int position, CosUploadEntity uploadEntity) {
                // The preview opens just this one image, as index 0 of a one-item list, built from
                // the entity's path.
                MediaEntity photo = new MediaEntity();
                photo.path = uploadEntity.path;
                ArrayList<MediaEntity> objects = new ArrayList<>();
                objects.add(photo);
                ServiceManager.getInstance().getPictureService().openPreviewImage(0, objects);
            }

            @Override
            public void onDel(int position, CosUploadEntity uploadEntity) {
                // Removing the cell before cancelling means any later callback for this entity
                // finds no index and refreshes nothing.
                mAdapter.remove(position);
                ServiceManager.getInstance().getQCloudService().cancelUpload(uploadEntity);
            }
        });
    }

    private void openChoosePhoto() {
        ServiceManager.getInstance().getEventReporter().reportEvent("MyPhoto001");
        ActionDialog dialog = new ActionDialog(this);
        dialog.addAction("拍照", ContextCompat.getColor(mContext, R.color.public_colorPrimary), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceManager.getInstance().getPictureService().openCamera(UploadTestActivity.this, 1, new PictureCallback() {
                    @Override
                    public void onResult(List<MediaEntity> imgIds) {
                        updateChoose(imgIds);
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast(e.getMessage());
                    }
                });
                dialog.dismiss();
            }
        }).addAction("从手机相册选择", ContextCompat.getColor(mContext, R.color.public_colorPrimary), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album limit is MAX_SELECT_NUM minus the cells already shown, read at the
                // moment the option is tapped.
                ServiceManager.getInstance().getPictureService().openAlbum(UploadTestActivity.this, MAX_SELECT_NUM - mAdapter.getData().size(), 1, new PictureCallback() {
                    @Override
                    public void onResult(List<MediaEntity> imgIds) {
                        updateChoose(imgIds);
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast(e.getMessage());
                    }
                });
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Only entries with a non-empty compressPath are kept. Each upload starts before the batch is
     * added, so a callback that fires first finds index -1 and is skipped.
     */
    private void updateChoose(List<MediaEntity> photoList) {
        List<CosUploadEntity> uploadEntities = new ArrayList<>();
        for (MediaEntity photo : photoList) {
            if (photo != null && !TextUtils.isEmpty(photo.compressPath)) {
                CosUploadEntity uploadEntity = new CosUploadEntity(photo.compressPath);
                uploadImage(uploadEntity);
                uploadEntities.add(uploadEntity);
            }
        }

        mAdapter.addData(uploadEntities);
    }

    private void uploadImage(CosUploadEntity entity) {
        ServiceManager.getInstance().getQCloudService().uploadImageAlbum(entity, new CosUploadCallBack() {
            @Override
            public void onProgress(CosUploadEntity uploadEntity, long progress, long max, boolean isFinish) {
                notifyItemChange(uploadEntity);

            }

            @Override
            public void onSuccess(CosUploadEntity uploadEntity) {
                notifyItemChange(uploadEntity);
            }

            @Override
            public void onError(CosUploadEntity uploadEntity, int code, String message) {
                notifyItemChange(uploadEntity);
            }
        });
    }

    private void notifyItemChange(CosUploadEntity uploadEntity) {
        // Locates the cell with indexOf on the adapter's current list. A result of -1 (not added
        // yet, or deleted meanwhile) means no refresh.
        int i = mAdapter.getData().indexOf(uploadEntity);
        if (i >= 0) {
            mAdapter.notifyItemChanged(i);
        }
    }

    /**
     * No component is built here, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        // Cancels uploads for every entry still listed, including entries loaded from saved URLs,
        // before the base class tears down.
        List<CosUploadEntity> data = mAdapter.getData();
        if (!data.isEmpty()) {
            ServiceManager.getInstance().getQCloudService().cancelUpload(data);
        }
        super.onDestroy();
    }
}
