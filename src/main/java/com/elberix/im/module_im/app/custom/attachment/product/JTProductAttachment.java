/*
 * Typed attachment for product messages: it hands type code 3 to the parent and has the parent
 * build the body as a GoodsEntity.
 */
package com.elberix.im.module_im.app.custom.attachment.product;

import com.elberix.commonservice.im.entity.GoodsEntity;
import com.elberix.im.module_im.app.custom.attachment.JTContentBodyAttachment;

/**
 * Description :商品
 */
public class JTProductAttachment extends JTContentBodyAttachment<GoodsEntity> {

    public JTProductAttachment() {
        super(3);
    }

    @Override
    public GoodsEntity getBody() {
        return getBody(GoodsEntity.class);
    }
}
