/*
 * Shows the read-only profile of one clue or customer, identified by the RouterUserId passed under
 * DATA. setupActivityComponent first runs Dagger injection, which sets the presenter and
 * imageLoader, and then ARouter injection, which sets data; initData reads both, so both must have
 * run before it. initData sets the title and the edit button and calls the presenter's
 * loadDataInNeed. refreshUI, the contract's view callback, caches a ClientClueInfo in info and
 * copies its fields into the bound views. Two event-bus subscribers keep the screen current: one
 * patches info from JSON updates carrying the same userId, the other closes the screen.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.ReflectUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.RouterUserId;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.widgets.LabelEditText;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerClueClientDetailComponent;
import com.elberix.radar.module_radar.mvp.contract.ClueClientDetailContract;
import com.elberix.radar.module_radar.mvp.presenter.ClueClientDetailPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 线索详情
 */
@Route(path = "/radar/clientDetail")
public class ClueClientDetailActivity extends JTBaseActivity<ClueClientDetailPresenter> implements ClueClientDetailContract.View{
    @Inject
    ImageLoader imageLoader;
    /**
     * Set from the DATA intent extra by the ARouter inject call in setupActivityComponent.
     * initData and type() read it without a null check, so it must be set before they run;
     * userId() alone tolerates null.
     */
    @Autowired(name = "DATA")
    RouterUserId data;

    @BindView(R2.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R2.id.iv_gender)
    ImageView ivGender;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_nickname)
    TextView tvNickname;
    @BindView(R2.id.tv_source)
    TextView tvSource;
    @BindView(R2.id.let_remarkPhone)
    LabelEditText letRemarkPhone;
    @BindView(R2.id.tv_authorizedMobile)
    TextView tvAuthorizedMobile;
    @BindView(R2.id.tv_company)
    TextView tvCompany;
    @BindView(R2.id.tv_position)
    TextView tvPosition;
    @BindView(R2.id.let_region)
    LabelEditText letRegion;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R2.id.tv_wechat)
    TextView tvWechat;
    @BindView(R2.id.tv_email)
    TextView tvEmail;
    @BindView(R2.id.tv_note)
    TextView tvNote;
    @BindView(R2.id.iv_photo)
    ImageView ivCardPhoto;
    @BindView(R2.id.card_img_container)
    View cardImgContainer;
    /**
     * Last profile passed to refreshUI, null until the first non-null result arrives. refreshInfo
     * ignores updates while it is null, and refreshCardImg and the preview listener read it
     * directly.
     */
    ClientClueInfo info;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger sets mPresenter and imageLoader here. The ARouter inject that follows sets data,
        // so both steps finish before initData touches data or mPresenter.
        DaggerClueClientDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.radar_activity_clue_client_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // isCustomer equal to Flag.Yes picks the customer title, and any other value picks the
        // clue title. The same raw value is handed to the editor and returned by type().
        setTitle(data.isCustomer == Flag.Yes.value() ? "客户详细资料" : "线索详细资料");
        setToolbarRightText(getString(R.string.public_edit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceManager.getInstance().getRadarService().openClientClueInfoEditor(ClueClientDetailActivity.this, data.userId, data.isCustomer);
            }
        });
        mPresenter.loadDataInNeed();
    }

    @Override
    public int type() {
        return data.isCustomer;
    }

    /**
     * Returns null instead of throwing when data is missing. refreshInfo compares each incoming
     * userId against this value.
     */
    @Override
    public String userId() {
        return data != null ? data.userId : null;
    }

    @Override
    public void refreshUI(ClientClueInfo info) {
        // A null result keeps the previous info and leaves every view as it was.
        if (info == null) {
            return;
        }

        this.info = info;

        // The avatar is cropped to a circle, and the default avatar drawable is shown when the URL
        // fails to load.
        imageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .isCircle(true)
                .imageView(ivUserAvatar)
                .url(this.info.avatar)
                .errorPic(com.elberix.radar.module_radar.R.drawable.public_ic_avatar_default)
                .build());

        // The gender icon is hidden only when gender equals Flag.Unknown. For any other value it
        // is shown, in the selected state when gender equals Flag.No and unselected otherwise.
        ivGender.setVisibility(this.info.gender != Flag.Unknown.value() ? View.VISIBLE : View.GONE);
        ivGender.setSelected(this.info.gender == Flag.No.value());
        tvName.setText(this.info.remarkName);
        // A null or empty nickname clears the view rather than showing the label with nothing
        // after it.
        tvNickname.setText(StringUtils.isNullOrEmpty(this.info.wechatNickname) ? null : "微信昵称 " + this.info.wechatNickname);
        tvSource.setText(this.info.source);
        letRemarkPhone.setEditText(this.info.remarkPhone);
        tvAuthorizedMobile.setText(this.info.authorizedMobile);
        tvCompany.setText(this.info.company);
        tvPosition.setText(this.info.position);
        // regionVO is optional; when it is null, the region field is cleared.
        letRegion.setEditText(this.info.regionVO != null ? this.info.regionVO.text : null);
        tvAddress.setText(this.info.address);
        tvBirthday.setText(this.info.birthday);
        tvWechat.setText(this.info.wechat);
        tvEmail.setText(this.info.email);
        tvNote.setText(this.info.note);
        // Must run after info is assigned, because refreshCardImg reads the field, not a
        // parameter.
        refreshCardImg();
    }

    private void refreshCardImg() {
        // With no card image URL, the whole container is hidden. Otherwise it is shown, the image
        // is loaded with the default image as the fallback, and a fresh preview listener replaces
        // the previous one on every refresh.
        if (StringUtils.isNullOrEmpty(info.userCardImgUrl)) {
            ViewUtils.gone(cardImgContainer);
        } else {
            ViewUtils.visible(cardImgContainer);
            imageLoader.loadImage(this, ImageConfigImpl.builder()
                    .imageView(ivCardPhoto)
                    .url(info.userCardImgUrl)
                    .errorPic(com.elberix.radar.module_radar.R.drawable.public_ic_img_default)
                    .build());
            ivCardPhoto.setOnClickListener(new PreviewUserCardImgClickListener());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException here for a null message before anything reaches the
        // snackbar.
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
     * Runs on the main thread for events posted with the tag ClientClueRefresh, so it can update
     * the views directly. The isJsonNull check comes before getAsString, which Gson would reject
     * on a JSON null.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "ClientClueRefresh")
    public void refreshInfo(JsonObject entity) {
        // Only payloads carrying this screen's userId are applied, once info has loaded. Their values
        // are written onto info through ReflectUtil, and then every view is redrawn.
        if (info != null && entity.has("userId") && !entity.get("userId").isJsonNull()
                && entity.get("userId").getAsString().equals(userId())) {
            ReflectUtil.modifiedField(info, entity);
            refreshUI(info);
        }
    }

    /**
     * Any ClientClueInfo posted with the tag ClueChangeClient closes this screen. The payload is
     * never read, so the screen closes whatever userId the event carries.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "ClueChangeClient")
    public void changeToClient(ClientClueInfo info) {
        killMyself();
    }

    /**
     * Opens the picture preview on a one-item list at index 0. The URL is read from info at click
     * time, so it is always the one from the latest refresh.
     */
    private class PreviewUserCardImgClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ArrayList<MediaEntity> list = new ArrayList<>(1);
            MediaEntity entity = new MediaEntity();
            entity.path = info.userCardImgUrl;
            list.add(entity);
            ServiceManager.getInstance().getPictureService().openPreviewImage(0, list);
        }
    }
}
