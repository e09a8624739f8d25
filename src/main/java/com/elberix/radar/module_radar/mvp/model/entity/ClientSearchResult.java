/*
 * Pairs a matched customer or clue record with the keyword that found it.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.elberix.commonservice.radar.entity.ClientClueInfo;

public class ClientSearchResult {

    public ClientClueInfo info;
    public String keyword;
}
