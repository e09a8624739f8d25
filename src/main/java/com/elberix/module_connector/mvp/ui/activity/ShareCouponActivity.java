/*
 * Builds a coupon card to share: the sharer's avatar and name, the coupon's discount, usage limit
 * and scope, and a QR code. init injects data, binds the card views with container as root and
 * fills in the text. It then asks the QR code service for an image URL and loads it when the call
 * succeeds. The base class turns the finished card into an image for the album or a chat share.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.support.v7.widget.AppCompatTextView;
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
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.qrcode.bean.QrCodeReq;
import com.elberix.commonservice.qrcode.bean.ShareCouponEntity;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.utils.GlideHelper;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;

import timber.log.Timber;

@Route(path = "/connector/ShareCouponActivity", name = "分享优惠券")
public class ShareCouponActivity extends ShareBaseActivity {

    @BindView(R2.id.avatar) ImageView avatar;
    @BindView(R2.id.title) TextView title;
    @BindView(R2.id.discount) AppCompatTextView discount;
    @BindView(R2.id.use_limit) TextView useLimit;
    @BindView(R2.id.scope_type) TextView scopeType;
    @BindView(R2.id.qr_code) ImageView qrCode;
    @Autowired(name = "DATA") protected ShareCouponEntity data;

    /**
     * Holds the binding made in init so onDestroy can release it. It stays null if init never ran.
     */
    private Unbinder binder;
    private CardInfo cardInfo;

    @Override
    protected int inflateLayoutRes() {
        return R.layout.connector_activity_share_coupon;
    }

    @Override
    protected void init() {
        ARouter.getInstance().inject(this);
        // Binding against container, not the whole activity, reaches the card views that the base
        // class's setContentView inserted.
        binder = ButterKnife.bind(this, container);
        // cardInfo may be null; the avatar URL and the sharer's name then fall back to empty
        // strings.
        cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        setTitle("分享优惠券");
        Timber.d(new Gson().toJson(data));
        loadAvatar(cardInfo == null ? "" : StringUtils.spitFirst(cardInfo.cardHeadImage));
        title.setText(String.format("%s送你一张优惠券\n长按识别二维码进入商城看看吧", cardInfo == null ? "" : cardInfo.cardName));
        // Precondition: data and data.couponInfo must be non-null here, since there is no fallback
        // for these three fields.
        discount.setText(data.couponInfo.discount);
        useLimit.setText(data.couponInfo.useLimit);
        scopeType.setText(data.couponInfo.scopeType);

        // The loading indicator is hidden in both the success and the error callback.
        showLoading();

        ServiceManager.getInstance().getQrCodeService().fetchQrCode(generateParams(), new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                hideLoading();
                // This data parameter is the QR image URL and shadows the field of the same name.
                loadQrCode(data);
            }

            @Override
            public void onError(int errorCode, String message) {
                // On error the QR view stays empty and no message is shown.
                hideLoading();
            }
        });
    }

    /**
     * Targets the coupon group. Without qrCodeOptions, page and extAttribute are null and
     * qrCodeType is 0.
     */
    private QrCodeReq generateParams() {
        QrCodeReq req = new QrCodeReq();
        req.destId = data.couponInfo.couponGroupId;
        req.page = data.qrCodeOptions != null ? data.qrCodeOptions.page : null;
        req.extAttribute = data.qrCodeOptions != null ? data.qrCodeOptions.extAttribute : null;
        req.qrCodeType = data.qrCodeOptions != null ? data.qrCodeOptions.qrCodeType : 0;
        return req;
    }

    private void loadQrCode(String url) {
        // Loaded through the app component's image loader, while the avatar goes through
        // GlideHelper to get its circular form.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder().url(url).imageView(qrCode).build());
    }

    private void loadAvatar(String url) {
        GlideHelper.loadAvatarCircle(avatar, url);
    }

    @Override
    protected void onDestroy() {
        // The card fields come from this activity's own ButterKnife.bind call, so they are
        // released here.
        super.onDestroy();
        if (binder != null) {
            binder.unbind();
        }
    }
}
