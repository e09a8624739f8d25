package com.elberix.commonservice.weex;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonElement;
import com.elberix.jtcommonui.weex.AbstractWeexFragment;
import com.elberix.jtcommonui.weex.WXPageParams;

/**
 * weex 模块：创建 weex 页面，打开 weex 页面，向 weex 页面发送消息
 */
public interface WeexService extends IProvider {

    AbstractWeexFragment newWeexFragment(String bundleUrl);

    AbstractWeexFragment newWeexFragment(WXPageParams wxPageParams);

    /**
     * Like newWeexFragment(String), but without the back button.
     */
    AbstractWeexFragment newWeexFragmentWithConfig(String bundleUrl);

    /**
     * 工作台
     */
    AbstractWeexFragment newTuiFragment();

    AbstractWeexFragment newCustomerListFragment();

    void openWeexPage(Context context, String bundleUrl);

    void openWeexPage(Context context, WXPageParams params);

    void postMessageToWeex(String key, JsonElement data);

    /**
     * Sends the key with an empty message object.
     */
    void postMessageToWeex(String key);
}
