/*
 * Carries a list of Commodity items together with an int limit.
 */
package com.elberix.commonservice.connector.entity;

import com.elberix.commonservice.userinfo.bean.Commodity;

import java.util.List;

public class RecmdProductParams {

    public List<Commodity> data;

    public int limit;
}
