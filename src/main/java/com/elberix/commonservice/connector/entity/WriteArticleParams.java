/*
 * Parameters for writing an article: a source tag, an article id and a numeric draft id.
 */
package com.elberix.commonservice.connector.entity;

public class WriteArticleParams {
    /**
     * 由哪里传递过来
     */
    public String from;
    public String articleId;
    /***
     * 草稿id
     */
    public long draftId;
}
