/*
 * Request body that sets a comment's pin flag and its home-page display flag together.
 */
package com.elberix.module_mine.mvp.model.entity.req;

public class CommentStickReq {

    public String commentId;
    public int isStick;//是否置顶, 0-不置顶，1-置顶
    public int isShow;//是否显示,0-首页不显示，1-首页显示
}
