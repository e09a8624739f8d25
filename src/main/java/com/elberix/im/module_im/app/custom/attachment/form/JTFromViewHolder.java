/*
 * Renders a form message as a title line and a description line, both read from the form
 * attachment's body.
 */
package com.elberix.im.module_im.app.custom.attachment.form;

import android.widget.TextView;

import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.im.module_im.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 客户组件 - 表单  表单消息
 */

public class JTFromViewHolder extends MsgViewHolderBase {

    private TextView tvTitle;
    private TextView tvInfo1;   //表单描述

    public JTFromViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_message_item_form;
    }

    @Override
    protected void inflateContentView() {
        tvTitle = contentContainer.findViewById(R.id.tv_title);
        tvInfo1 = contentContainer.findViewById(R.id.tv_info1);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // Non-form attachments return with both views unchanged.
        if (!(attachment instanceof JTFormAttachment)) {
            return;
        }
        FormEntity form = ((JTFormAttachment) attachment).getBody();
        // A missing body clears both text views, so no text from an earlier bind stays visible.
        if (form == null) {
            tvTitle.setText(null);
            tvInfo1.setText(null);
            return;
        }

        tvTitle.setText(form.formName);
        tvInfo1.setText(form.formDescribe);
    }

    /**
     * Both sides return the same drawable, so sent and received forms look alike.
     */
    @Override
    protected int leftBackground() {
        return R.drawable.im_message_right_white;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.im_message_right_white;
    }
}
