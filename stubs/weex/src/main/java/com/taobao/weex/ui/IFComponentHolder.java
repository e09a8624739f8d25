// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.ui;

import com.taobao.weex.ui.component.WXComponent;

/** A registered component: its class and how to make it. */
public interface IFComponentHolder extends ComponentCreator {
    Class<? extends WXComponent> getComponentClass();
}
