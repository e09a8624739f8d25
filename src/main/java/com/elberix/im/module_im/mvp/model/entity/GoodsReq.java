/*
 * Goods page request extending JTReq: search filters, two int limits and a nextId cursor.
 */
package com.elberix.im.module_im.mvp.model.entity;

import com.elberix.commonservice.http.entity.JTReq;

public class GoodsReq extends JTReq {
    public String keyWord;
    public String nextId;
    public String productId;
    public int rangeLimit;
    public int sortLimit;
}
