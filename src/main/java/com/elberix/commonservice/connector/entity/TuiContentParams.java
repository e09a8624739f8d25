/*
 * Parameters for a push-content action. contentType picks one of the TYPE_ codes and starts at
 * TYPE_UNDEFINED; contentId and a snapshot string travel with it.
 */
package com.elberix.commonservice.connector.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 推一推内容参数，不设置类型{@link TuiContentParams#contentType}即为纯分享功能
 */
public class TuiContentParams {
    /**
     * A source-retained marker with no members; it labels contentType but does not limit it to the
     * constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * The codes run from 0 to 6; 0 is also the value contentType starts with.
     */
    public static final int TYPE_UNDEFINED = 0;
    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_POSTER = 2;
    public static final int TYPE_MALL_PRODUCT = 3;
    public static final int TYPE_PRODUCT = 4;
    public static final int TYPE_DYNAMIC = 5;
    /**
     * Highest code; an enterprise album pairs with the EnterpriseAlbum attachment body.
     */
    public static final int TYPE_ENTERPRISE_ALBUM = 6;

    /**
     * @see Type 内容类型，为 TYPE_UNDEFINED 时则只调用分享功能<br>
     * 产品及企业画册需要调用接口判断是否提交推一推任务
     */
    @Type
    public int contentType = TYPE_UNDEFINED;
    /**
     * 内容id，有内容类型传进来时，该参数不能为空
     */
    public String contentId;
    /**
     * 内容快照
     */
    public String contentSnapshot;
}
