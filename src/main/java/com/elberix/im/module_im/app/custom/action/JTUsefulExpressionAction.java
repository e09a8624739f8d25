/*
 * Adds an action-panel button that opens the IM service's phrase chooser and sends the picked
 * phrase into the open chat. onClick starts the chooser, and onActivityResult later receives the
 * answer and builds a text message for the current account and session type.
 */
package com.elberix.im.module_im.app.custom.action;

import android.app.Activity;
import android.content.Intent;

import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.im.module_im.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;

/**
 * Action-panel entry that opens the quick reply picker; the picked expression, returned as the
 * "DATA" extra, is sent to the current session as a text message.
 */
public class JTUsefulExpressionAction extends BaseAction {

    /**
     * The request code passed through makeRequestCode when the chooser starts, and checked again
     * when its result arrives.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;

    public JTUsefulExpressionAction() {
        this(R.drawable.im_ic_action_useful_expression, R.string.im_action_useful_expression);
    }

    protected JTUsefulExpressionAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
        ServiceManager.getInstance().getIMService().chooseUsefulExpression(getActivity(), makeRequestCode(REQUEST_CODE_CHOOSE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request, a cancelled pick, or a missing Intent stops here and nothing is sent.
        if (requestCode != REQUEST_CODE_CHOOSE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String expression = data.getStringExtra("DATA");
        // A null or empty phrase is dropped, so blank messages never reach the session.
        if (!StringUtils.isNullOrEmpty(expression)) {
            sendMessage(MessageBuilder.createTextMessage(getAccount(), getSessionType(), expression));
        }
    }
}
