/*
 * Wraps a single integer, fromType, passed as article parameters.
 */
package com.elberix.module_connector.mvp.model.entity;

public class ArticleParams {
    public int fromType;
}
