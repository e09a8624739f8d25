// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.adapter;

/** Size wanted for a loaded drawable. */
public class DrawableStrategy {
    public int width;
    public int height;
}
