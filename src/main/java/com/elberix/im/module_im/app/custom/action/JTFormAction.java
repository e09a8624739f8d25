/*
 * Lets the user pick a form for the current chat peer and sends it as a custom message. A click
 * fetches the peer's JTImUserInfo from the UI kit's provider and passes it to the IM service's
 * form chooser along with a SendFormCallBack. On success the callback wraps the FormEntity in a
 * JTFormAttachment with the shared session message config and sends it. On failure it shows the
 * error text.
 */
package com.elberix.im.module_im.app.custom.action;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.dao.JTImUserInfo;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.SendMsgCallBack;
import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.commonservice.im.service.IMService;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.app.custom.JTSessionHelper;
import com.elberix.im.module_im.app.custom.JTUserInfoProvider;
import com.elberix.im.module_im.app.custom.attachment.form.JTFormAttachment;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class JTFormAction extends BaseAction {
    public JTFormAction() {
        this(R.drawable.im_ic_action_form, R.string.im_action_form);
    }

    protected JTFormAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
        IUserInfoProvider userInfoProvider = NimUIKitImpl.getUserInfoProvider();
        // With any provider other than JTUserInfoProvider the click returns without opening the
        // chooser.
        if (!(userInfoProvider instanceof JTUserInfoProvider)) {
            return;
        }
        JTImUserInfo userInfo = ((JTUserInfoProvider) userInfoProvider).getUserInfo(getAccount());
        IMService imService = ServiceManager.getInstance().getIMService();
        imService.chooseForm(getActivity(), userInfo, new SendFormCallBack());
    }

    private class SendFormCallBack implements SendMsgCallBack<FormEntity> {

        @Override
        public void onSuccess(FormEntity body, String extra) {
            JTFormAttachment formAttachment = new JTFormAttachment();
            formAttachment.setBody(body);
            // The config comes from JTSessionHelper, so form messages use the same session
            // settings as the other custom message types here.
            CustomMessageConfig config = JTSessionHelper.generateSessionMessageConfig();
            IMMessage customMessage = MessageBuilder.createCustomMessage(getAccount(),
                    getSessionType(), "[表单]", formAttachment, config);
            sendMessage(customMessage);
            // Non-empty extra text is sent after the form as a second, plain text message; null or
            // empty extra sends only the form.
            if (!StringUtils.isNullOrEmpty(extra)) {
                IMMessage textMsg = MessageBuilder.createTextMessage(getAccount(), getSessionType(), extra);
                sendMessage(textMsg);
            }
        }

        @Override
        public void onError(int code, String msg) {
            // Only the message is shown as a toast; nothing is logged and the code is not used.
            ArmsUtils.makeText(getActivity(), msg);
        }

    }

}
