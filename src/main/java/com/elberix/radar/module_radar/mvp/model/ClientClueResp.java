package com.elberix.radar.module_radar.mvp.model;

import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;

import java.util.List;

/**
 * desc : 客户的响应体
 */
public class ClientClueResp extends JTResp<List<ClientClueInfo>> {
}
