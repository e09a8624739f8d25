/*
 * Shows the user's business card as a rendered image, an optional personal introduction and a
 * mini-program QR code, and shares a screenshot of the card to WeChat. Each onResume asks
 * mPresenter to load data. The contract callbacks then do the layout work: loadDefault renders the
 * card style off-screen into cardImageView, and onDataLoaded lays out the introduction and
 * requests the QR code. FetchQrCodeCallback keeps the QR file path in cacheQrCodeUrl for the
 * enlarge dialog and loads the image into both QR views. Sharing chains screenshot,
 * Save2CacheFunction and Share2WechatObserver: the card is generated on the main thread, written
 * to a PNG on a computation thread, and the path reaches WeChat back on the main thread.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.MediaUtil;
import com.elberix.commonsdk.utils.PathHelper;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.callback.ShareCallback;
import com.elberix.commonservice.http.exception.JTException;
import com.elberix.commonservice.qrcode.bean.QrCodeReq;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.wechat.bean.ShareModel;
import com.elberix.commonservice.wechat.bean.ShareResult;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.qmui.layout.QMUIFrameLayout;
import com.elberix.jtcommonui.widgets.FoldTextView;
import com.elberix.jtcommonui.widgets.RoundImageView;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerSendCardComponent;
import com.elberix.module_mine.mvp.contract.SendCardContract;
import com.elberix.module_mine.mvp.presenter.SendCardPresenter;
import com.elberix.module_mine.mvp.ui.dialog.QrCodeDialog;
import com.elberix.module_mine.widget.CardStyleLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

@Route(path = "/mine/SendCardActivity", name = "递名片页")
public class SendCardActivity extends JTBaseActivity<SendCardPresenter> implements SendCardContract.View {
    @BindView(R2.id.iv_cancel)
    ImageView mIvToolbarBack;
    @BindView(R2.id.ll_share)
    LinearLayout mLlShare;

    @BindView(R2.id.tv_edit)
    TextView tvEdit;
    @BindView(R2.id.tv_introduce)
    FoldTextView tvIntroduce;
    @BindView(R2.id.iv_qrcode)
    RoundImageView ivQrcode;
    @BindView(R2.id.ll_qrcode)
    LinearLayout qrcodeVertical;
    @BindView(R2.id.constraint_root)
    ConstraintLayout rootView;
    @BindView(R2.id.constraint_screenshot)
    ConstraintLayout screenShotView;
    @BindView(R2.id.card_image_view)
    RoundImageView cardImageView;
    @BindView(R2.id.ll_qrcode_horizontal)
    LinearLayout qrcodeHorizontal;
    @BindView(R2.id.iv_qrcode_h)
    ImageView ivQrcodeH;
    @BindView(R2.id.collapse)
    TextView collapse;
    @BindView(R2.id.card_image_view_layout)
    QMUIFrameLayout cardImageLayout;

    /**
     * True when the last loaded personalIntroduce was null or empty; it decides which QR layout is
     * visible.
     */
    private boolean isEmpty;
    private boolean longText;
    /**
     * Local file path returned by the QR fetch; stays null until the first successful fetch and is
     * handed to QrCodeDialog.
     */
    private String cacheQrCodeUrl;
    /**
     * Image request for the QR code, rebuilt on each successful fetch.
     */
    private ImageConfigImpl qrCodeBuild;

    /**
     * Package-private because SendCardActivity_MembersInjector.injectImageLoader assigns it
     * directly from the same package.
     */
    @Inject
    ImageLoader imageLoader;

    /**
     * Builds the Dagger component with this activity as the contract view, then fills mPresenter
     * and imageLoader through SendCardActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSendCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_send_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the data is requested again after
        // MyDescribeActivity, opened by onEditIntroduce, closes.
        mPresenter.loadData();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void initImmersionBar() {
        // White status bar with dark icons; the content is not padded to fit the system windows.
        ImmersionBar.with(this)
                .statusBarColor(R.color.public_white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R2.id.iv_cancel)
    public void onToolbarBackClicked() {
        killMyself();
    }

    @OnClick(R2.id.collapse)
    public void onCollapseClicked() {
        // Folds the introduction back to the line limit set in onDataLoaded.
        tvIntroduce.setExpand(false);
    }

    @OnClick(R2.id.tv_edit)
    public void onEditIntroduce() {
        ArmsUtils.startActivity(MyDescribeActivity.class);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Both QR images, vertical and horizontal, open the same dialog on the cached file path.
     */
    @OnClick({R2.id.iv_qrcode, R2.id.iv_qrcode_h})
    public void onQrCodeClicked(View itemView) {
        new QrCodeDialog(mContext, cacheQrCodeUrl).show();
    }

    /**
     * The clicked view picks the share type, 1 for tv_wechat and 2 for tv_timeline. That type
     * becomes ShareModel.shareType and the reportEvent argument. The loading indicator shown here
     * is hidden in Share2WechatObserver's onNext or onError.
     */
    @OnClick({R2.id.tv_wechat, R2.id.tv_timeline})
    public void onShare(View view) {
        showLoading();
        if (view.getId() == R.id.tv_wechat) {
            // screenshot already applies subscribeOn(mainThread) nearest the source, so card
            // generation runs on the main thread and the outer computation subscribeOn only
            // affects where subscription starts. The PNG write in map runs on computation, and the
            // observer runs on the main thread.
            screenshot()
                    .map(new Save2CacheFunction())
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Share2WechatObserver(1));
        } else if (view.getId() == R.id.tv_timeline) {
            screenshot()
                    .map(new Save2CacheFunction())
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Share2WechatObserver(2));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Turns the card bitmap into a PNG under the cache image path and emits that path. An empty
     * path becomes a JTException, which reaches Share2WechatObserver.onError and is shown as a
     * toast.
     */
    private class Save2CacheFunction implements Function<Bitmap, String> {
        @Override
        public String apply(Bitmap source) throws Exception {
            String destPath = PathHelper.getCacheImgFilePath(SendCardActivity.this);
            MediaUtil.writeBitmap2Png(source, destPath);
            if (StringUtils.isNullOrEmpty(destPath)) {
                throw new JTException("手机存储空间不足或无存储权限");
            }
            return destPath;
        }
    }

    /**
     * Generates the card with the current CardInfo at screen width minus 76dp. For example, a
     * 1080px screen at density 3 gives 1080 − 228 = 852px. After generation, downstream work is
     * switched to a computation thread.
     */
    private Observable<Bitmap> screenshot() {
        CardInfo ci = ServiceManager.getInstance().getUserService().getCardInfo();
        int dpWidthPx = ArmsUtils.getScreenWidth(this) - ArmsUtils.dip2px(this, 76);
        return ServiceManager.getInstance().getCardService().generateSendCard(this, ci, dpWidthPx)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.computation());
    }

    /**
     * Receives the saved image path for one share attempt; type is the 1 or 2 chosen in onShare.
     */
    private class Share2WechatObserver extends io.reactivex.observers.DefaultObserver<String> {
        private int type;

        public Share2WechatObserver(int type) {
            this.type = type;
        }

        @Override
        public void onNext(String imgPath) {
            hideLoading();
            ShareModel shareModel = new ShareModel();
            shareModel.image = imgPath;
            shareModel.shareType = type;
            // Launch type passed unchanged to the WeChat service along with the image path and
            // share type.
            shareModel.launchType = 3;
            ServiceManager.getInstance().getWechatService().launchWX(SendCardActivity.this, shareModel, new ShareCardCallback());
            // Upload and event report run right after launching WeChat, without waiting for
            // ShareCardCallback to report the share outcome.
            mPresenter.uploadSendCard();
            mPresenter.reportEvent(type);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            // Error text is the failure prefix followed by the exception message, for example the
            // storage message thrown by Save2CacheFunction.
            toast("分享失败：" + e.getMessage());

        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Renders the card style without attaching it to the window: a fresh CardStyleLayout is
     * configured, and when its images finish loading, its first child is drawn to a bitmap by
     * LoadCardStyle and shown in cardImageView. The listener is registered before updateCardStyle,
     * so a finish reported during that call is still caught. The bitmap is taken whether succ is
     * true or false.
     */
    @Override
    public void loadDefault(CardInfo cardInfo) {
        CardStyleLayout mLayoutCardStyle = new CardStyleLayout(this);
        mLayoutCardStyle.setSendCard(true);
        mLayoutCardStyle.setLoadImageListener(new CardStyleLayout.LoadImageListener() {
            @Override
            public void onFinish(boolean succ) {
                Timber.d("mLayoutCardStyle onFinish");
                // No schedulers are set, so measuring and drawing run on whatever thread delivers
                // onFinish.
                Observable.just(mLayoutCardStyle.getChildAt(0))
                          .map(new LoadCardStyle())
                          .subscribe(new DefaultObserver<Bitmap>() {
                              @Override
                              public void onNext(Bitmap bitmap) {
                                  cardImageView.setImageBitmap(bitmap);
                              }
                          });
            }
        });
        mLayoutCardStyle.updateCardStyle(cardInfo);
    }

    /**
     * An empty introduction shows the vertical QR layout and hides the text. A non-empty one shows
     * the horizontal QR layout beside the folded text. Template types 1 and 6 fold at 3 lines and
     * others at 8. Collapse is visible only when text exists and is currently expanded, and the
     * tip listener keeps it in step afterwards. Template 1 also loses margins, shadow and corner
     * radius, so the card image sits flush. Each call ends by requesting a fresh QR code.
     */
    @Override
    public void onDataLoaded(CardInfo cardInfo) {
        String introduce = cardInfo.personalIntroduce;
        isEmpty = TextUtils.isEmpty(introduce);

        qrcodeHorizontal.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        qrcodeVertical.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        tvIntroduce.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        // template types 1 and 6 get a shorter folded introduction
        boolean isFillScreen = cardInfo.templateType == 1
                || cardInfo.templateType == 6;
        tvIntroduce.setShowMaxLine(isFillScreen ? 3 : 8);
        collapse.setVisibility(isEmpty || !tvIntroduce.isExpand() ? View.GONE : View.VISIBLE);
        tvIntroduce.setOnTipClickListener(new FoldTextView.onTipClickListener() {
            @Override
            public void onTipClick(boolean expand) {
                collapse.setVisibility(expand ? View.VISIBLE : View.GONE);
            }
        });
        // When empty, the old text is left in place but stays hidden by the GONE visibility set
        // above.
        if (!isEmpty) {
            tvIntroduce.setText(introduce);
        }

        if (cardInfo.templateType == 1) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cardImageLayout.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, 0);
            cardImageLayout.setLayoutParams(marginLayoutParams);
            cardImageView.setIsShadow(false);
            cardImageView.setShadowRadius(0);
            cardImageView.setRadius(0);
        }

        // Mini-program page path the QR code points to.
        QrCodeReq codeReq = new QrCodeReq("pages/tabbar/card/card");
        ServiceManager.getInstance().getQrCodeService().fetchQrCode(codeReq, new FetchQrCodeCallback());
    }

    /**
     * Draws a detached view into a new ARGB_8888 bitmap. Measuring with AT_MOST and (1 << 30) - 1,
     * the largest size a MeasureSpec can carry beside its two mode bits, lets the view take its
     * own content size. It is then laid out at the origin. The background drawable, or plain white
     * when there is none, is painted before the view itself. A zero measured width or height makes
     * Bitmap.createBitmap throw.
     */
    private static class LoadCardStyle implements Function<View, Bitmap> {
        @Override
        public Bitmap apply(View view) throws Exception {
            view.measure(View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            Bitmap cacheBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Drawable bgDrawable = view.getBackground();
            // Forces software rendering so the view draws onto the bitmap-backed Canvas.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            Canvas canvas = new Canvas(cacheBitmap);
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);
            return cacheBitmap;
        }
    }

    /**
     * On success, caches the file path and loads it into ivQrcode and ivQrcodeH. Memory cache is
     * skipped, so a new file written to the same path is read again instead of served from memory.
     * Both listener methods return true, which in Glide stops the target from being updated by the
     * request itself. That leaves onResourceReady to set the drawable on both views, and only
     * while the activity is not finishing.
     */
    private class FetchQrCodeCallback implements Callback<String> {
        @Override
        public void onSuccess(String cacheFilePath) {
            cacheQrCodeUrl = cacheFilePath;
            qrCodeBuild = ImageConfigImpl.builder()
                                         .isCircle(false)
                                         .imageView(ivQrcode)
                                         .url(cacheFilePath)
                                         .skipMemoryCache(true)
                                         .cacheStrategy(1)
                                         .addListener(new RequestListener<Drawable>() {
                                             @Override
                                             public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                 return true;
                                             }

                                             @Override
                                             public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                 if (!isFinishing() && ivQrcode != null) {
                                                     ivQrcode.setImageDrawable(resource);
                                                 }
                                                 if (!isFinishing() && ivQrcodeH != null) {
                                                     ivQrcodeH.setImageDrawable(resource);
                                                 }
                                                 return true;
                                             }
                                         })
                                         .build();
            imageLoader.loadImage(SendCardActivity.this, qrCodeBuild);
        }

        @Override
        public void onError(int code, String message) {
            // Shows the failure prefix plus the service's message; the QR views keep whatever they
            // showed before.
            toast("二维码获取失败：" + message);
        }
    }

    /**
     * Passed to launchWX; the share result is received but nothing is done with it.
     */
    private class ShareCardCallback implements ShareCallback {
        @Override
        public void onResult(ShareResult result) {

        }
    }
}
