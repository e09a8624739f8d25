// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.ui.component;

/** A component that holds a nested page. */
public interface NestedContainer {
}
