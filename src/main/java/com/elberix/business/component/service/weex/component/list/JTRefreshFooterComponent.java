/*
 * Weex component whose host view is a JTRefreshFooter. Its four constructors forward unchanged to
 * the matching WXComponent constructors, and it defines no properties, events or script methods of
 * its own, so everything else comes from WXComponent.
 */
package com.elberix.business.component.service.weex.component.list;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXVContainer;

public class JTRefreshFooterComponent extends WXComponent<JTRefreshFooter> {

    public JTRefreshFooterComponent(WXSDKInstance instance, WXVContainer parent, String type, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, type, lazy, basicComponentData);
    }

    public JTRefreshFooterComponent(WXSDKInstance instance, WXVContainer parent, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, lazy, basicComponentData);
    }

    public JTRefreshFooterComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public JTRefreshFooterComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    /**
     * Weex calls this when it builds the component's view; each call returns a new footer made
     * with the one-argument constructor, so no XML attributes or style apply.
     */
    @Override
    protected JTRefreshFooter initComponentHostView(@NonNull Context context) {
        return new JTRefreshFooter(context);
    }
}
