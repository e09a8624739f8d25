/*
 * Shows one row per CompanyEntity using the user_item_company layout, filling in only the company
 * name.
 */
package com.elberix.module_userinfo.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.module_userinfo.R;
import com.elberix.module_userinfo.mvp.model.CompanyEntity;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<CompanyEntity, BaseViewHolder> {
    public CompanyAdapter(@Nullable List<CompanyEntity> data) {
        super(R.layout.user_item_company, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyEntity item) {
        // The name is read through companyBase, so each entity needs a non-null companyBase or
        // binding its row throws.
        helper.setText(R.id.tv_company_name, item.companyBase.companyName);
    }
}
