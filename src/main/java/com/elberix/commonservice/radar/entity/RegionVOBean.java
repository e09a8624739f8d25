/*
 * Serializable region holding area, city, province and a text value; ClientClueInfo holds one of
 * these as regionVO.
 */
package com.elberix.commonservice.radar.entity;

import java.io.Serializable;

public class RegionVOBean implements Serializable {
    public String area;
    public String city;
    public String province;
    public String text;
}
