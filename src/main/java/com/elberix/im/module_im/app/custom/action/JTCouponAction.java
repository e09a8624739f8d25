/*
 * Lets the user pick a coupon for the current chat peer and sends it as a custom message. A click
 * looks up the peer's JTImUserInfo through the UI kit's user info provider. It hands that info and
 * a SendCouponCallBack to the IM service's coupon chooser. The service then calls back with the
 * chosen CouponEntity or an error, and the callback builds the messages and sends them through the
 * action's inherited sendMessage.
 */
package com.elberix.im.module_im.app.custom.action;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.dao.JTImUserInfo;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.SendMsgCallBack;
import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.commonservice.im.service.IMService;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.app.custom.JTSessionHelper;
import com.elberix.im.module_im.app.custom.JTUserInfoProvider;
import com.elberix.im.module_im.app.custom.attachment.coupon.JTCouponAttachment;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import timber.log.Timber;

public class JTCouponAction extends BaseAction {

    private static final String PATTERN_COUPON_TIME = "yyyy-MM-dd HH:mm";

    public JTCouponAction() {
        this(R.drawable.im_ic_action_coupon, R.string.im_action_coupon);
    }

    protected JTCouponAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
        IUserInfoProvider userInfoProvider = NimUIKitImpl.getUserInfoProvider();
        // Only a JTUserInfoProvider can return JTImUserInfo, so with any other provider the click
        // silently does nothing.
        if (!(userInfoProvider instanceof JTUserInfoProvider)) {
            return;
        }
        JTImUserInfo userInfo = ((JTUserInfoProvider) userInfoProvider).getUserInfo(getAccount());
        IMService imService = ServiceManager.getInstance().getIMService();
        imService.chooseCoupon(getActivity(), userInfo, new SendCouponCallBack());
    }

    private class SendCouponCallBack implements SendMsgCallBack<CouponEntity> {

        @Override
        public void onSuccess(CouponEntity body, String extra) {
            // Stamps the sender's own account on the coupon before it is wrapped, so the
            // attachment carries who sent it.
            body.from = NimUIKitImpl.getAccount();
            JTCouponAttachment couponAttachment = new JTCouponAttachment();
            couponAttachment.setBody(body);
            CustomMessageConfig config = JTSessionHelper.generateSessionMessageConfig();
            IMMessage customMessage = MessageBuilder.createCustomMessage(getAccount(),
                    getSessionType(), "[优惠券]", couponAttachment, config);
            sendMessage(customMessage);
            // Any non-empty extra text goes out as a separate plain text message after the coupon
            // card; null or empty extra sends the card alone.
            if (!StringUtils.isNullOrEmpty(extra)) {
                IMMessage textMsg = MessageBuilder.createTextMessage(getAccount(), getSessionType(), extra);
                sendMessage(textMsg);
            }
        }

        @Override
        public void onError(int code, String msg) {
            // The error code is ignored; only the message is logged and shown as a toast.
            Timber.d(msg);
            ArmsUtils.makeText(getActivity(), msg);
        }

    }
}
