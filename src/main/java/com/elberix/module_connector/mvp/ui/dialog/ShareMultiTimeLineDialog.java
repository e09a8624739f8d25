/*
 * Lets the user share a post to WeChat as a chat message (share type 1) or to the timeline (share
 * type 2) from a bottom sheet. A post of dynamic type 2 goes straight to the WeChat service with
 * its video URL and first image as cover. Any other post runs its images through an RxJava chain:
 * each is loaded with Glide, optionally drawn into a card layout with the user's avatar, name and
 * a fetched QR code, written as a JPEG and counted by StringDefaultObserver. When every image is
 * saved, launchToWechat opens WeChat and reportShareEvent closes the dialog. The taskRunning flag,
 * set by onShareStart and cleared by onShareEnd, blocks new shares and switch changes while work
 * is pending.
 */
package com.elberix.module_connector.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.utils.MediaUtil;
import com.elberix.commonsdk.utils.PathHelper;
import com.elberix.commonsdk.utils.RxUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.Utils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.connector.entity.ShareDynamic;
import com.elberix.commonservice.qrcode.bean.QrCodeOptions;
import com.elberix.commonservice.qrcode.bean.QrCodeReq;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.wechat.bean.ShareEventReq;
import com.elberix.commonservice.wechat.bean.ShareModel;
import com.elberix.module_connector.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ShareMultiTimeLineDialog extends BottomSheetDialog {
    /**
     * Placeholder built in runShareTask from a colour resource; it stands in for the avatar or QR
     * code whenever that bitmap is null.
     */
    private ColorDrawable colorDrawable;
    /**
     * Starts true; decides both whether a QR code is fetched and whether each image is drawn into
     * the card layout or saved as is.
     */
    private boolean addCodeChecked = true;
    /**
     * Paths of the JPEGs saved in the current run, in the order they finish; its size is checked
     * against the image count to decide success.
     */
    private List<String> mImageUris = new ArrayList<>();
    /**
     * While true, share clicks and switch toggles are ignored, so only one pipeline runs at a
     * time.
     */
    private boolean taskRunning;
    /**
     * Loaded on the first image and reused for every later image and later runs of this dialog; it
     * is never cleared.
     */
    private Bitmap avatarBitmap;
    /**
     * Stays null when no QR URL arrives, so the card shows the placeholder; once loaded it is kept
     * for later runs.
     */
    private Bitmap qrCodeBitmap;
    /**
     * Subscriber of the current image pipeline, kept so the cancel listener can dispose it.
     */
    private DefaultObserver<String> defaultObserver;
    private final Switch aSwitch;

    public ShareMultiTimeLineDialog(@NonNull final Builder builder) {
        super(builder.mContext);
        setContentView(R.layout.connector_dialog_share_circle);
        setCanceledOnTouchOutside(true);
        ConstraintLayout addCardCodeLayout = findViewById(R.id.add_card_code_layout);
        // Type 2 posts take the video path in runShareTask, which never reads the switch, so the
        // card option is hidden.
        addCardCodeLayout.setVisibility(builder.dynamic.getDynamicType() == 2 ?
                View.GONE : View.VISIBLE);

        findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskRunning) {
                    return;
                }
                // The share type is passed through unchanged and ends up in ShareModel.shareType.
                runShareTask(builder, 1);
            }
        });
        findViewById(R.id.tv_timeline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskRunning) {
                    return;
                }
                runShareTask(builder, 2);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress toast is shown for a long duration, so it is cancelled here before
                // cancel() fires the cancel listener.
                hideToast();
                cancel();
            }
        });
        aSwitch = findViewById(R.id.add_card_code);
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Combined with disabling the switch in onShareStart, this keeps addCodeChecked
                // fixed while the pipeline reads it.
                if (taskRunning) {
                    return;
                }
                addCodeChecked = isChecked;
            }
        });
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The observer is null if no image share has started, and may already be disposed
                // after finishing; disposing stops pending loads and writes.
                if (defaultObserver != null && !defaultObserver.isDisposed()) {
                    defaultObserver.dispose();
                }
            }
        });
    }

    /**
     * Copies the description to the clipboard, then either hands a video post straight to WeChat
     * or starts the image pipeline, fetching a QR code first only if the switch is on.
     */
    private void runShareTask(final Builder builder, int shareType) {
        onShareStart();
        // Done for both paths; an empty description leaves the clipboard untouched.
        if (!TextUtils.isEmpty(builder.dynamic.getDescription())) {
            DeviceUtils.copyTextToBoard(builder.mContext, builder.dynamic.getDescription());
        }
        if (builder.dynamic.getDynamicType() == 2) {
            ShareModel shareModel = new ShareModel();
            shareModel.launchType = 3;
            shareModel.shareType = shareType;
            // The first image is used as the video cover; a null or empty list gives a null image.
            shareModel.image = builder.mImages == null || builder.mImages.isEmpty() ? null
                    : builder.mImages.get(0);
            shareModel.videoUrl = builder.dynamic.getVideoUrl();
            // Fallback title built from the user's card name, passed with the post's own share
            // title to defaultEmptyString.
            String defaultTitle = StringUtils.format("来自%s分享",
                    ServiceManager.getInstance()
                            .getUserService().getCardInfo().cardName);
            shareModel.title = StringUtils.defaultEmptyString(builder.dynamic.getShareTitle(),
                    defaultTitle);
            shareModel.description = builder.dynamic.getDescription();
            // The cast requires the builder's context to be an Activity, which the static Builder
            // factory enforces.
            ServiceManager.getInstance().getWechatService().launchWX((Activity) builder.mContext,
                    shareModel, null);
            // Unlocks the dialog before reporting; the dialog is dismissed only in the report
            // callbacks.
            onShareEnd();
            reportShareEvent(builder.mContentId);
            return;
        }
        colorDrawable = new ColorDrawable(
                ContextCompat.getColor(builder.mContext, R.color.public_white));
        final Context context = builder.mContext;
        showToast(context, "素材制作之中...");
        final int finalShareType = shareType;
        // With the switch off no QR request is made and the images are saved without the card
        // layout.
        if (!addCodeChecked) {
            saveImages(builder, context, null, finalShareType);
            return;
        }
        QrCodeReq qrCodeReq = new QrCodeReq("pages/tabbar/card/card");
        qrCodeReq.extAttribute = new QrCodeOptions.ExtAttribute();
        qrCodeReq.qrCodeType = 13;
        qrCodeReq.extAttribute.sourceType = 28;
        // Both outcomes continue to saveImages; a failed fetch passes null, so the card is still
        // drawn with the placeholder in place of the code.
        ServiceManager.getInstance()
                .getQrCodeService()
                .fetchQrCode(qrCodeReq, new Callback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        saveImages(builder, context, result, finalShareType);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        saveImages(builder, context, null, finalShareType);
                    }
                });
    }
    /**
     * Locks the dialog; onShareEnd must run on every outcome or the buttons stay dead.
     */
    private void onShareStart() {
        taskRunning = true;
        aSwitch.setEnabled(false);
    }

    /**
     * One toast reused for every progress message until hideToast drops it.
     */
    private Toast mToast;
    private void onShareEnd(){
        taskRunning = false;
        aSwitch.setEnabled(true);
    }

    /**
     * 保存图片，根据开关决定是否带个人名片
     *
     * @param builder    数据模型
     * @param context    上下文
     * @param qrCodeUrl  个人名片的二维码地址
     * @param finalShareType 分享类型
     */
    private void saveImages(final Builder builder, final Context context, final String qrCodeUrl,
                            final int finalShareType) {
        // A QR code that arrives after the dialog was cancelled makes and shares nothing.
        if (!isShowing()) {
            return;
        }
        // Read once per run and captured by the render step for the name, position and company
        // fields.
        final CardInfo cardInfo = ServiceManager.getInstance()
                .getUserService()
                .getCardInfo();
        // The head image field may hold several comma-separated entries; only the first is used,
        // so "a.jpg,b.jpg" gives "a.jpg".
        final String headImage = StringUtils.isNotNullAndEmpty(cardInfo.cardHeadImage)
                ? cardInfo.cardHeadImage.split(",")[0] : null;
        // Cleared so the count compared in onComplete reflects only this run.
        mImageUris.clear();
        // A fresh observer per run, stored so a cancel can dispose it.
        defaultObserver = new StringDefaultObserver(builder, context,
                finalShareType);
        List<String> objs = builder.mImages;
        // Reverses mImages in place, so [A, B, C] is emitted as C, B, A.
        Collections.reverse(objs);
        Observable.fromIterable(objs)
                .map(new Function<String, List<Bitmap>>() {
                    @Override
                    public List<Bitmap> apply(String s) throws Exception {
                        List<Bitmap> bitmapList = new ArrayList<>();
                        bitmapList.add(syncUrlToBitmap(s, context));
                        // The avatar comes from the head image URL or, without one, from the
                        // default avatar drawable, both circle-cropped.
                        if (StringUtils.isNotNullAndEmpty(headImage)) {
                            if (avatarBitmap == null) {
                                avatarBitmap = syncUrlToCircleBitmap(
                                        headImage, context);
                            }
                        } else {
                            if (avatarBitmap == null) {
                                avatarBitmap = syncUrlToCircleBitmap(
                                        R.drawable.public_ic_avatar_default, context);
                            }
                        }
                        bitmapList.add(avatarBitmap);
                        if (StringUtils.isNotNullAndEmpty(qrCodeUrl)) {
                            if (qrCodeBitmap == null) {
                                qrCodeBitmap = syncUrlToBitmap(qrCodeUrl, context);
                            }
                        }
                        bitmapList.add(qrCodeBitmap);
                        return bitmapList;
                    }
                })
                .compose(RxUtil.<List<Bitmap>>io_main())
                .map(new Function<List<Bitmap>, Bitmap>() {
                    @Override
                    public Bitmap apply(List<Bitmap> bitmapList) throws Exception {
                        // Indexes match the order the first map added the bitmaps.
                        Bitmap originBitmap = bitmapList.get(0);
                        Bitmap avatarBitmap = bitmapList.get(1);
                        Bitmap codeBitmap = bitmapList.get(2);
                        // With the switch off the loaded bitmap is returned untouched.
                        if (addCodeChecked) {
                            int screenWidth = ArmsUtils.getScreenWidth(context);
                            int originWidth = originBitmap.getWidth();
                            // Scales the image to screen width; a 720 px image on a 1080 px screen
                            // gives 1.5, so a 720x960 image becomes 1080x1440.
                            float v = (float) screenWidth * 1.f / (float) originWidth;
                            Bitmap scaleBitmap = scaleBitmap(originBitmap, v);
                            // Inflated without a parent, so it is only measured, laid out and
                            // drawn into a bitmap, never shown.
                            LinearLayout customLayout = (LinearLayout) View.inflate(context,
                                    R.layout.connector_card_code_layout, null);
                            ImageView ivAvatar = customLayout.findViewById(R.id.avatar);
                            ImageView ivPic = customLayout.findViewById(R.id.iv_picture);
                            ImageView ivCode = customLayout.findViewById(R.id.code);
                            TextView tvName = customLayout.findViewById(R.id.name);
                            TextView tvPosition = customLayout.findViewById(R.id.position);
                            TextView tvCompany = customLayout.findViewById(R.id.company_name);
                            tvName.setText(StringUtils.defaultString(cardInfo.cardName));
                            tvPosition.setText(StringUtils.defaultString(cardInfo.cardPosition));
                            tvCompany.setText(StringUtils.defaultString(cardInfo.shortName));
                            ivPic.setImageBitmap(scaleBitmap);
                            if (avatarBitmap != null) {
                                ivAvatar.setImageBitmap(avatarBitmap);
                            } else {
                                ivAvatar.setImageDrawable(colorDrawable);
                            }
                            if (codeBitmap != null) {
                                ivCode.setImageBitmap(codeBitmap);
                            } else {
                                ivCode.setImageDrawable(colorDrawable);
                            }
                            int mRight = scaleBitmap.getWidth();
                            // Width is fixed to the scaled image; height may grow to (1 << 30) -
                            // 1, the largest size a MeasureSpec can hold since its top two bits
                            // store the mode, so the layout takes its full content height.
                            customLayout.measure(
                                    View.MeasureSpec.makeMeasureSpec(mRight,
                                            View.MeasureSpec.EXACTLY),
                                    View.MeasureSpec.makeMeasureSpec((1 << 30) - 1,
                                            View.MeasureSpec.AT_MOST));
                            // Layout must follow measure before draw, or the children have no
                            // positions and draw nothing.
                            customLayout.layout(0, 0,
                                    customLayout.getMeasuredWidth(), customLayout.getMeasuredHeight());
                            Bitmap mergeBitmap = Bitmap.createBitmap(customLayout.getMeasuredWidth(),
                                    customLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(mergeBitmap);
                            Drawable background = customLayout.getBackground();
                            customLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                            // A background, or a white fill when there is none, gives the JPEG,
                            // which has no alpha, a solid base.
                            if (background != null) {
                                background.draw(canvas);
                            } else {
                                canvas.drawColor(Color.WHITE);
                            }
                            customLayout.draw(canvas);
                            return mergeBitmap;
                        } else {
                            return originBitmap;
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Function<Bitmap, String>() {
                    @Override
                    public String apply(Bitmap bitmap) throws Exception {
                        // Writes the bitmap as a JPEG at quality 80 to a new DCIM path, then sends
                        // a media-scan broadcast so other apps can see the file; the path goes on
                        // to the observer.
                        String path = PathHelper.generateDcimFilePath(context);
                        MediaUtil.writeBitmap2File(bitmap, path, Bitmap.CompressFormat.JPEG, 80);
                        MediaUtil.sendFileScanBroadcast(context, path);
                        return path;
                    }
                })
                .compose(RxUtil.<String>io_main())
                .subscribe(defaultObserver);
    }

    /**
     * Blocks until Glide has decoded the image; a failed load throws, which ends the pipeline in
     * the observer's onError.
     */
    private Bitmap syncUrlToBitmap(String imageUri, Context context)
            throws ExecutionException, InterruptedException {
        return Glide.with(context)
                .asBitmap()
                .load(imageUri)
                .submit()
                .get();
    }

    /**
     * Same blocking load with a circle crop, used for the avatar from a URL.
     */
    private Bitmap syncUrlToCircleBitmap(String imageUri, Context context)
            throws ExecutionException, InterruptedException {
        RequestOptions options = new RequestOptions()
                .circleCrop();
        return Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(imageUri)
                .submit()
                .get();
    }

    /**
     * Resource-id variant of the circle load, used for the default avatar.
     */
    private Bitmap syncUrlToCircleBitmap(int res, Context context)
            throws ExecutionException, InterruptedException {
        return Glide.with(context)
                .asBitmap()
                .apply(new RequestOptions()
                        .circleCrop())
                .load(res)
                .submit()
                .get();
    }

    /**
     * The first call inflates the custom view and sets a long, centred toast; later calls only
     * change its text and show it again.
     */
    private void showToast(Context context, String obj) {
        TextView tvToast;
        if (mToast == null) {
            mToast = new Toast(context);
            View inflate = LayoutInflater.from(context)
                    .inflate(R.layout.public_toast_custom, null);
            tvToast = inflate.findViewById(R.id.tv_toast);
            mToast.setView(inflate);
            mToast.setDuration(Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            View inflate = mToast.getView();
            tvToast = inflate.findViewById(R.id.tv_toast);
        }
        tvToast.setText(obj);
        mToast.show();
    }

    /**
     * Dropping the reference makes the next showToast build a new toast, since a cancelled one is
     * not reused.
     */
    private void hideToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    /**
     * Collects saved paths, shows a progress toast per image, and on completion either launches
     * WeChat or reports failure and unlocks the dialog.
     */
    private class StringDefaultObserver extends DefaultObserver<String> {

        private final Builder builder;
        private final Context context;
        private final int finalShareType;

        public StringDefaultObserver(Builder builder, Context context, int finalShareType) {
            this.builder = builder;
            this.context = context;
            this.finalShareType = finalShareType;
        }

        @Override
        public void onNext(String s) {
            mImageUris.add(s);
            // With three images the second saved one shows "(2/3)".
            String format = StringUtils.format("素材制作之中 (%d/%d)",
                            mImageUris.size(),
                            builder.mImages.size());
            showToast(context, format);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Only when every image produced a path is WeChat launched; a shorter list is reported
            // as a save failure.
            if (mImageUris.size() == builder.mImages.size()) {
                String format = StringUtils.format(builder.mContext.getString(
                        R.string.connector_toast_share_circle), mImageUris.size());
                showToast(context, format);
                launchToWechat(builder.mContext, builder.mContentId, finalShareType);
            } else {
                showToast(builder.mContext, "图片保存失败");
                onShareEnd();
            }
        }

        @Override
        public void onError(Throwable t) {
            // A failed load or write unlocks the dialog and leaves it open, so the user can try
            // again.
            super.onError(t);
            showToast(builder.mContext, "图片保存失败");
            onShareEnd();
        }
    }

    /**
     * 跳转到微信
     *
     * @param context   上下文
     * @param contentId 上报时使用
     */
    private void launchToWechat(Context context, String contentId, int shareType) {
        // Unlocks first; the dialog closes later in the report callbacks.
        onShareEnd();
        // One image is passed by its saved path to the WeChat service; several are handled by
        // Utils.launchToWechat, which gets only the context.
        if (mImageUris.size() == 1) {
            ShareModel shareModel = new ShareModel();
            shareModel.launchType = 3;
            shareModel.shareType = shareType;
            shareModel.image = mImageUris.get(0);
            ServiceManager.getInstance().getWechatService().launchWX((Activity) context,
                    shareModel, null);
        } else {
            Utils.launchToWechat(context);
        }
        reportShareEvent(contentId);
    }

    /**
     * Both callbacks hide the toast and dismiss the dialog, so a failed report still closes it,
     * after showing the server message.
     */
    private void reportShareEvent(String qid) {
        ServiceManager.getInstance().getWechatService().shareEvent(
                new ShareEventReq(qid, 5), new Callback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        hideToast();
                        dismiss();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        ArmsUtils.makeText(getContext(), message);
                        hideToast();
                        dismiss();
                    }
                });
    }

    /**
     * Factory named like the class it returns; it accepts only an Activity because the share paths
     * cast the context to one.
     */
    public static Builder Builder(@NonNull Activity context){
        return new ShareMultiTimeLineDialog.Builder(context);
    }

    public static final class Builder{
        private Context mContext;
        private ShareDynamic dynamic;
        private List<String> mImages;
        private String mContentId;

        /**
         * Private, so instances come only from the static factory.
         */
        private Builder(@NonNull Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Must be called before build, since the dialog constructor reads the post type at once;
         * mImages is the list from getImages(), which saveImages reverses in place.
         */
        public Builder setDynamicResp(ShareDynamic dynamic){
            this.dynamic = dynamic;
            this.mImages = dynamic.getImages();
            return this;
        }

        public Builder setContentId(String mContentId) {
            this.mContentId = mContentId;
            return this;
        }

        public ShareMultiTimeLineDialog build(){
            return new ShareMultiTimeLineDialog(this);
        }
    }

    /**
     * Applies one uniform factor to both axes with filtering on, so a 400x300 bitmap at 2.0
     * becomes 800x600.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight,
                matrix, true);
    }
}
