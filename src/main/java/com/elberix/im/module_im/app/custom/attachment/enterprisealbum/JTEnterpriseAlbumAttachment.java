/*
 * Album attachment: registers message type 7, mapped by the parsers to this class and an
 * EnterpriseAlbum body; getBody returns null unless the stored body is an EnterpriseAlbum.
 */
package com.elberix.im.module_im.app.custom.attachment.enterprisealbum;

import com.elberix.commonservice.connector.entity.EnterpriseAlbum;
import com.elberix.im.module_im.app.custom.attachment.JTContentBodyAttachment;

/**
 *  自定义消息  发送合辑消息时的列表
 */

public class JTEnterpriseAlbumAttachment extends JTContentBodyAttachment<EnterpriseAlbum> {
    public JTEnterpriseAlbumAttachment() {
        super(7);
    }

    @Override
    public EnterpriseAlbum getBody() {
        return getBody(EnterpriseAlbum.class);
    }
}
