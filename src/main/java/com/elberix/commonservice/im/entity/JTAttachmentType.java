/*
 * String and int constants naming message kinds and attachment payload types.
 */
package com.elberix.commonservice.im.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface JTAttachmentType {

    String TYPE_TEXT = "text";
    String TYPE_IMAGE = "image";
    String TYPE_TIP = "tip";
    String TYPE_CUSTOM = "custom";

    /**
     * The payload type strings written under "type"; product and mall match the values set by
     * GoodsEntity.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
      String TYPE_PRODUCT = "product";
      String TYPE_MALL = "mall";
      String TYPE_COUPON = "coupon";
      String TYPE_FORM = "form"; //表单
  }

  /**
   * Numeric message type codes; the numbers are listed out of order here, with welcome being 4.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface MsgType {
    int TYPE_PRODUCT = 3;
    int TYPE_COUPON = 5;
    int TYPE_FORM = 6; //表单
    int TYPE_WELCOME = 4;
    int TYPE_ENTERPRISE_ALBUM = 7; //企业相册
  }

}
