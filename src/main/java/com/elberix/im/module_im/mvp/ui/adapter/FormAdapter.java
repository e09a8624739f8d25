/*
 * Binds each FormEntity into a row by writing the form name, the submit count and the creation
 * time string into their text views.
 */
package com.elberix.im.module_im.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.im.module_im.R;
import com.elberix.jtcommonui.adapter.JTBaseQuickAdapter;

import java.util.List;

public class FormAdapter extends JTBaseQuickAdapter<FormEntity, BaseViewHolder> {

    public FormAdapter(@Nullable List<FormEntity> data) {
        super(R.layout.im_item_form_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormEntity item) {
        helper.setText(R.id.tv_form_title,item.formName);
        helper.setText(R.id.tv_count,item.formSubmitCount);
        helper.setText(R.id.tv_create_time,item.createTimeStr);
    }
}
