/*
 * Paged comment query in which pageNum is a string and pageSize defaults to 20.
 */
package com.elberix.module_mine.mvp.model.entity.req;

public class CommentQueryReq {
    public String pageNum;
    public int pageSize = 20;
    public int isShow;//是否显示,0-首页不显示，1-首页显示
}
