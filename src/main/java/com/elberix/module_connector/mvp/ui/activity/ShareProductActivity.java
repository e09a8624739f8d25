/*
 * Builds a product share poster. It first shows the current user's avatar and a "recommends to
 * you" title. It then requests the product detail and a newly generated QR code in parallel, and
 * renders the poster once both have arrived. The injected `data` drives every step: its type picks
 * the page title, the QR request's page and action type, and how prices appear. The zipped results
 * are written back into `data` before updateUI reads them. Each share action first reports a share
 * event through the WeChat service and then hands off to the base class.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.graphics.Paint;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.binaryfork.spanny.Spanny;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.RxHttpUtil;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.qrcode.bean.ProductInfo;
import com.elberix.commonservice.qrcode.bean.QrCodeOptions;
import com.elberix.commonservice.qrcode.bean.QrCodeReq;
import com.elberix.commonservice.qrcode.bean.ShareProductEntity;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.CommodityDetailReq;
import com.elberix.commonservice.wechat.bean.ShareEventReq;
import com.elberix.jtcommonui.utils.GlideHelper;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.mvp.model.api.Api;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

@Route(path = "/connector/ShareProductActivity", name = "分享商品")
public class ShareProductActivity extends ShareBaseActivity {

    @BindView(R2.id.avatar)
    ImageView avatar;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.product_image)
    ImageView productImage;
    @BindView(R2.id.product_title)
    TextView productTitle;
    @BindView(R2.id.sales_price)
    TextView salesPrice;
    @BindView(R2.id.tv_group)
    TextView tvGroup;
    @BindView(R2.id.market_price)
    TextView marketPrice;
    @BindView(R2.id.qr_code)
    ImageView qrCode;
    private Unbinder binder;
    @Autowired(name = "DATA")
    protected ShareProductEntity data;
    private CardInfo cardInfo;

    @Override
    protected int inflateLayoutRes() {
        return R.layout.connector_activity_share_product;
    }

    @Override
    protected void init() {
        // Must run first, since data.type and data.productId are read throughout init.
        ARouter.getInstance().inject(this);
        // Binding must precede the title and avatar updates below, which use the bound views.
        binder = ButterKnife.bind(this, container);
        cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        // type 1 selects the 分享商品 title; any other value gets 分享产品.
        setTitle(data.type == 1 ? "分享商品" : "分享产品");
        loadAvatar(cardInfo == null ? "" : StringUtils.spitFirst(cardInfo.cardHeadImage));

        title.setText(String.format("%s 给你推荐", cardInfo == null ? "" : cardInfo.cardName));

        // The loading indicator is hidden in both onNext and onError, so it does not stay up after
        // either outcome.
        showLoading();
        Observable<JTResp<String>> qrcode = ServiceManager.getInstance().getQrCodeService().fetchQrCode(generateParams());
        // Only the detail request is composed with RxHttpUtil.applyScheduler here; the QR
        // observable is used as the service returns it.
        Observable<JTResp<ProductInfo>> detail = ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(Api.class).queryCommodityDetail(new CommodityDetailReq(data.productId, data.type)).compose(RxHttpUtil.applyScheduler());
        // zip pairs one item from each source, so the UI updates once with both results. If either
        // request errors, onError runs and nothing is rendered.
        Observable.zip(detail, qrcode, new BiFunction<JTResp<ProductInfo>, JTResp<String>, ShareProductEntity>() {
            @Override
            public ShareProductEntity apply(JTResp<ProductInfo> jtResp, JTResp<String> jtResp2) throws Exception {
                // If getData returns null, updateUI returns before drawing anything, including the
                // QR code.
                data.productInfo = jtResp == null ? new ProductInfo() : jtResp.getData();
                data.qrCodeUrl = jtResp2 == null ? "" : jtResp2.getData();
                return data;
            }
        })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new DefaultObserver<ShareProductEntity>() {
                    @Override
                    public void onNext(ShareProductEntity productInfoJTResp) {
                        updateUI(productInfoJTResp);
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // DefaultObserver's own error handling runs before the message is shown as
                        // a toast.
                        super.onError(e);
                        toast(e.getMessage());
                        hideLoading();
                    }
                });
    }

    /**
     * Renders the merged entity. A null productInfo skips everything, so neither the QR code nor
     * the product details are shown.
     */
    private void updateUI(ShareProductEntity jtResp) {
        ProductInfo productInfo = jtResp.productInfo;
        if (productInfo == null) {
            return;
        }

        loadQrCode(jtResp.qrCodeUrl);

        loadProductImage(productInfo.mainPic);
        productTitle.setText(productInfo.productName);

        boolean shareProductType = jtResp.type == 1;
        // The group label appears only for type 1 with productType 2; for example,
        // groupPersonCount 3 shows "3人团".
        boolean spellGroupSharePoster = shareProductType && productInfo.productType == 2;
        if (spellGroupSharePoster) {
            ViewUtils.visible(tvGroup);
            tvGroup.setText(StringUtils.format("%s人团", productInfo.groupPersonCount));
        } else {
            ViewUtils.gone(tvGroup);
        }

        boolean limitTimeSaleSharePoster = shareProductType && productInfo.productType == 4;
        // Pricing modes: type 1 with productType 4 hides both prices. Type 1 with productType 1,
        // or productType 2 under any type, shows the full price pair. Everything else shows only
        // productPriceString.
        boolean product = (shareProductType && productInfo.productType == 1) || productInfo.productType == 2;
        if (limitTimeSaleSharePoster) {
            ViewUtils.gone(marketPrice, salesPrice);
        } else if (product) {
            ViewUtils.visible(marketPrice, salesPrice);

            // Text size is set in each branch because this same view is 30sp here but 12sp in the
            // fallback branch.
            marketPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            Spanny spanny = new Spanny();
            // AbsoluteSizeSpan with dip true draws the ￥ sign at 20dp, smaller than the 30sp
            // amount.
            spanny.append("￥", new AbsoluteSizeSpan(20, true))
                    .append(StringUtils.formatPrice(productInfo.marketPrice));
            marketPrice.setText(spanny);

            // The ordinary price goes in the struck-through view, while marketPrice holds the
            // prominent figure.
            salesPrice.setText(StringUtils.format("￥%s", StringUtils.formatPrice(productInfo.ordinaryPrice)));
            // The strike-through flag is OR-ed into the existing paint flags so that the others
            // are kept.
            salesPrice.setPaintFlags(salesPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            ViewUtils.gone(salesPrice);
            ViewUtils.visible(marketPrice);
            marketPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            marketPrice.setText(productInfo.productPriceString);
        }
    }

    private void loadProductImage(String url) {
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .url(url)
                        .isCenterCrop(true)
                        .imageView(productImage)
                        .build());
    }

    /**
     * Page paths sent in the QR request: MALL_PRODUCT_PATH for type 1, PRODUCT_PATH otherwise.
     */
    public static final String PRODUCT_PATH = "subs/mall/pages/goodsdetail/goodsdetail";
    public static final String MALL_PRODUCT_PATH = "subs/mall/pages/productdetail/productdetail";

    /**
     * Builds the QR request from data. productId fills productId, posterSrc, posterId and destId.
     * actionType follows the same mapping as getActionType (3 for type 1, 4 otherwise). sourceType
     * 16 and qrCodeType 7 are fixed, and forceProduce is true.
     */
    private QrCodeReq generateParams() {
        QrCodeReq qrCodeReq = new QrCodeReq();
        QrCodeOptions.ExtAttribute extAttribute = new QrCodeOptions.ExtAttribute();
        extAttribute.productId = data.productId;
        extAttribute.sourceType = 16;
        extAttribute.actionType = data.type == 1 ? 3 : 4;
        extAttribute.posterSrc = data.productId;
        extAttribute.posterId = data.productId;
        qrCodeReq.extAttribute = extAttribute;
        qrCodeReq.destId = data.productId;
        qrCodeReq.page = data.type == 1 ? MALL_PRODUCT_PATH : PRODUCT_PATH;
        qrCodeReq.qrCodeType = 7;
        qrCodeReq.forceProduce = true;
        return qrCodeReq;
    }
    /**
     * For example, url "code.png" loaded at millis 1000 becomes "code.png?t=1000".
     */
    private void loadQrCode(String url) {
        // timestamp parameter keeps the image loader from reusing a cached code
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .url(url+"?t="+System.currentTimeMillis())
                        .imageView(qrCode)
                        .build());
    }

    /**
     * The avatar goes through GlideHelper instead of the app component image loader used for the
     * other images.
     */
    private void loadAvatar(String url) {
        GlideHelper.loadAvatarCircle(avatar, url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binder != null) {
            binder.unbind();
        }
    }

    /**
     * Uses the same type-to-action mapping as generateParams, so the share events and the QR code
     * agree.
     */
    private int getActionType() {
        return data.type == 1 ? 3 : 4;
    }

    /**
     * The event report is fired without waiting for it. Success is ignored, a failure only shows a
     * toast, and the base share continues either way.
     */
    @Override
    protected void onWechatClick() {
        ServiceManager.getInstance().getWechatService().shareEvent(new ShareEventReq(data.productId, getActionType()), new Callback<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
        super.onWechatClick();
    }

    @Override
    protected void onTimelineClick() {
        // Same event reporting as the WeChat click, done before the timeline share.
        ServiceManager.getInstance().getWechatService().shareEvent(new ShareEventReq(data.productId, getActionType()), new Callback<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
        super.onTimelineClick();
    }

    @Override
    protected void onAlbumClick() {
        // Same event reporting again, done before the base class saves to the album.
        ServiceManager.getInstance().getWechatService().shareEvent(new ShareEventReq(data.productId, getActionType()), new Callback<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
        super.onAlbumClick();
    }
}
