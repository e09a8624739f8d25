/*
 * Lists the selected departments (type 1) and colleagues (type 2), and each row has a del control
 * that is reported through the base adapter's child-click listener. Department rows show the name
 * and the total member count. Colleague rows show an avatar and a name, and a colleague that
 * directly follows a department gets extra top spacing. notifyItemChange refreshes one row by data
 * index, adding the header count to get the adapter position.
 */
package com.elberix.module_connector.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.connector.entity.StructureEntity;
import com.elberix.module_connector.R;

import java.util.Locale;

public class StructureSelectedAdapter extends BaseMultiItemQuickAdapter<StructureEntity, BaseViewHolder> {
    public StructureSelectedAdapter() {
        super(null);
        addItemType(1, R.layout.connector_item_department_del);
        addItemType(2, R.layout.connector_item_colleague_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, StructureEntity item) {
        // Items must report type 1 or 2; any other type is left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                convertDepartment(helper, item);
                break;

            case 2:
                convertColleague(helper, item);
                break;
        }
    }

    private void convertColleague(BaseViewHolder helper, StructureEntity item) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        int index = mData.indexOf(item);
        // Only a colleague right after a department gets a 12dp top margin; index 0 gets none. The
        // margin is set on every bind, so recycled views are reset.
        boolean banded = index != 0 && mData.get(index - 1).type == 1;
        layoutParams.topMargin = ArmsUtils.dip2px(mContext, banded ? 12 : 0);
        loadAvatar(helper.getView(R.id.avatar), item.headLogoUrl);
        helper.setText(R.id.name, StringUtils.nullToEmpty(item.name));
        helper.addOnClickListener(R.id.del);
    }

    private void convertDepartment(BaseViewHolder helper, StructureEntity item) {
        ((CheckedTextView) helper.getView(R.id.name)).setText(StringUtils.nullToEmpty(item.name));
        ((TextView) helper.getView(R.id.number)).setText(String.format(Locale.getDefault(), "(%d人)", item.userNum));
        helper.addOnClickListener(R.id.del);
    }

    private void loadAvatar(ImageView iv, String headLogoUrl) {
        ImageConfigImpl config = ImageConfigImpl.builder()
                .url(headLogoUrl)
                .isCircle(true)
                .isCenterCrop(true)
                .imageView(iv)
                .build();
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, config);
    }

    /**
     * Out-of-range indices are ignored. Example: with two headers, data index 0 refreshes adapter
     * position 2.
     */
    public void notifyItemChange(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }

        notifyItemChanged(position + getHeaderLayoutCount());
    }
}
