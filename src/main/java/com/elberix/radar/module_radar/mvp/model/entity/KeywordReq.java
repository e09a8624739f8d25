/*
 * Body of Api.searchByKeyword; it carries nothing but the search keyword.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

public class KeywordReq {
    public String keyword;
}
