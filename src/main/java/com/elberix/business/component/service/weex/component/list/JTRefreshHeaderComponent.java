/*
 * Weex component whose host view is a JTRefreshHeader. Its four constructors forward unchanged to
 * the matching WXComponent constructors, and it defines no properties, events or script methods of
 * its own, so its behaviour comes from WXComponent and the header view.
 */
package com.elberix.business.component.service.weex.component.list;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXVContainer;

public class JTRefreshHeaderComponent extends WXComponent<JTRefreshHeader> {

    public JTRefreshHeaderComponent(WXSDKInstance instance, WXVContainer parent, String type, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, type, lazy, basicComponentData);
    }

    public JTRefreshHeaderComponent(WXSDKInstance instance, WXVContainer parent, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, lazy, basicComponentData);
    }

    public JTRefreshHeaderComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public JTRefreshHeaderComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    /**
     * Weex calls this when it builds the component's view; each call returns a new header with no
     * XML attributes, and its height can later be set through setLoadingHeight.
     */
    @Override
    protected JTRefreshHeader initComponentHostView(@NonNull Context context) {
        return new JTRefreshHeader(context);
    }
}
