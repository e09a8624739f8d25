/*
 * Lists the radar refresh events; only a thumb-up event is defined.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

public enum RadarRefreshEvent {

    THUMB_UP;
}
