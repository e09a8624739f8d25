/*
 * Shows a bottom sheet for sending the user's card to a customer. Each show copies the customer's
 * nickname or name to the clipboard and shows a centered long toast. The share button renders the
 * card as a bitmap, saves it as a PNG in the cache folder and passes the path to the wechat
 * service's launchWX. setData must be called before show, because show reads the customer without
 * a null check. The observer hides the activity's loading indicator and closes the sheet on both
 * success and error.
 */
package com.elberix.radar.module_radar.mvp.ui.dialog;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.utils.MediaUtil;
import com.elberix.commonsdk.utils.PathHelper;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.CustomerInfo;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.wechat.bean.ShareModel;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * 雷达 发送名片对话框
 */
public class RadarSendCardDialog extends BottomSheetDialog {
    @BindView(R2.id.tv_shareWechat)
    TextView tvShareWechat;

    /**
     * Host activity, used as the clipboard context, for the loading indicator and for the error
     * toast.
     */
    private JTBaseActivity activity;
    /**
     * The toast and its text view are built on the first show and reused on later calls; only
     * their text changes.
     */
    private Toast toast;
    private  TextView vtoastTxt;
    private String toastMsg;
    private CustomerInfo info;

    public RadarSendCardDialog(@NonNull JTBaseActivity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.radar_dialog_send_card);
        ButterKnife.bind(this);
        tvShareWechat.setOnClickListener(new ClickConfirmListener());
    }

    @Override
    public void show() {
        // Calling show on a sheet already visible does not show it twice, but the clipboard copy
        // and the toast below still run on every call.
        if (!isShowing()) {
            super.show();
        }
        // The second argument to defaultString is the fallback used when the nickname is missing.
        DeviceUtils.copyTextToBoard(activity, StringUtils.defaultString(info.getWechatNickname(), info.getName()));
        if (toast == null) {
            toast = new Toast(getContext());
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        if (vtoastTxt == null) {
            vtoastTxt = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.public_toast_custom, null);
        }
        // If setToast was never called, toastMsg is null and the toast shows empty text.
        vtoastTxt.setText(toastMsg);
        toast.setView(vtoastTxt);
        toast.show();
    }

    /**
     * Chainable setter; must run before show, which reads info directly.
     */
    public RadarSendCardDialog setData(CustomerInfo info) {
        this.info = info;
        return this;
    }

    /**
     * Resolves the string resource right away and stores it through the String overload.
     */
    public RadarSendCardDialog setToast(@StringRes int msgRes) {
        return setToast(getContext().getString(msgRes));
    }

    public RadarSendCardDialog setToast(String msg) {
        this.toastMsg = msg;
        return this;
    }

    private class ClickConfirmListener implements View.OnClickListener{
        private int width;

        public ClickConfirmListener() {
            // Card bitmap width in pixels: the screen width less 16dp. For a 1080-pixel-wide
            // screen where 16dp is 48 pixels, width is 1032.
            this.width = ArmsUtils.getScreenWidth(getContext()) - ArmsUtils.dip2px(getContext(),16);
        }

        @Override
        public void onClick(View v) {
            // Without card info there is nothing to render, so the sheet just closes and no
            // loading indicator is shown.
            CardInfo model = ServiceManager.getInstance().getUserService().getCardInfo();
            if (model == null) {
                dismiss();
                return;
            }
            // Every ending of the chain below reaches CardShotObserver, which hides this indicator
            // again.
            activity.showLoading();
            // Card generation is subscribed on the main thread, writing the PNG and building the
            // model run on the computation scheduler, and the result is delivered back on the main
            // thread.
            ServiceManager.getInstance().getCardService()
                    .generateSendCard(getContext(), model, width)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.computation())
                    .map(new SaveImageFileFunction())
                    .map(new Function<String, ShareModel>() {
                        @Override
                        public ShareModel apply(String image) throws Exception {
                            ShareModel shareModel = new ShareModel();
                            // launchType and shareType are the same fixed values used by the text
                            // share in RadarSendWxMsgDialog; only image differs here.
                            shareModel.launchType = 3;
                            shareModel.shareType = 1;
                            shareModel.image = image;
                            return shareModel;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CardShotObserver(v));
        }

        private class SaveImageFileFunction implements Function<Bitmap, String> {
            @Override
            public String apply(Bitmap bitmap) throws Exception {
                // Returns the string that the next map step stores in ShareModel.image; an
                // exception thrown while writing goes to CardShotObserver.onError.
                return MediaUtil.writeBitmap2Png(bitmap, PathHelper.getCacheImgFilePath(getContext()));
            }
        }

        private class CardShotObserver extends DefaultObserver<ShareModel> {
            private WeakReference<View> view;
            public CardShotObserver(View view) {
                this.view = new WeakReference<>(view);
            }

            @Override
            public void onNext(ShareModel model) {
                // Launching needs the activity; when it is absent the sheet still closes.
                if (activity != null) {
                    activity.hideLoading();
                    ServiceManager.getInstance().getWechatService().launchWX(activity, model, 0);
                }
                dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // Runs the base observer's handling first, then shows a failure message on the
                // activity.
                super.onError(e);
                if (activity != null) {
                    activity.hideLoading();
                    activity.toast("操作失败，请稍后再试");
                }
                dismiss();
            }

            /**
             * Shadows the dialog's dismiss inside the observer, so both callbacks close the sheet
             * and also hide the loading indicator.
             */
            private void dismiss() {
                RadarSendCardDialog.this.dismiss();
                if (activity != null) {
                    activity.hideLoading();
                }
            }
        }
    }
}
