// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex;

import android.view.View;

import com.taobao.weex.ui.component.WXComponent;

/** Told when components of an instance are created, get their view and are destroyed. */
public interface ComponentObserver {
    void onCreate(WXComponent component);

    void onPreDestory(WXComponent component);

    void onViewCreated(WXComponent component, View view);
}
