/*
 * Lets the user pick goods for the chat peer and sends them as a product or mall card, depending
 * on the user's card settings. The CardInfo is fetched lazily and cached on first use by either
 * onClick or getTitleId. Its mallSwitch decides the panel title, the mode value handed to the IM
 * service's goods chooser, and how the chosen GoodsEntity is converted before sending.
 * SendGoodsCallBack then wraps the entity in a JTProductAttachment and sends it, followed by any
 * extra text.
 */
package com.elberix.im.module_im.app.custom.action;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.dao.JTImUserInfo;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.SendMsgCallBack;
import com.elberix.commonservice.im.entity.GoodsEntity;
import com.elberix.commonservice.im.service.IMService;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.app.custom.JTSessionHelper;
import com.elberix.im.module_im.app.custom.JTUserInfoProvider;
import com.elberix.im.module_im.app.custom.attachment.product.JTProductAttachment;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class JTProductAction extends BaseAction {

    /**
     * Cached card settings; stays null until ensureCardInfo gets a non-null value from the user
     * service.
     */
    CardInfo cardInfo;

    public JTProductAction() {
        this(R.drawable.im_ic_action_product, R.string.im_action_product);
    }

    protected JTProductAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
        // Loaded before the provider check, so the cache fills even when the click goes no
        // further.
        ensureCardInfo();
        IUserInfoProvider userInfoProvider = NimUIKitImpl.getUserInfoProvider();
        if (!(userInfoProvider instanceof JTUserInfoProvider)) {
            return;
        }
        JTImUserInfo userInfo = ((JTUserInfoProvider) userInfoProvider).getUserInfo(getAccount());
        IMService imService = ServiceManager.getInstance().getIMService();
        // In the mall branch mallSwitch is always 1, so the chooser gets 1 there and 0 otherwise;
        // for example, mallSwitch 2 yields 0.
        if (isMallAvailable()) {
            imService.chooseGoods(cardInfo.mallSwitch, getActivity(), userInfo, new SendGoodsCallBack(userInfo));
        } else {
            imService.chooseGoods(0, getActivity(), userInfo, new SendGoodsCallBack(userInfo));
        }
    }

    private void ensureCardInfo() {
        // Only a null cache triggers a fetch, so if the service returns null the lookup is
        // repeated on the next call.
        if (cardInfo == null) {
            cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        }
    }

    @Override
    public int getTitleId() {
        ensureCardInfo();
        // The title switches to the mall string only when mallSwitch is 1; with no card info the
        // title passed to the constructor is kept.
        return isMallAvailable() ? R.string.im_action_mall : super.getTitleId();
    }

    private boolean isMallAvailable() {
        return cardInfo != null && cardInfo.mallSwitch == 1;
    }

    private class SendGoodsCallBack implements SendMsgCallBack<GoodsEntity> {

        private final JTImUserInfo userInfo;

        public SendGoodsCallBack(JTImUserInfo userInfo) {
            this.userInfo = userInfo;
        }

        @Override
        public void onSuccess(GoodsEntity body, String extra) {
            // The name is set to the display name of the session account, overwriting whatever the
            // chooser returned.
            body.name = UserInfoHelper.getUserName(getAccount());
            String tag;
            // Re-checks the cached settings when the result arrives, so the conversion and the
            // "[商品]" or "[产品]" text passed with the message follow the same mallSwitch test as the
            // chooser mode.
            if (isMallAvailable()) {
                body.toMall();
                tag = "[商品]";
            } else {
                body.toProduct();
                tag = "[产品]";
            }
            JTProductAttachment productAttachment = new JTProductAttachment();
            productAttachment.setBody(body);
            CustomMessageConfig config = JTSessionHelper.generateSessionMessageConfig();
            IMMessage customMessage = MessageBuilder.createCustomMessage(getAccount(),
                    getSessionType(), tag, productAttachment, config);
            sendMessage(customMessage);
            if (!StringUtils.isNullOrEmpty(extra)) {
                IMMessage textMsg = MessageBuilder.createTextMessage(getAccount(), getSessionType(), extra);
                sendMessage(textMsg);
            }
        }

        @Override
        public void onError(int code, String msg) {
            ArmsUtils.makeText(getActivity(), msg);
        }

    }
}
