/*
 * Named JTResp whose data is a list of raw CommonFeedsType items, returned by Api.fetchRadarFeeds
 * and cached by ApiCache.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;

import java.util.List;

public class RadarFeedsResp extends JTResp<List<CommonFeedsType>> {
}
