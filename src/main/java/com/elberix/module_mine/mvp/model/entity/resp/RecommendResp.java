/*
 * Carries two public int fields, integrity and integrityRank, both 0 until assigned.
 */
package com.elberix.module_mine.mvp.model.entity.resp;

public class RecommendResp {
    public int integrity;
    public int integrityRank;
}
