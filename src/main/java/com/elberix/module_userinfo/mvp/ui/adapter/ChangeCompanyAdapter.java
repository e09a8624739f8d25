/*
 * Lists the user's companies for switching. Each row shows the company name and a right-hand label
 * that either marks it as the current company or offers to make it current. The choice compares
 * the row's companyId with an id read from the user service when the adapter is created.
 */
package com.elberix.module_userinfo.mvp.ui.adapter;

import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonservice.ServiceManager;
import com.elberix.module_userinfo.R;
import com.elberix.module_userinfo.mvp.model.CompanyEntity;

import java.util.List;

public class ChangeCompanyAdapter extends BaseQuickAdapter<CompanyEntity.CompanyBase, BaseViewHolder> {

    /**
     * Read once at construction, so every row compares against the id current at that moment.
     */
    private String curCompanyId = ServiceManager.getInstance().getUserService().getCompanyId();

    public ChangeCompanyAdapter(@Nullable List<CompanyEntity.CompanyBase> data) {
        super(R.layout.user_item_change_company, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyEntity.CompanyBase item) {
        helper.setText(R.id.tv_company_name, item.companyName);
        TextView tvRight = helper.getView(R.id.tv_right);
        Resources resources = mContext.getResources();
        // TextUtils.equals counts two nulls as equal, so a row without an id matches when the user
        // service has no company id either.
        if (TextUtils.equals(item.companyId, curCompanyId)) {
            tvRight.setText("当前企业");
            tvRight.setTextColor(resources.getColor(R.color.public_text_dark_secondary_999999));
            tvRight.setBackground(null);
        } else {
            tvRight.setText("设为当前企业");
            tvRight.setTextColor(resources.getColor(R.color.public_colorPrimary));
            tvRight.setBackground(resources.getDrawable(R.drawable.user_shape_select_company));
        }
    }

    /**
     * Returns the id captured at construction, not a fresh read from the user service.
     */
    public String getCurrentCompany() {
        return curCompanyId;
    }
}
