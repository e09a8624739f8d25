/*
 * Typed attachment for welcome messages: it hands type code 4 to the parent and has the parent
 * build the body as a JTWelcomeBody.
 */
package com.elberix.im.module_im.app.custom.attachment.welcome;

import com.elberix.commonservice.im.entity.JTWelcomeBody;
import com.elberix.im.module_im.app.custom.attachment.JTContentBodyAttachment;

public class JTWelcomeAttachment extends JTContentBodyAttachment<JTWelcomeBody> {

    public JTWelcomeAttachment() {
        super(4);
    }

    @Override
    public JTWelcomeBody getBody() {
        return getBody(JTWelcomeBody.class);
    }
}
