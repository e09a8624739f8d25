/*
 * Bottom sheet that sends a customer either a text message or the user's card, depending on the
 * customer's canSendMsg. It acts as the view of a ShareWechatPresenter built through Dagger and
 * starts preloading the share text as it is built. It also exposes a lifecycle subject that emits
 * CREATE at construction, START and RESUME on show, and STOP and DESTROY when stopped. When text
 * can be sent, show and the share button ask the presenter for it and the sheet itself stays
 * hidden. The contract callback shareWechatTxt then launches the text share. Otherwise the card
 * image path used by RadarSendCardDialog runs.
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

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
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
import com.elberix.radar.module_radar.di.component.DaggerShareWechatComponent;
import com.elberix.radar.module_radar.mvp.contract.ShareWechatContract;
import com.elberix.radar.module_radar.mvp.presenter.ShareWechatPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 雷达发送微信文本信息对话框
 */
public class RadarSendWxMsgDialog extends BottomSheetDialog implements ActivityLifecycleable, ShareWechatContract.View {
    @BindView(R2.id.tv_shareWechat)
    TextView tvShareWechat;
    private Toast toast;
    private TextView vtoastTxt;
    private String toastMsg;
    private CustomerInfo data;
    /**
     * Host activity, used as the clipboard context, for the greeting string resource, for the
     * loading indicator and for launching the share.
     */
    private JTBaseActivity activity;
    /**
     * presenter.get() is called in the constructor, so the presenter is created as the dialog is
     * built, not on first use.
     */
    private Lazy<ShareWechatPresenter> presenter;
    /**
     * Lifecycle events for ActivityLifecycleable; a PublishSubject keeps no history, so anything
     * that subscribes after an event never receives it.
     */
    private Subject<ActivityEvent> subject = PublishSubject.create();

    public RadarSendWxMsgDialog(@NonNull JTBaseActivity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.radar_dialog_send_card);
        ButterKnife.bind(this);
        tvShareWechat.setOnClickListener(new ClickConfirmListener());
        // Emitted before the presenter exists, so nothing bound later through this subject sees
        // CREATE.
        subject.onNext(ActivityEvent.CREATE);
        presenter = DaggerShareWechatComponent.builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(activity))
                .view(this)
                .build()
                .presenter();
        // Starts loading the share text early, so a later getWechatShareTxt can use it.
        presenter.get().preloadWechatShareTxt();
    }

    @NonNull
    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return subject;
    }

    @Override
    public void show() {
        // Without a customer nothing happens: no clipboard copy, no sheet and no toast.
        if (data == null) {
            return;
        }
        DeviceUtils.copyTextToBoard(activity, StringUtils.defaultString(data.getWechatNickname(), data.getName()));
        // For customers who can be messaged, the sheet is never shown; the presenter fetches the
        // text and the share starts from shareWechatTxt.
        if (data.canSendMsg()) {
            presenter.get().getWechatShareTxt();
            return;
        }
        // START is sent only when the sheet actually becomes visible, while RESUME follows on
        // every show.
        if (!isShowing()) {
            super.show();
            subject.onNext(ActivityEvent.START);
        }
        subject.onNext(ActivityEvent.RESUME);
        if (toast == null) {
            toast = new Toast(getContext());
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        if (vtoastTxt == null) {
            vtoastTxt = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.public_toast_custom, null);
        }
        // A null toastMsg, from setToast never being called, leaves the toast text empty.
        vtoastTxt.setText(toastMsg);
        toast.setView(vtoastTxt);
        toast.show();
    }

    @Override
    public void shareWechatTxt(String txt) {
        // Falls back to the greeting string resource when the presenter supplies no text.
        if (txt == null) {
            txt = activity.getString(R.string.public_wechat_msg_greeting);
        }
        ShareModel shareModel = new ShareModel();
        shareModel.title = txt;
        shareModel.launchType = 3;
        shareModel.shareType = 1;
        // Delivers the model on the main thread, so launching and dismissing run there whatever
        // thread calls shareWechatTxt.
        Observable.just(shareModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CardShotObserver());
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    protected void onStop() {
        super.onStop();
        subject.onNext(ActivityEvent.STOP);
        subject.onNext(ActivityEvent.DESTROY);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public RadarSendWxMsgDialog setData(CustomerInfo info) {
        this.data = info;
        return this;
    }

    public RadarSendWxMsgDialog setToast(@StringRes int msgRes) {
        return setToast(getContext().getString(msgRes));
    }

    public RadarSendWxMsgDialog setToast(String msg) {
        this.toastMsg = msg;
        return this;
    }

    private class ClickConfirmListener implements View.OnClickListener{
        private int width;

        public ClickConfirmListener() {
            // Card bitmap width in pixels: the screen width less 16dp. For example, a 1080-pixel
            // screen where 16dp is 48 pixels gives 1032.
            this.width = ArmsUtils.getScreenWidth(getContext()) - ArmsUtils.dip2px(getContext(), 16);
        }

        @Override
        public void onClick(View v) {
            CardInfo model = ServiceManager.getInstance().getUserService().getCardInfo();
            // Without card info the sheet closes before any loading indicator is shown.
            if (model == null) {
                dismiss();
                return;
            }
            activity.showLoading();
            // The text route uses the same loading indicator; CardShotObserver hides it once
            // shareWechatTxt delivers the model.
            if (data.canSendMsg()) {
                presenter.get().getWechatShareTxt();
                return;
            }
            // Same chain as RadarSendCardDialog: generation subscribed on the main thread, PNG
            // writing and model building on computation, delivery on the main thread.
            ServiceManager.getInstance().getCardService()
                    .generateSendCard(getContext(), model, width)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.computation())
                    .map(new SaveImageFileFunction())
                    .map(new Function<String, ShareModel>() {
                        @Override
                        public ShareModel apply(String image) throws Exception {
                            ShareModel shareModel = new ShareModel();
                            shareModel.launchType = 3;
                            shareModel.shareType = 1;
                            shareModel.image = image;
                            return shareModel;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CardShotObserver());
        }

        private class SaveImageFileFunction implements Function<Bitmap, String> {

            @Override
            public String apply(Bitmap bitmap) throws Exception {
                // Writes the bitmap into the cache image folder; the returned string becomes
                // ShareModel.image, and a failure here reaches CardShotObserver.onError.
                return MediaUtil.writeBitmap2Png(bitmap, PathHelper.getCacheImgFilePath(getContext()));
            }
        }
    }

    /**
     * A member class of the dialog, so it serves both the card chain and shareWechatTxt.
     */
    private class CardShotObserver extends DefaultObserver<ShareModel> {

        @Override
        public void onNext(ShareModel model) {
            if (activity != null) {
                activity.hideLoading();
                ServiceManager.getInstance().getWechatService()
                        .launchWX(activity, model, 0);
            }
            dismiss();
        }

        @Override
        public void onError(Throwable e) {
            // Runs the base observer's handling, then hides loading and shows a failure message
            // before closing.
            super.onError(e);
            if (activity != null) {
                activity.hideLoading();
                activity.toast("操作失败，请稍后再试");
            }
            dismiss();
        }

        /**
         * Closes the sheet and also hides the loading indicator, so every ending of either share
         * path clears it.
         */
        private void dismiss() {
            RadarSendWxMsgDialog.this.dismiss();
            if (activity != null) {
                activity.hideLoading();
            }
        }
    }
}
