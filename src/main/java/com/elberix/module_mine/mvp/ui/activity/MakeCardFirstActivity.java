/*
 * First step of card creation: the user fills or clears image slots shown on a card preview, then
 * moves on. initData sets up the toolbar and requests card info. fetchCardInfo then pushes that
 * info into both the style preview and the slot list, and records the template type in
 * mCurrentType, which later drives the crop settings and the save call. Choosing an image runs
 * album pick, then crop, then updateItemSelect, which writes the path into both layouts at the
 * same position. The next button hands the type and slot data to the presenter;
 * launchMakeCardSecond opens step two, and a CLEARMAKECARD event closes this screen.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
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
import com.elberix.module_mine.di.component.DaggerMakeCardComponent;
import com.elberix.module_mine.mvp.contract.MakeCardFirstContract;
import com.elberix.module_mine.mvp.model.entity.CardSelectType;
import com.elberix.module_mine.mvp.presenter.MakeCardFirstPresenter;
import com.elberix.module_mine.mvp.ui.adapter.CardSelectAdapter;
import com.elberix.module_mine.widget.CardSelectLayout;
import com.elberix.module_mine.widget.CardStyleLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 制作名片1
 */
@Route(path = "/mine/MakeCardFirstActivity", name = "制作名片1")
public class MakeCardFirstActivity extends JTBaseActivity<MakeCardFirstPresenter>
        implements MakeCardFirstContract.View, CardSelectAdapter.OnItemSelectCallback {

    @BindView(R2.id.public_toolbar_back)
    ImageView mPublicToolbarBack;
    @BindView(R2.id.csl_card_select)
    CardSelectLayout mLayoutCardSelect;
    @BindView(R2.id.csl_card_style)
    CardStyleLayout mLayoutCardStyle;
    /**
     * Template type from the last fetchCardInfo; it stays 0 until that arrives, so pressing next
     * earlier saves with type 0.
     */
    private int mCurrentType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMakeCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_make_card_first;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_make_card);
        // The toolbar back icon is swapped for a close icon.
        mPublicToolbarBack.setImageResource(R.drawable.public_ic_close_white);
        setToolbarRightText(getString(R.string.mine_next), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the slot list's current data together with the template type; moving to
                // step two is left to the presenter.
                mPresenter.save(mCurrentType, mLayoutCardSelect.getAdapter().getData());
                // The guide event is reported as soon as save is requested, whatever the save's
                // outcome.
                ServiceManager.getInstance().getEventReporter().reportEvent("NoviceGuide002");
            }
        });
        mLayoutCardSelect.setSelectTitle(getString(R.string.mine_upload_image_picture));
        // This activity receives the slot list's add, click and delete callbacks.
        mLayoutCardSelect.setOnItemSelectCallback(this);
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


    @Override
    public void fetchCardInfo(CardInfo cardInfo) {
        mLayoutCardStyle.setCardInfo(cardInfo);
        // Makes the preview selectable; tapping it picks an image for slot 0, the same as pressing
        // add on slot 0.
        mLayoutCardStyle.setSelect(true);
        mLayoutCardStyle.setOnSelectListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectUploadImage(0);
            }
        });
        mLayoutCardSelect.setCardInfo(cardInfo);
        // The type is stored before it is applied to both layouts, so the preview and the list
        // render the same template.
        mCurrentType = cardInfo.templateType;
        mLayoutCardStyle.setStyleType(mCurrentType);
        mLayoutCardSelect.setStyleType(mCurrentType);
    }

    @Override
    public void launchMakeCardSecond() {
        ArmsUtils.startActivity(MakeCardSecondActivity.class);
    }

    /**
     * Runs on the main thread and ignores its payload; any post with this tag closes this step.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "CLEARMAKECARD")
    public void setAsClient(JsonObject jsonObject) {
        killMyself();
    }

    /**
     * Writes the same path into both layouts so the preview and the list stay in step; a null path
     * empties the slot.
     */
    private void updateItemSelect(int position, String path) {
        mLayoutCardStyle.updateCardStyleHead(position, path);
        mLayoutCardSelect.updateItemSelect(position, path);
    }

    @Override
    public void onAddClick(int position) {
        selectUploadImage(position);
    }

    private void selectUploadImage(int position) {
        // Uses the first entity returned from the album, and builds the crop config from its path
        // and the current template type.
        ServiceManager.getInstance().getPictureService().openAlbum(this, 1, 1, new PictureCallback() {
            @Override
            public void onResult(List<MediaEntity> entities) {
                MediaEntity media = entities.get(0);
                String path = media.path;
                CropConfig config = CardStyleHelper.fetchCropConfig(mCurrentType, path);
                ServiceManager.getInstance().getPictureService().startCrop(
                        MakeCardFirstActivity.this, config, new PicCropCallback() {
                            @Override
                            public void onResult(MediaEntity entity) {
                                // The slot takes the cropped result's compressPath; position is
                                // captured from the outer call.
                                updateItemSelect(position, entity.compressPath);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Crop errors are only printed; the slot is left unchanged.
                                e.printStackTrace();
                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                // Album errors are only printed; no crop starts.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onItemClick(int position, CardSelectType item) {
        // do nothing
    }

    @Override
    public void onDelete(int position, CardSelectType item) {
        // Deleting passes null to both layouts, clearing the slot in the preview and in the list.
        mLayoutCardStyle.updateCardStyleHead(position, null);
        mLayoutCardSelect.updateItemSelect(position, null);
    }
}
