/*
 * Button that lets the user contact a customer by WeChat, SMS or in-app message, with the channel
 * chosen by Data.mode. Clicks do nothing until setData() supplies an activity and a customer;
 * setData also updates the label and the optional drop-down arrow. In MULTIPLE mode a click
 * collects the channels the customer supports, shows an action dialog when more than one applies,
 * and otherwise runs the single one directly. Two presenters held through Lazy produce WeChat
 * share text and SMS text and return them through the View callbacks. Attach and detach drive a
 * PublishSubject of fragment lifecycle events for RxLifecycle.
 */
package com.elberix.radar.module_radar.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.CustomerInfo;
import com.elberix.commonservice.wechat.bean.ShareModel;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.di.component.DaggerMiniProgramComponent;
import com.elberix.radar.module_radar.di.component.DaggerShareWechatComponent;
import com.elberix.radar.module_radar.mvp.contract.MiniProgramContract;
import com.elberix.radar.module_radar.mvp.contract.ShareWechatContract;
import com.elberix.radar.module_radar.mvp.presenter.MiniProgramPresenter;
import com.elberix.radar.module_radar.mvp.presenter.ShareWechatPresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import dagger.Lazy;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendWxMsgBtn extends AppCompatButton implements FragmentLifecycleable, ShareWechatContract.View,
        MiniProgramContract.View {
    private Data data;
    /**
     * Stays WECHAT until setData supplies a mode.
     */
    private Mode mode = Mode.WECHAT;
    private JTBaseActivity activity;
    private Lazy<ShareWechatPresenter> sharePresenter;
    private Lazy<MiniProgramPresenter> miniPresenter;
    private Subject<FragmentEvent> subject = PublishSubject.create();

    public SendWxMsgBtn(Context context) {
        this(context, null);
    }

    public SendWxMsgBtn(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.public_ButtonStyle);
    }

    public SendWxMsgBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);

        // Emitted before the presenters are built, so their subscriptions see a created lifecycle.
        subject.onNext(FragmentEvent.CREATE);
        subject.onNext(FragmentEvent.CREATE_VIEW);

        AppComponent component = ArmsUtils.obtainAppComponentFromContext(context);
        sharePresenter = DaggerShareWechatComponent.builder().view(this).appComponent(component).build().presenter();
        miniPresenter = DaggerMiniProgramComponent.builder().view(this).appComponent(component).build().presenter();

        // Share text is requested at construction, before any click, so the share presenter is
        // created right away.
        sharePresenter.get().preloadWechatShareTxt();
    }

    public SendWxMsgBtn setData(JTBaseActivity activity, Data data) {
        // A null data argument is ignored, which keeps the previous activity, data and mode.
        if (data == null) {
            return this;
        }

        this.activity = activity;
        this.data = data;
        // A null mode falls back to WECHAT.
        this.refreshUI(data.mode == null ? Mode.WECHAT : data.mode);

        return this;
    }

    private void refreshUI(Mode mode) {
        this.mode = mode;

        int txtId = 0;
        int iconId = 0;
        int padding = 0;

        switch (mode) {
            case WECHAT:
                txtId = R.string.public_send_wx_msg;
                break;
            case SMS:
                txtId = R.string.public_send_sms;
                break;
            case IM:
                txtId = R.string.public_send_message;
                break;
            case MULTIPLE:
                // The label and arrow depend on which channels the customer supports; the arrow
                // appears only when two or more apply.
                Pair<Integer, Boolean> actionTxt = getMultiActionTxt();
                txtId = actionTxt.first;
                iconId = actionTxt.second ? R.drawable.public_ic_arrow_down_with_bg : 0;
                padding = ArmsUtils.dip2px(this.getContext(), 4);

                break;
            default:
                return;
        }

        if (txtId != 0) {
            setText(txtId);
        }

        setCompoundDrawablePadding(padding);
        // The icon sits on the right. An iconId and padding of 0 remove any earlier arrow when the
        // mode moves away from MULTIPLE.
        setCompoundDrawablesWithIntrinsicBounds(0,0, iconId, 0);
    }

    private void setup(Context context) {
        setText(R.string.public_send_wx_msg);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setData has supplied a customer.
                if (data == null || data.customer == null) {
                    return;
                }

                if (mode == Mode.MULTIPLE) {
                    showActionSheet();
                }
                else {
                    performModeClick(mode);
                }
            }
        });
    }

    private void performModeClick(Mode mode) {
        // The event id is reported before dispatch; a mode with no registered id reports null.
        ServiceManager.getInstance().getEventReporter().reportEvent(data.getEventId(mode));

        switch (mode) {
            case WECHAT:
                showSendWxMsgAlert();
                break;
            case SMS:
                sendSmsMsg();
                break;
            case IM:
                sendImMsg();
                break;

            default:
                break;
        }
    }

    private void sendImMsg() {
        ServiceManager.getInstance().getIMService().openSession(getContext(), data.customer.getId());
    }

    private void showSendWxMsgAlert() {
        ServiceManager.getInstance().getRadarService().showSendWxMsgAlert(activity, data.customer);
    }

    private void sendSmsMsg() {
        // The text comes back through onSmsSharingTxtGenerated.
        miniPresenter.get().generateSmsSharingTxt();
    }

    @Override
    public void onSmsSharingTxtGenerated(String txt) {
        DeviceUtils.openSMS(activity, txt, data.customer.getShowPhone());
    }

    private void showActionSheet() {
        // Entries are added in the order WeChat (authorized), IM (canSendMsg), SMS (non-empty
        // shown phone).
        List<ActionSheetItem> actions = new ArrayList<>();
        int colorId = R.color.public_colorPrimary;
        CustomerInfo customer = data.customer;

        if (customer.isAuthorized()) {
            ActionSheetItem action =new ActionSheetItem(R.string.public_send_wx_msg_extra, colorId, new SendWxMsgClickListener());
            action.mode = Mode.WECHAT;
            actions.add(action);
        }

        if (customer.canSendMsg()) {
            ActionSheetItem action = new ActionSheetItem(R.string.public_send_message, colorId, new SendImMsgClickListener());
            action.mode = Mode.IM;
            actions.add(action);
        }

        if (StringUtils.isNotNullAndEmpty(customer.getShowPhone())) {
            ActionSheetItem action = new ActionSheetItem(R.string.public_send_sms, colorId, new SendSmsMsgClickListener());
            action.mode = Mode.SMS;
            actions.add(action);
        }

        // With no supported channel the click does nothing.
        if (ArrayUtils.isEmpty(actions)) {
            return;
        }

        // The MULTIPLE event is reported only when the dialog opens; each dialog entry reports its
        // own subevent id when picked.
        if (ArrayUtils.size(actions) > 1) {
            ActionDialog dialog = new ActionDialog(activity);
            dialog.setActions(new ArrayList<ActionDialog.IAction>(actions));
            dialog.show();
            ServiceManager.getInstance().getEventReporter().reportEvent(data.getEventId(Mode.MULTIPLE));
        }
        // 通过前面的汇总，发现此时一定只有一个Action
        else if (customer.isAuthorized()) {
            // A lone WeChat entry opens the send alert rather than sendWxMsg (which the dialog
            // entry uses) and reports the WECHAT event id.
            showSendWxMsgAlert();
            ServiceManager.getInstance().getEventReporter().reportEvent(data.getEventId(Mode.WECHAT));
        } else {
            // A lone IM or SMS entry goes through performModeClick, which reports that mode's
            // event id.
            ActionSheetItem action = actions.get(0);
            if (action != null) {
                performModeClick(action.mode);
            }
        }
    }

    /**
     * Copies the WeChat nickname to the clipboard, with defaultString given the customer name as
     * the fallback, then asks for share text, which is returned through shareWechatTxt.
     */
    private void sendWxMsg() {
        String userName = data.customer.getWechatNickname();
        userName = StringUtils.defaultString(userName, data.customer.getName());

        DeviceUtils.copyTextToBoard(getContext(), userName);
        sharePresenter.get().getWechatShareTxt();
    }

    /**
     * flag starts at 1 and doubles for each supported channel, so flag > 2 means at least two
     * apply. The label is the last match in the order SMS, IM, WeChat, and WeChat when none apply.
     * Example: phone and IM give flag 4, the send message label and the arrow.
     */
    private Pair<Integer, Boolean> getMultiActionTxt() {
        CustomerInfo customer = data.customer;
        int txtId = R.string.public_send_wx_msg;
        int flag = 1;

        if (StringUtils.isNotNullAndEmpty(customer.getShowPhone())) {
            txtId = R.string.public_send_sms;
            flag <<= 1;
        }

        if (customer.canSendMsg()) {
            txtId = R.string.public_send_message;
            flag <<= 1;
        }

        if (customer.isAuthorized()) {
            txtId = R.string.public_send_wx_msg;
            flag <<= 1;
        }

        return Pair.create(txtId, flag > 2);
    }

    /**
     * 提供给Rxlifecycle注册Fragment生命周期
     */
    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return subject;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Attaching maps to RESUME; detaching emits PAUSE through DESTROY in fragment order.
        subject.onNext(FragmentEvent.RESUME);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        subject.onNext(FragmentEvent.PAUSE);
        subject.onNext(FragmentEvent.STOP);
        subject.onNext(FragmentEvent.DESTROY_VIEW);
        subject.onNext(FragmentEvent.DESTROY);
    }

    /**
     * 生成含客户吗的推广信息回调
     */
    @Override
    public void shareWechatTxt(String shareTxt) {
        // A callback that arrives after the activity is gone or finishing is dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // null share text falls back to a greeting string.
        String text = shareTxt == null ? activity.getString(R.string.public_wechat_msg_greeting) : shareTxt;

        ShareModel model = new ShareModel();
        model.title = text;
        model.launchType = 3;
        model.shareType = 1;
        ServiceManager.getInstance().getWechatService().launchWX(activity, model, 0);
    }

    /**
     * 显示提示信息
     *
     * @param message 消息
     */
    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    /**
     * Dialog action that carries its Mode so the single-entry path can dispatch it through
     * performModeClick.
     */
    private static class ActionSheetItem extends ActionDialog.Action {
        Mode mode;

        public ActionSheetItem(String title, int colorId, OnClickListener l) {
            super(title, colorId, l);
        }

        public ActionSheetItem(int titleId, int colorId, OnClickListener l) {
            super(titleId, colorId, l);
        }
    }

    /**
     * Filled in by the caller with the customer, the preferred mode and analytics ids per mode.
     * Event ids are reported for button or dialog-level actions, and subevent ids when a dialog
     * entry is picked.
     */
    public static class Data {
        public CustomerInfo customer;
        public Mode mode;

        /**
         * Adding a mode twice replaces the earlier id; a mode that was never added reads as null.
         */
        private Map<Mode, String> subeventId = new HashMap<>();
        private Map<Mode, String> eventId = new HashMap<>();

        public Data addSubeventId(Mode mode, String subeventId) {
            this.subeventId.put(mode, subeventId);
            return this;
        }

        public String getSubeventId(Mode mode) {
            return subeventId.get(mode);
        }

        public Data addEventId(Mode mode, String eventId) {
            this.eventId.put(mode, eventId);
            return this;
        }

        public String getEventId(Mode mode) {
            return eventId.get(mode);
        }
    }

    public enum Mode {
        IM,
        WECHAT,
        SMS,
        MULTIPLE,
        ;
    }

    /**
     * Each dialog entry listener runs its action first and then reports its mode's subevent id.
     */
    private class SendWxMsgClickListener implements  View.OnClickListener {
        @Override
        public void onClick(View v) {
            sendWxMsg();
            ServiceManager.getInstance().getEventReporter().reportEvent(data.getSubeventId(Mode.WECHAT));
        }
    }

    private class SendSmsMsgClickListener implements  View.OnClickListener {
        @Override
        public void onClick(View v) {
            sendSmsMsg();
            ServiceManager.getInstance().getEventReporter().reportEvent(data.getSubeventId(Mode.SMS));
        }
    }

    private class SendImMsgClickListener implements  View.OnClickListener {
        @Override
        public void onClick(View v) {
            sendImMsg();
            ServiceManager.getInstance().getEventReporter().reportEvent(data.getSubeventId(Mode.IM));
        }
    }
}
