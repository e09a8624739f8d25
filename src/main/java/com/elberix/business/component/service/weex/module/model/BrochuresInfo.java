/*
 * Holds an EnterpriseAlbum as content and a JTImUserInfo record, both as public fields with no
 * behaviour.
 */
package com.elberix.business.component.service.weex.module.model;

import com.elberix.commonsdk.dao.JTImUserInfo;
import com.elberix.commonservice.connector.entity.EnterpriseAlbum;

public class BrochuresInfo {
    public EnterpriseAlbum content;
    public JTImUserInfo userInfo;
}
