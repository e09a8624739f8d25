/*
 * Shows a form message by writing the entity's form name, submit count and creation time text into
 * three TextViews of the im_holder_form layout.
 */
package com.elberix.im.module_im.mvp.ui.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.R2;
import com.elberix.jtcommonui.base.BaseHolder;

public class FormMsgHolder extends BaseHolder<FormEntity> {
    @BindView(R2.id.icon)
    ImageView icon;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.tv_submit_count)
    TextView tvSubmitCount;
    @BindView(R2.id.tv_create_time)
    TextView tvCreateTime;

    public FormMsgHolder(Context context) {
        super(context);
    }

    @Override
    protected int initView() {
        return R.layout.im_holder_form;
    }

    @Override
    public void bindData(FormEntity data) {
        // Each value is passed to setText as it is, with no null check or formatting in this
        // method.
        title.setText(data.formName);
        tvSubmitCount.setText(data.formSubmitCount);
        tvCreateTime.setText(data.createTimeStr);
    }
}
