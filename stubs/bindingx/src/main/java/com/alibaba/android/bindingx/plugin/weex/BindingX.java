// Stand-in for BindingX (com.alibaba.android.bindingx): only the members this project calls. It is a Weex engine plugin; no engine runs here.
package com.alibaba.android.bindingx.plugin.weex;

import com.taobao.weex.common.WXException;

/** Registers the binding plugin with the engine; without an engine there is nothing to register. */
public class BindingX {

    public static void register() throws WXException {
    }
}
