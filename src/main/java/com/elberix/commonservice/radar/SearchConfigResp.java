/*
 * Response type whose payload is a list of SearchConfig; it adds no fields to JTResp.
 */
package com.elberix.commonservice.radar;

import com.elberix.commonsdk.entity.SearchConfig;
import com.elberix.commonservice.http.entity.JTResp;

import java.util.List;

public class SearchConfigResp extends JTResp<List<SearchConfig>> {
    //JTResp 已包含所需字段
}
