/*
 * Page-number paging request. pageNum stays 0 until set, and the first page is PAGE_FIRST = 1, so
 * callers must set it; pageSize defaults to 20.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.elberix.commonservice.http.entity.JTReq;

public class PageSizeReq extends JTReq {

    public static final int PAGE_FIRST = 1;
    public static final int PAGE_SIZE = 20;

    public int pageNum;
    public int pageSize = PAGE_SIZE;
}
