/*
 * Runs a screen for creating or editing a personal commodity. The form holds a name, a reference
 * price, an introduction, and two image grids: covers (up to 5) and details (up to 25), each
 * backed by its own AddCommodityAdapter. When the intent carries EXTRA_DATA, the presenter loads
 * the existing item and fetchDetail fills the form. Picked images are cropped 1:1 if they are
 * covers, added to their grid and uploaded at once. Preview, save and shelve all pass through
 * checkPersonalCommodityAction, which builds the request with getCommodity; a successful save
 * returns through handleResult.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.upload.CosUploadCallBack;
import com.elberix.commonsdk.upload.CosUploadEntity;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.PicCropCallback;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.picture.bean.CropConfig;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.userinfo.bean.PersonalCommodity;
import com.elberix.commonservice.userinfo.bean.PersonalCommodityDetail;
import com.elberix.commonservice.userinfo.bean.PersonalCommodityReq;
import com.elberix.jtcommonui.adapter.decoration.GridSpacingItemDecoration;
import com.elberix.jtcommonui.adapter.listener.ItemTouchHelperCallback;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.jtcommonui.utils.DoubleUtils;
import com.elberix.jtcommonui.webview.WebParams;
import com.elberix.jtcommonui.widgets.FastOnClickListener;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.jtcommonui.widgets.WrapRecyclerView;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerAddPersonalCommodityComponent;
import com.elberix.module_mine.mvp.contract.AddPersonalCommodityContract;
import com.elberix.module_mine.mvp.presenter.AddPersonalCommodityPresenter;
import com.elberix.module_mine.mvp.ui.adapter.AddCommodityAdapter;
import com.noober.background.drawable.DrawableCreator;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 添加个人商品
 */
public class AddPersonalCommodityActivity extends JTBaseActivity<AddPersonalCommodityPresenter> implements
        AddPersonalCommodityContract.View {
    /**
     * Limit handed to the cover grid through setSelectMax.
     */
    private static final int MAX_COVER_NUM = 5;
    /**
     * Limit for the detail grid; selectImageUpload also passes the remaining room to openAlbum,
     * e.g. 25 minus 20 existing details gives 5.
     */
    private static final int MAX_DETAIL_NUM = 25;
    /**
     * Only used as the upper figure of the name counter shown by setCommodityLength.
     */
    private static final int MAX_LENGTH = 30;
    private static final int MAX_INTRODUCE_LENGTH = 200;
    /**
     * Intent key for the string handed to the presenter's personalCommodityDetail; a non-empty
     * value switches initData into edit mode.
     */
    public static final String EXTRA_DATA = "extra_data";

    @BindView(R2.id.et_commodity)
    EditText etCommodity;
    @BindView(R2.id.tv_commodity_length)
    TextView tvCommodityLength;
    @BindView(R2.id.rv_cover)
    RecyclerView rvCover;
    @BindView(R2.id.et_price)
    EditText etPrice;

    @BindView(R2.id.et_introduce)
    EditText etIntroduce;
    @BindView(R2.id.tv_introduce_length)
    TextView tvIntroduceLength;
    @BindView(R2.id.rv_detail)
    WrapRecyclerView rvDetail;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    @BindView(R2.id.tv_shelf)
    TextView tvShelf;

    /**
     * Cover images; the first uploaded URL becomes mainPic in getCommodity and all uploaded URLs
     * become productImage.
     */
    private AddCommodityAdapter mCoverAdapter;
    /**
     * Detail images, sent as productInfo.
     */
    private AddCommodityAdapter mDetailAdapter;

    /**
     * Request reused across preview and save; null for a new item until getCommodity creates it,
     * or set by fetchDetail so productId and productShelves survive into the save.
     */
    private PersonalCommodityReq mCommodity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter into mPresenter, which initData calls straight away in edit mode.
        DaggerAddPersonalCommodityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_add_personal_commodity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("添加个人商品");

        // The toolbar action runs the same checks as save and shelve but ends in previewCommodity
        // instead of the presenter.
        setToolbarRightText(getString(R.string.mine_preview), new FastOnClickListener() {
            @Override
            protected void onSingleClick(View v) {
                checkPersonalCommodityAction(false, true);
            }
        });
        // Counters refresh after every edit, including the setText calls made by fetchDetail.
        etCommodity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setCommodityLength(s.toString().length());
            }
        });
        etIntroduce.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setIntroduceLength(s.toString().length());
            }
        });

        // Both grids are wired the same way: add opens the photo-source dialog for that grid, a
        // tap previews every image in the grid from the tapped one, and delete removes the item.
        List<CosUploadEntity> list = new ArrayList<>();
        mCoverAdapter = new AddCommodityAdapter(list);
        mCoverAdapter.setSelectMax(MAX_COVER_NUM);
        configRecyclerView(rvCover, mCoverAdapter);
        mCoverAdapter.setItemClickListener(new AddCommodityAdapter.ItemClickListener() {
            @Override
            public void onAddClick() {
                openChoosePhoto(true);
            }

            @Override
            public void onPicClick(int position, CosUploadEntity entity) {
                previewImage(position, mCoverAdapter);
            }

            @Override
            public void onDel(int position, CosUploadEntity entity) {
                mCoverAdapter.remove(position);
            }
        });

        List<CosUploadEntity> detailList = new ArrayList<>();
        mDetailAdapter = new AddCommodityAdapter(detailList);
        mDetailAdapter.setSelectMax(MAX_DETAIL_NUM);
        configRecyclerView(rvDetail, mDetailAdapter);
        mDetailAdapter.setItemClickListener(new AddCommodityAdapter.ItemClickListener() {
            @Override
            public void onAddClick() {
                openChoosePhoto(false);
            }

            @Override
            public void onPicClick(int position, CosUploadEntity entity) {
                previewImage(position, mDetailAdapter);
            }

            @Override
            public void onDel(int position, CosUploadEntity entity) {
                mDetailAdapter.remove(position);
            }
        });

        // In edit mode the detail request is sent, save gets a filled primary-colour background
        // with white text, and shelve is hidden, so saving is the only action left.
        String data = getIntent().getStringExtra(EXTRA_DATA);
        if (!TextUtils.isEmpty(data)) {// 编辑
            // 获取详情
            mPresenter.personalCommodityDetail(data);
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(ArmsUtils.dip2px(this, 2f))
                    .setSolidColor(ContextCompat.getColor(this, R.color.public_colorPrimary))
                    .build();

            tvSave.setBackground(drawable);
            tvSave.setTextColor(Color.WHITE);
            tvShelf.setVisibility(View.GONE);
            setTitle("编辑个人商品");
        }

    }

    /**
     * Sets a 4-column vertical grid with 6dp spacing and attaches an ItemTouchHelper whose
     * callback works on the given adapter.
     */
    private void configRecyclerView(RecyclerView recyclerView, AddCommodityAdapter adapter){
        int spanCount = 4;
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false);
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, ArmsUtils
                .dip2px(this, 6), true));
        recyclerView.setAdapter(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallback(adapter));
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * On a null detail it only toasts and leaves the form as it was. Otherwise a fresh request
     * keeps productId and productShelves from the item; the other fields are re-read from the form
     * when getCommodity runs.
     */
    @Override
    public void fetchDetail(PersonalCommodityDetail detail) {
        if (detail == null) {
            toast("商品数据异常");
            return;
        }
        mCommodity = new PersonalCommodityReq();
        mCommodity.productId = detail.productId;
        mCommodity.productShelves = detail.productShelves;
        etCommodity.setText(detail.productName);
        etIntroduce.setText(detail.introduction);
        etPrice.setText(detail.refPriceTwo);
        // Server images enter the grids already carrying their URL (see loadImages), so getImages
        // counts them as uploaded during validation.
        mCoverAdapter.setNewData(loadImages(detail.productImage));
        mDetailAdapter.setNewData(loadImages(detail.productInfo));
    }

    @Override
    public void handleResult(PersonalCommodity commodity) {
        Intent intent = new Intent();
        intent.putExtra("key_personal_commodity", commodity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Builds the preview list from each entity's local path in grid order, so position lines up
     * with the tapped cell.
     */
    private void previewImage(int position, AddCommodityAdapter adapter) {
        ArrayList<MediaEntity> pictures = new ArrayList<>();
        List<CosUploadEntity> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            MediaEntity entity = new MediaEntity();
            entity.path = list.get(i).path;
            pictures.add(entity);
        }
        ServiceManager.getInstance().getPictureService().openPreviewImage(position, pictures);
    }

    /**
     * Turns URL strings into grid entries; null or empty input gives an empty list, and blank URLs
     * are skipped, so ["a", "", "b"] yields two entries.
     */
    private List<CosUploadEntity> loadImages(List<String> list) {
        List<CosUploadEntity> data = new ArrayList<>();
        if(!ArrayUtils.isEmpty(list)) {
            for (String url : list) {
                if(!TextUtils.isEmpty(url)) {
                    CosUploadEntity entity = new CosUploadEntity(url);
                    // already uploaded
                    entity.status = 4;
                    entity.url = url;
                    data.add(entity);
                }
            }
        }
        return data;
    }

    /**
     * Formats the current length and MAX_LENGTH through the shared counter string resource;
     * setIntroduceLength does the same with MAX_INTRODUCE_LENGTH.
     */
    public void setCommodityLength(int length) {
        tvCommodityLength.setText(StringUtils.format(getString(R.string.mine_card_welcome_length), length,
                MAX_LENGTH));
    }

    public void setIntroduceLength(int length) {
        tvIntroduceLength.setText(StringUtils.format(getString(R.string.mine_card_welcome_length), length,
                MAX_INTRODUCE_LENGTH));
    }

    /**
     * Offers camera or album; each action starts the pick for the grid chosen by isCover and then
     * closes the dialog.
     */
    private void openChoosePhoto(boolean isCover) {
        ActionDialog dialog = new ActionDialog(this);
        dialog.addAction("拍照", ContextCompat.getColor(this, R.color.public_colorPrimary), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImageUpload(true, isCover);
                dialog.dismiss();
            }
        })
                .addAction("从手机相册选择", ContextCompat.getColor(this, R.color.public_colorPrimary), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectImageUpload(false, isCover);
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Covers use a 1:1 crop. From the camera, the crop follows capture directly; from the album,
     * one image is picked and its path is handed to startCrop. Details skip cropping and go
     * straight to CommodityPictureCallback.
     */
    private void selectImageUpload(boolean camera, boolean isCover) {
        if (isCover) {
            final CropConfig config = new CropConfig(null);
            config.aspect_ratio_x = 1;
            config.aspect_ratio_y = 1;
            CommodityCropCallback cropCallback = new CommodityCropCallback(mCoverAdapter);
            if (camera) {
                ServiceManager.getInstance().getPictureService().openCameraCrop(this, config, cropCallback);
            } else {
                ServiceManager.getInstance().getPictureService().openAlbum(this, 1, 1, new PictureCallback() {
                    @Override
                    public void onResult(List<MediaEntity> dataList) {
                        // Only the first returned item is cropped.
                        config.cropPath = dataList.get(0).path;
                        ServiceManager.getInstance().getPictureService().startCrop(AddPersonalCommodityActivity.this, config, cropCallback);
                    }

                    @Override
                    public void onError(Throwable error) {
                        showMessage(error.getMessage());
                    }
                });
            }
        } else {
            CommodityPictureCallback callback = new CommodityPictureCallback(mDetailAdapter);
            if (camera) {
                ServiceManager.getInstance().getPictureService().openCamera(this, callback);
            } else {
                ServiceManager.getInstance().getPictureService().openAlbum(this, MAX_DETAIL_NUM - mDetailAdapter.getData().size(),
                        1, callback);
            }
        }
    }


    /**
     * Wraps the single cropped result in a list, so crop results and plain picks share
     * updateChoose.
     */
    private class CommodityCropCallback implements PicCropCallback {
        private AddCommodityAdapter adapter;

        public CommodityCropCallback(AddCommodityAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onResult(MediaEntity result) {
            List<MediaEntity> list = new ArrayList<>();
            list.add(result);
            updateChoose(list, adapter);
        }

        @Override
        public void onError(Throwable error) {
            showMessage(error.getMessage());
        }
    }

    /**
     * Passes picked images for one grid straight to updateChoose; errors surface as a snackbar via
     * showMessage.
     */
    private class CommodityPictureCallback implements PictureCallback {
        private AddCommodityAdapter adapter;

        public CommodityPictureCallback(AddCommodityAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onResult(List<MediaEntity> dataList) {
            updateChoose(dataList, adapter);
        }

        @Override
        public void onError(Throwable error) {
            showMessage(error.getMessage());
        }
    }

    /**
     * Each picked image that has a compressed path is added to the grid and its upload is started;
     * others are dropped. Uploads start before addData, and notifyItemChange ignores entities not
     * yet found in the adapter.
     */
    private void updateChoose(List<MediaEntity> dataList, AddCommodityAdapter adapter) {
        List<CosUploadEntity> cosList = new ArrayList<>();
        for (MediaEntity entity : dataList) {
            if (entity != null && !TextUtils.isEmpty(entity.compressPath)) {
                CosUploadEntity cosEntity = new CosUploadEntity(entity.compressPath);
                uploadImage(cosEntity, adapter);
                cosList.add(cosEntity);
            }
        }
        adapter.addData(cosList);
    }

    /**
     * All three upload callbacks do the same thing: they redraw the entity's cell through
     * notifyItemChange.
     */
    private void uploadImage(CosUploadEntity entity, AddCommodityAdapter adapter) {
        ServiceManager.getInstance().getQCloudService().uploadImageProduct(entity, new CosUploadCallBack() {
            @Override
            public void onProgress(CosUploadEntity cosUploadEntity, long progress, long max, boolean completed) {
                notifyItemChange(cosUploadEntity, adapter);
            }

            @Override
            public void onSuccess(CosUploadEntity cosUploadEntity) {
                notifyItemChange(cosUploadEntity, adapter);
            }

            @Override
            public void onError(CosUploadEntity cosUploadEntity, int errorCode, String error) {
                notifyItemChange(cosUploadEntity, adapter);
            }
        });
    }

    /**
     * Finds the cell by indexOf, so an entity deleted from the grid while uploading (index -1) is
     * skipped.
     */
    private void notifyItemChange(CosUploadEntity entity, AddCommodityAdapter adapter) {
        int position = adapter.getData().indexOf(entity);
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * 预览
     */
    private void previewCommodity() {
        // Serialises the current request with the app's Gson and URL-encodes it as UTF-8. It is
        // appended with preview=1 to the commodity-detail web path, so the page shows unsaved
        // data. Any failure is only printed.
        try {
            WebParams params = new WebParams();
            params.path = RouterHub.WEB_COMMODITY_DETAIL;
            PersonalCommodityReq request = getCommodity();
            params.path += "?" + "preview=1" +"&detailObj=" + URLEncoder.encode(
                    ArmsUtils.obtainAppComponentFromContext(AddPersonalCommodityActivity.this).gson()
                            .toJson(request, PersonalCommodityReq.class), "UTF-8");
            ServiceManager.getInstance().getWebViewService().openWebViewPage(AddPersonalCommodityActivity.this, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getCommodityName() {
        return etCommodity.getText().toString();
    }

    private String getIntroduce() {
        return etIntroduce.getText().toString();
    }

    private String getCommodityPrice() {
        return etPrice.getText().toString();
    }

    /**
     * On first use for a new item, creates the request with productShelves set to 2. Every call
     * then overwrites all form-derived fields on the same shared instance.
     */
    private PersonalCommodityReq getCommodity() {
        if (mCommodity == null) {
            mCommodity = new PersonalCommodityReq();
            mCommodity.productShelves = 2;
        }

        List<String> images = getImages(mCoverAdapter);
        // mainPic is the first uploaded cover URL, or an empty string when no cover has a URL yet.
        mCommodity.mainPic = images.isEmpty() ? "" : images.get(0);

        mCommodity.productName = getCommodityName();
        mCommodity.refPriceTwo = getCommodityPrice();
        mCommodity.introduction = getIntroduce();
        mCommodity.productImage = images;
        mCommodity.productInfo = getImages(mDetailAdapter);
        return mCommodity;
    }

    /**
     * Collects only entries that have a URL, so images still uploading or failed are left out;
     * checkPersonalCommodityAction relies on this when comparing counts.
     */
    private List<String> getImages(AddCommodityAdapter adapter) {
        List<String> list = new ArrayList<>();
        for (CosUploadEntity entity : adapter.getData()) {
            if (!TextUtils.isEmpty(entity.url)) {
                list.add(entity.url);
            }
        }
        return list;
    }

    /**
     * Checks run in order and stop at the first failure with a toast: name, at least one cover,
     * price, at least one detail image, no upload in progress, and every image having a URL. For
     * example, 3 covers with only 2 URLs fail the last check. shelved matters only for the
     * presenter call.
     */
    private void checkPersonalCommodityAction(boolean shelved, boolean isPreview) {
        if (getCommodityName().isEmpty()) {
            toast("请输入商品名称");
            return;
        }
        if (mCoverAdapter.getData().isEmpty()) {
            toast("请上传商品图");
            return;
        }
        if (getCommodityPrice().isEmpty()) {
            toast("请输入参考价格");
            return;
        }
        if (mDetailAdapter.getData().isEmpty()) {
            toast("请上传商品详情");
            return;
        }
        if (isUploading(mCoverAdapter) || isUploading(mDetailAdapter)) {
            toast("图片正在上传中");
            return;
        }
        // With uploads finished, any entry still missing a URL must have failed, so fewer URLs
        // than entries blocks the action.
        if (getImages(mCoverAdapter).size() < mCoverAdapter.getData().size()
                || getImages(mDetailAdapter).size() < mDetailAdapter.getData().size()) {
            toast("图片上传失败，请删除后重新上传");
            return;
        }

        if (isPreview) {
            previewCommodity();
        } else {
            mPresenter.onSaveOrShelfCommodity(getCommodity(), shelved);
        }
    }

    /**
     * True when any entity in the grid reports an upload in progress.
     */
    private boolean isUploading(AddCommodityAdapter adapter) {
        boolean result = false;
        List<CosUploadEntity> list = adapter.getData();
        for (CosUploadEntity entity : list) {
            if (entity.isUploading()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Shows messages, including picture and upload errors, as a snackbar; checkNotNull throws on a
     * null message.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Saves without shelving; the fast-click guard drops repeated taps.
     */
    @OnClick(R2.id.tv_save)
    public void onTvSaveClicked() {
        if (!DoubleUtils.isFastClick()) {
            checkPersonalCommodityAction(false, false);
        }
    }

    /**
     * Saves and shelves; only reachable for new items, since edit mode hides this button.
     */
    @OnClick(R2.id.tv_shelf)
    public void onTvShelfClicked() {
        if (!DoubleUtils.isFastClick()) {
            checkPersonalCommodityAction(true, false);
        }
    }

    /**
     * Hands every entry of each non-empty grid to cancelUpload before the base class tears the
     * activity down.
     */
    @Override
    protected void onDestroy() {
        List<CosUploadEntity> list = mCoverAdapter.getData();
        if (!list.isEmpty()) {
            ServiceManager.getInstance().getQCloudService().cancelUpload(list);
        }
        List<CosUploadEntity> detailList = mDetailAdapter.getData();
        if (!detailList.isEmpty()) {
            ServiceManager.getInstance().getQCloudService().cancelUpload(detailList);
        }
        super.onDestroy();
    }
}
