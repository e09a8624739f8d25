/*
 * Shows a poster built from two sources: the background image and QR code URLs in the routed
 * SharePosterEntity, and the current user's card details from the user service. init has to run
 * its steps in order: inject the routed data, bind the view fields into the inherited container,
 * fetch the card, then load the images and fill the text. When no card is available, every text
 * field is set to an empty string and the avatar loads an empty URL. The view bindings are
 * released in onDestroy.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.qrcode.bean.SharePosterEntity;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;

import timber.log.Timber;

@Route(path = "/connector/SharePosterActivity", name = "获客海报")
public class SharePosterActivity extends ShareBaseActivity {

    @BindView(R2.id.image)
    ImageView image;
    @BindView(R2.id.avatar)
    ImageView avatar;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.job_name)
    TextView jobName;
    @BindView(R2.id.company_name)
    TextView companyName;
    @BindView(R2.id.phone)
    TextView phone;
    @BindView(R2.id.qr_code)
    ImageView qrCode;
    private Unbinder binder;
    /**
     * Assigned by ARouter's injector under the key "DATA" when init calls inject.
     */
    @Autowired(name = "DATA")
    protected SharePosterEntity data;
    private CardInfo cardInfo;

    @Override
    protected int inflateLayoutRes() {
        return R.layout.connector_activity_share_poster;
    }

    @Override
    protected void init() {
        // Injection must come before the reads of data.qrCodeUrl and data.imgUrl below.
        ARouter.getInstance().inject(this);
        // The views are looked up only inside container, so binding has to happen before any view
        // field is used in this method.
        binder = ButterKnife.bind(this, container);
        cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        setTitle("获客海报");
        Timber.d(new Gson().toJson(data));
        loadAvatar(cardInfo == null ? "" : StringUtils.spitFirst(cardInfo.cardHeadImage));
        loadQrCode(data.qrCodeUrl);
        loadImage(data.imgUrl);

        name.setText(cardInfo == null ? "" : cardInfo.cardName);
        jobName.setText(cardInfo == null ? "" : cardInfo.cardPosition);
        companyName.setText(cardInfo == null ? "" : cardInfo.companyName);

        // Choice of phone line: mobileHideStatus 0 shows the mobile number, using cardShowPhone
        // unless it is empty and otherwise wxBindPhone. Status 1 shows the landline, but only if
        // telephone is non-empty. Any other status leaves the text empty. For example, status 0
        // with an empty cardShowPhone and wxBindPhone X gives "手机 X".
        String phoneText = "";
        if (cardInfo != null && cardInfo.mobileHideStatus == 0) {
            phoneText = String.format("手机 %s", StringUtils.isNotEmpty(cardInfo.cardShowPhone) ? cardInfo.cardShowPhone : cardInfo.wxBindPhone);
        }else if (cardInfo != null && cardInfo.mobileHideStatus == 1) {
            if (StringUtils.isNotEmpty(cardInfo.telephone)) {
                phoneText = String.format("座机 %s", cardInfo.telephone);
            }
        }

        phone.setText(cardInfo == null ? "" : phoneText);
    }

    /**
     * The poster background is center-cropped into its view.
     */
    private void loadImage(String url) {
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .url(url)
                        .isCenterCrop(true)
                        .imageView(image)
                        .build());
    }

    /**
     * The QR code is loaded without the center-crop and circle options that the other two images
     * use.
     */
    private void loadQrCode(String url) {
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .url(url)
                        .imageView(qrCode)
                        .build());
    }

    /**
     * The avatar is both center-cropped and drawn as a circle.
     */
    private void loadAvatar(String url) {
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .url(url)
                        .isCenterCrop(true)
                        .isCircle(true)
                        .imageView(avatar)
                        .build());
    }

    /**
     * binder stays null if init never reached the bind call, hence the check; unbind clears the
     * bound view fields.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binder != null) {
            binder.unbind();
        }
    }
}
