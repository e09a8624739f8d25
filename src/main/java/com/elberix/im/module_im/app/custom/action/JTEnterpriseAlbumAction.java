/*
 * Opens a Weex page for the company album list on click, passing the current chat peer's
 * JTImUserInfo as initial data. Unlike the message-sending actions, this one sends nothing itself;
 * the page receives a JSON object and takes over from there.
 */
package com.elberix.im.module_im.app.custom.action;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.dao.JTImUserInfo;
import com.elberix.commonservice.ServiceManager;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.app.custom.JTUserInfoProvider;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.util.HashMap;
import java.util.Map;

public class JTEnterpriseAlbumAction extends BaseAction {
    public JTEnterpriseAlbumAction() {
        this(R.drawable.im_ic_action_enterprise, R.string.im_action_enterprise_album);
    }

    protected JTEnterpriseAlbumAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
        IUserInfoProvider userInfoProvider = NimUIKitImpl.getUserInfoProvider();
        // Without a JTUserInfoProvider no user info can be fetched, so the page is not opened.
        if (!(userInfoProvider instanceof JTUserInfoProvider)) {
            return;
        }
        JTImUserInfo userInfo = ((JTUserInfoProvider) userInfoProvider).getUserInfo(getAccount());
        WXPageParams params = new WXPageParams();
        params.bundleUrl = RouterHub.WEEX_PAGE_COMPANY_ALBUM_LIST;
        // Uses the app component's shared Gson so the user info is serialised with the app's
        // configured settings; the resulting JSON object has the keys userInfo and type, with type
        // fixed at 3.
        Gson gson = ArmsUtils.obtainAppComponentFromContext(getActivity()).gson();
        Map<String, Object> map = new HashMap<>();
        map.put("userInfo", userInfo);
        map.put("type", 3);
        params.jsonInitData = gson.toJson(map);
        ServiceManager.getInstance().getWeexService().openWeexPage(getActivity(), params);
    }
}
