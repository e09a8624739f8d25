/*
 * Paged search request with 20 results per page by default; the key and page number are given at
 * construction.
 */
package com.elberix.module_connector.mvp.model.entity.req;

/**
 * 实时搜索组织架构  请求参数
 */
public class StructureSearchReq {
    public int pageSize = 20;
    public int pageNum;
    public String searchKey;

    public StructureSearchReq(String searchKey, int pageNum) {
        this.searchKey = searchKey;
        this.pageNum = pageNum;
    }
}
