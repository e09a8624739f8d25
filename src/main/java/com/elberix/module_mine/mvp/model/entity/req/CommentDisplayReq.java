/*
 * Request body pairing a comment id with its home-page display flag.
 */
package com.elberix.module_mine.mvp.model.entity.req;

public class CommentDisplayReq {
    public String commentId;
    public int isShow;//是否显示,0-首页不显示，1-首页显示
}
