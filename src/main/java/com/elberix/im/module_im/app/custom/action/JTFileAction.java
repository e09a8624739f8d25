/*
 * Supplies a BaseAction with the file icon and title resources; the protected constructor lets
 * subclasses pass other resources.
 */
package com.elberix.im.module_im.app.custom.action;

import com.elberix.im.module_im.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class JTFileAction extends BaseAction {
    public JTFileAction() {
        this(R.drawable.im_ic_action_file, R.string.im_action_file);
    }

    protected JTFileAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
    }
}
