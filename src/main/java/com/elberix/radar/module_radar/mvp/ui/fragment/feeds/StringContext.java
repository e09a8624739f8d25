/*
 * Event context that carries a single plain string payload.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

public class StringContext implements EventMsgContext {
    public String context;
}
