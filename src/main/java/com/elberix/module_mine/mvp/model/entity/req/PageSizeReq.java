/*
 * Paging request in which pageNum is a string and pageSize defaults to 20.
 */
package com.elberix.module_mine.mvp.model.entity.req;

public class PageSizeReq {
    public String pageNum;
    public int pageSize = 20;
}
