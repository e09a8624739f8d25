/*
 * Response of Api.queryCustomerAllTag, splitting a user's tags into a manual group and an
 * automatic group, each with its own display name.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

import com.elberix.commonservice.radar.entity.CustomerTag;

import java.util.ArrayList;
import java.util.List;

public class CustomerTagResp {
    public String manualGroupName;
    public String automaticGroupName;

    /**
     * Both lists start empty instead of null.
     */
    public List<CustomerTag> manualLabels = new ArrayList<>();
    public List<CustomerTag> automaticLabels = new ArrayList<>();

}
