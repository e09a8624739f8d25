/*
 * Lets the user pick a card template style from a list and set images for it, with a preview in
 * CardStyleLayout and image slots in CardSelectLayout. mCurrentType holds the chosen template
 * type, and indexedType maps list positions to types. The presenter's fetchCardInfo callback sets
 * the starting type and list selection. The album-then-crop chain writes the chosen image into one
 * slot of both layouts. Confirm sends the current type and the select layout's adapter data to the
 * presenter.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.PicCropCallback;
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.picture.bean.CropConfig;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.app.config.CardStyleHelper;
import com.elberix.module_mine.di.component.DaggerCardStyleComponent;
import com.elberix.module_mine.mvp.contract.CardStyleContract;
import com.elberix.module_mine.mvp.model.entity.CardSelectType;
import com.elberix.module_mine.mvp.presenter.CardStylePresenter;
import com.elberix.module_mine.mvp.ui.adapter.CardSelectAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardStyleAdapter;
import com.elberix.module_mine.widget.CardSelectLayout;
import com.elberix.module_mine.widget.CardStyleLayout;

import java.util.List;

import javax.inject.Inject;

public class CardStyleActivity extends JTBaseActivity<CardStylePresenter> implements CardStyleContract.View
        , BaseQuickAdapter.OnItemClickListener, CardSelectAdapter.OnItemSelectCallback {
    @BindView(R2.id.rv_card_style)
    RecyclerView mRvCardStyle;
    @BindView(R2.id.layout_card_style)
    CardStyleLayout mLayoutCardStyle;
    @BindView(R2.id.layout_card_select)
    CardSelectLayout mLayoutCardSelect;

    @Inject
    CardStyleAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * The template type now shown. It is read by updateStyleSelect, by save and by the crop
     * config.
     */
    private int mCurrentType;
    /**
     * Maps a list position to a template type. fetchCardInfo looks the other way with
     * indexOfValue.
     */
    private SparseIntArray indexedType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCardStyleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_card_style;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.mine_card_style));
        setToolbarRightText(getString(R.string.mine_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current type together with the data held by the select layout's
                // adapter.
                mPresenter.save(mCurrentType, mLayoutCardSelect.getAdapter().getData());
            }
        });
        ArmsUtils.configRecyclerView(mRvCardStyle, mLayoutManager);
        mRvCardStyle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mLayoutCardSelect.setSelectTitle(getString(R.string.mine_card_image));
        mLayoutCardSelect.setOnItemSelectCallback(this);

        // Both the list data and the index map are filled before the card info is requested, so
        // the fetchCardInfo callback can look up positions.
        mAdapter.setNewData(CardStyleHelper.fetchStyleType());
        indexedType = CardStyleHelper.fetchStyleIndex();
        mPresenter.fetchCardInfo();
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
     * Keeps the preview and the select layout on the same template type.
     */
    private void updateStyleSelect() {
        mLayoutCardStyle.setStyleType(mCurrentType);
        mLayoutCardSelect.setStyleType(mCurrentType);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mAdapter.setCurrent(position);
        // Example: tapping position 2 sets mCurrentType to indexedType.get(2). SparseIntArray.get
        // returns 0 for a key it lacks.
        mCurrentType = indexedType.get(position);
        updateStyleSelect();
    }

    @Override
    public void fetchCardInfo(CardInfo cardInfo) {
        mLayoutCardStyle.setCardInfo(cardInfo);
        // Makes the preview selectable. A tap on it opens the album for slot 0.
        mLayoutCardStyle.setSelect(true);
        mLayoutCardStyle.setOnSelectListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectUploadImage(0);
            }
        });
        mLayoutCardSelect.setCardInfo(cardInfo);

        mCurrentType = cardInfo.templateType;
        // Reverse lookup from the card's saved type to a list position. The list is scrolled to
        // that position and it is marked current.
        int currentPosition = indexedType.indexOfValue(mCurrentType);
        mRvCardStyle.smoothScrollToPosition(currentPosition);
        mAdapter.setCurrent(currentPosition);
        updateStyleSelect();
    }

    @Override
    public void onItemClick(int position, CardSelectType type) {
    }

    @Override
    public void onAddClick(int position) {
        selectUploadImage(position);
    }

    /**
     * Takes the path of the first picked item and builds a crop config from it and the current
     * type. It then passes the cropped result's compressPath to updateItemSelect for the given
     * slot. Errors at either step are only printed, and no view changes.
     */
    private void selectUploadImage(int position) {
        ServiceManager.getInstance().getPictureService().openAlbum(CardStyleActivity.this, 1, 1, new PictureCallback() {
            @Override
            public void onResult(List<MediaEntity> result) {
                String path = result.get(0).path;
                // The crop config depends on mCurrentType, so switching style before picking
                // changes the crop.
                CropConfig cropConfig = CardStyleHelper.fetchCropConfig(mCurrentType, path);
                ServiceManager.getInstance().getPictureService().startCrop(CardStyleActivity.this, cropConfig, new PicCropCallback() {
                    @Override
                    public void onResult(MediaEntity result) {
                        updateItemSelect(position, result.compressPath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    private void updateItemSelect(int position, String path) {
        mLayoutCardStyle.updateCardStyleHead(position, path);
        mLayoutCardSelect.updateItemSelect(position, path);
    }

    @Override
    public void onDelete(int position, CardSelectType type) {
        mLayoutCardStyle.updateCardStyleHead(position, null);
        mLayoutCardSelect.updateItemSelect(position, null);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
