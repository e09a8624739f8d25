package com.elberix.business.component.service.weex.module;

import android.app.Activity;
import android.content.Context;

import com.elberix.business.component.service.weex.module.model.BrochuresInfo;
import com.elberix.business.component.service.weex.module.model.WXData;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.weex.WXBaseModule;
import com.taobao.weex.annotation.JSMethod;

/**
 * Weex module "jtIMModule" that starts chats from scripts. openSession opens an IM session or
 * falls back to a send-message alert, and sendBrochuresMessage shows an alert for sending brochure
 * content.
 */
public class WXJTImModule extends WXBaseModule {
    public static final String MODULE_NAME = "jtIMModule";

    @JSMethod
    public void openSession(ClientClueInfo clueInfo) {
        if (clueInfo == null) return;
        // canChat equal to Flag.Yes opens a session by userId. Any other value shows the alert,
        // which requires the instance context to be a JTBaseActivity or the cast throws.
        if (clueInfo.canChat == Flag.Yes.value()) {
            ServiceManager.getInstance().getIMService().openSession(mWXSDKInstance.getContext(), clueInfo.userId);
        } else {
            ServiceManager.getInstance().getRadarService().showSendWxMsgAlert((JTBaseActivity) mWXSDKInstance.getContext(), clueInfo);
        }

    }

    @JSMethod
    public void sendBrochuresMessage(WXData<BrochuresInfo> wxData) {
        if (wxData == null || wxData.data == null) return;
        BrochuresInfo brochuresInfo = wxData.data;
        Context uiContext = mWXSDKInstance.getUIContext();
        // A UI context that is not an Activity, including null, makes the call do nothing.
        if ((uiContext instanceof Activity)) {
            ServiceManager.getInstance().getIMService().showSendEnterpriseAlbumAlert((Activity)uiContext,brochuresInfo.userInfo,brochuresInfo.content);
        }
    }
}
