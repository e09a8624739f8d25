/*
 * Form attachment: registers message type 6, which the parsers map to this class and a FormEntity
 * body; getBody returns null for any other body.
 */
package com.elberix.im.module_im.app.custom.attachment.form;

import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.im.module_im.app.custom.attachment.JTContentBodyAttachment;

/**
 *  JTFormAttachment
 *  表单消息的附件类
 */

public class JTFormAttachment extends JTContentBodyAttachment<FormEntity> {

    public JTFormAttachment() {
        super(6);
    }

    @Override
    public FormEntity getBody() {
        return getBody(FormEntity.class);
    }
}
