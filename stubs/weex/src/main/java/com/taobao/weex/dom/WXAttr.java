// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.dom;

import java.util.HashMap;

/** The attributes of a component. */
public class WXAttr extends HashMap<String, Object> {

    /** 1: list, 2: grid, 3: waterfall (from the "layout" attribute). */
    public int getLayoutType() {
        Object layout = get("layout");
        if ("grid".equals(layout)) {
            return 2;
        }
        if ("multi-column".equals(layout) || "waterfall".equals(layout)) {
            return 3;
        }
        return 1;
    }
}
