/*
 * Company lock switch record; isOpen is an int flag rather than a boolean, so test it against 1.
 */
package com.elberix.radar.module_radar.mvp.model.entity;

public class CompanyLockSwitchVO {
    public String companyId;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public int isOpen;// 1.开 0.关
}
