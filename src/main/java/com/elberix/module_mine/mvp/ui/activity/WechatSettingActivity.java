/*
 * Edits the card's WeChat settings: the displayed WeChat ID, a switch for exchange-only display,
 * and a QR code image, all first read from the user's card info. Picking a code image chains an
 * album pick, a local QR decode and a server check. On success the local path is kept and shown.
 * On confirm, if no new image was accepted, the presenter saves at once with the existing code
 * URL. Otherwise the local image is uploaded first, and ListUploadCallback saves with the returned
 * URL. The switch state and both code fields are shared between these flows and read at confirm
 * time.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.UploadCallback;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerWechatSettingComponent;
import com.elberix.module_mine.mvp.contract.WechatSettingContract;
import com.elberix.module_mine.mvp.model.api.Api;
import com.elberix.module_mine.mvp.presenter.WechatSettingPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

@Route(path = "/mine/WechatSettingActivity",name = "微信设置页")
public class WechatSettingActivity extends JTBaseActivity<WechatSettingPresenter>
        implements WechatSettingContract.View, CompoundButton.OnCheckedChangeListener {
    @BindView(R2.id.et_card_display_wechat)
    EditText mEtCardWechat;

    @BindView(R2.id.sw_card_exchange)
    Switch mSwCardExchange;
    @BindView(R2.id.wechat_code)
    ImageView wechatCode;
    @BindView(R2.id.change_wechat_code)
    ImageView changeWechatCode;

    /**
     * Card info read once in initData; hasWechatCode reads its saved URL.
     */
    private CardInfo info;
    private boolean isShowExchange;
    /**
     * Server URL of the current code, sent on confirm when no new image was picked.
     */
    private String wechatCodeUrl;
    /**
     * Local path of a picked image that passed the QR check. While it is non-null, confirm uploads
     * it first. It is never cleared, so later confirms upload it again.
     */
    private String localWechatCodePath;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWechatSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_wechat_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_wechat_number_setting);
        setToolbarRightText(getString(R.string.mine_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (localWechatCodePath == null) {
                    mPresenter.save(isShowExchange, mEtCardWechat.getText().toString(), wechatCodeUrl);
                } else {
                    showLoading();
                    ServiceManager.getInstance().getQCloudService().uploadAlbum(localWechatCodePath, new ListUploadCallback());
                }
            }
        });
        // The listener is attached before setChecked, so the initial setChecked at most writes the
        // same value back into isShowExchange.
        mSwCardExchange.setOnCheckedChangeListener(this);
        info = ServiceManager.getInstance().getUserService().getCardInfo();
        // Expects getCardInfo to return non-null here. The flag is on only when
        // onlyShowWeChatForExchangeCard is exactly 1.
        isShowExchange = info.onlyShowWeChatForExchangeCard == 1;
        mSwCardExchange.setChecked(isShowExchange);
        mEtCardWechat.setText(info.wechat);

        wechatCodeUrl = info.wechatCodeUrl;
        setWechatCode(wechatCodeUrl);
    }

    /**
     * Accepts either a remote URL or a local path. A non-empty value loads the image, shows the
     * change button and sets a background drawable. Null or empty falls back to the tip image with
     * no background and hides the change button.
     */
    private void setWechatCode(String url) {
        if (StringUtils.isNotNullAndEmpty(url)) {
            loadWechatCode(url);
            changeWechatCode.setVisibility(View.VISIBLE);
            wechatCode.setBackgroundResource(R.drawable.public_shape_rect_0dp);
        } else {
            wechatCode.setImageResource(R.drawable.public_ic_wechat_code_tips);
            wechatCode.setBackground(null);
            changeWechatCode.setVisibility(View.GONE);
        }
    }

    private void loadWechatCode(String url) {
        ImageConfigImpl config = ImageConfigImpl
                .builder()
                .url(url)
                .placeholder(R.drawable.public_ic_wechat_code_tips)
                .isCrossFade(true)
                .imageView(wechatCode)
                .build();
        // The tip image doubles as the placeholder while the code loads.
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, config);
    }

    /**
     * Reflects only the saved card info, not an image that was picked but not yet confirmed.
     */
    public boolean hasWechatCode() {
        return info != null && StringUtils.isNotEmpty(info.wechatCodeUrl);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == mSwCardExchange.getId()) {
            isShowExchange = isChecked;
        }
    }

    @OnClick(R2.id.wechat_code)
    public void onWechatCodeClicked() {
        selectWechatCode();
    }

    private void selectWechatCode() {
        // Loading is shown before the album opens and is hidden only in onNext or onError.
        showLoading();
        ServiceManager.getInstance().getPictureService().openAlbum(WechatSettingActivity.this, 1)
                .flatMap(new Function<List<MediaEntity>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(List<MediaEntity> mediaEntities) throws Exception {
                        // Only the first picked image is used; a null or empty list leaves the
                        // path empty going into the decode.
                        String imagePath = "";
                        if (mediaEntities != null && !mediaEntities.isEmpty()) {
                            imagePath = mediaEntities.get(0).compressPath;
                        }
                        String result = ServiceManager.getInstance().getScannerService().getQrCodeResultSync(imagePath);
                        // Without decoded text, the chain fails with a JTException, which onError
                        // shows as a toast. Otherwise the text goes to the server check, and
                        // CheckCodeObservable turns a true answer back into the image path.
                        if (StringUtils.isNotNullAndEmpty(result)) {
                            Observable<String> observable = ArmsUtils.obtainAppComponentFromContext(WechatSettingActivity.this)
                                    .repositoryManager()
                                    .obtainRetrofitService(Api.class)
                                    .checkWechatCode(result)
                                    .map(new CheckCodeObservable(imagePath));
                            return observable;
                        } else {
                            return Observable.error(new JTException("请上传有效的微信二维码"));
                        }
                    }
                })
                .compose(RxUtil.io_main())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onNext(String imagePath) {
                        hideLoading();
                        // The path is kept for upload on confirm, and the local file is shown as
                        // the code.
                        localWechatCodePath = imagePath;
                        setWechatCode(imagePath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                        // Only JTException messages are toasted; other errors get just
                        // DefaultObserver's handling.
                        if (e instanceof JTException) {
                            toast(e.getMessage());
                        }
                    }
                });
    }

    @OnClick(R2.id.change_wechat_code)
    public void onChangeWechatCodeClicked() {
        selectWechatCode();
    }


    /**
     * Maps the server's check to the image path: data that is null or false throws JTException,
     * and data true returns path.
     */
    private static class CheckCodeObservable implements Function<JTResp<Boolean>, String> {

        String path;

        CheckCodeObservable(String s) {
            this.path = s;
        }

        @Override
        public String apply(JTResp<Boolean> booleanJTResp) throws Exception {
            if (booleanJTResp.getData() == null || !booleanJTResp.getData()) {
                throw new JTException("请上传有效的微信二维码");
            } else {
                return path;
            }
        }
    }

    /**
     * Finishes the confirm flow once the local code image has been uploaded.
     */
    private class ListUploadCallback implements UploadCallback<List<String>> {
        @Override
        public void onSuccess(List<String> urls) {
            hideLoading();
            // Takes the first returned URL; a null or empty list saves an empty URL.
            String url = "";
            if (urls != null && !urls.isEmpty()) {
                url = urls.get(0);
            }
            mPresenter.save(isShowExchange, mEtCardWechat.getText().toString(), url);
        }

        @Override
        public void onError(int errCode, String msg) {
            hideLoading();
            WechatSettingActivity.this.toast("保存失败");
        }

        @Override
        public void onProgress(long progress, long max, int currentIndex) {
        }
    }
}
