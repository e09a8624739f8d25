/*
 * Request body for the customer and clue list searches: filter conditions, a keyword, a sort type
 * and the nextId cursor of the next page.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.elberix.commonsdk.entity.SearchConfig;

import java.util.List;

public class FilterReq {

    public List<SearchConfig> clueQueryParams;
    public String keyword;
    public String nextId;
    public String sortType;
}
