/*
 * Plain data holder pairing a total count with its targetDesc text.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.mission;

public class MissionTarget {
    public int total;
    public String targetDesc;
}
